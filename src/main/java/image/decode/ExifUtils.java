/*
 * Helpers for EXIF rotation. They report whether the data carries any positive rotation, whether
 * that rotation turns the image sideways so width and height swap, and whether a policy and MIME
 * type call for applying orientation at all.
 */
package image.decode;

import java.util.Set;

import collections.Sets;

import errors.NoWhenBranchMatchedException;

public abstract class ExifUtils {
    private static final Set<String> supportedMimeTypes = Sets.setOf("image/jpeg", "image/webp", "image/heic", "image/heif");

    public static final boolean hasOrientation(ExifData exifData) {
        return exifData.getRotationDegrees() > 0;
    }

    public static final boolean requiresDimensionSwap(ExifData exifData) {
        // Only 90 and 270 degrees swap the dimensions; 180 keeps them.
        return exifData.getRotationDegrees() == 90 || exifData.getRotationDegrees() == 270;
    }

    public static final boolean shouldApplyOrientation(ExifOrientationPolicy exifOrientationPolicy, String str) {
        switch (exifOrientationPolicy) {
            case IGNORE:
                return false;
            case RESPECT_PERFORMANCE:
                return str != null && supportedMimeTypes.contains(str);
            case RESPECT_ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
