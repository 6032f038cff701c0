package image.decode;

import fileio.BufferedSource;
import fileio.ByteString;

import util.SourceUtils;

public abstract class SvgDetector {
    private static final ByteString svgPrefix;
    private static final ByteString tagStart;

    static {
        ByteString.Companion companion = ByteString.COMPANION;
        svgPrefix = companion.encodeUtf8("<svg");
        tagStart = companion.encodeUtf8("<");
    }

    // Looks for "<svg" within the first 1024 bytes of a source that starts with "<".
    public static final boolean isSvg(ScaleCalculator scaleCalculator, BufferedSource source) {
        // The one-byte check runs first, so sources not starting with "<" skip the 1024-byte
        // search.
        return source.rangeEquals(0L, tagStart) && SourceUtils.indexOf(source, svgPrefix, 0L, 1024L) != -1L;
    }
}
