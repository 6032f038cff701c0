package image.transcode;

import options.Options;

import resource.Resource;

/**
 * A utility class that returns the input resource as the output immediately.
 */
public class IdentityTranscoder implements ResourceTranscoder {
    /**
     * One shared, stateless instance; the registry returns it whenever no conversion is needed.
     */
    private static final IdentityTranscoder INSTANCE;

    static {
        INSTANCE = new IdentityTranscoder();
    }

    public static ResourceTranscoder getInstance() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(
            final Resource toTranscode,
            Options options) {
        return toTranscode;
    }
}
