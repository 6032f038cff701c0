package image.transcode;

import options.Options;

import resource.Resource;

/**
 * Responsible for converting the given resource into an equivalent resource of a different type.
 */
public interface ResourceTranscoder {

    /**
     * Transcodes the given resource.
     *
     * @param toTranscode The resource to transcode.
     */
    Resource transcode(
           Resource toTranscode,
                   Options options);
}
