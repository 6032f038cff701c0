/*
 * Choices for whether decoding applies EXIF orientation: never, only for some formats, or always.
 */
package image.decode;

public enum ExifOrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
