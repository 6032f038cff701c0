package app.util

/**
 * How String.loadImage scales the loaded image: filling the target, or cropped to a circle.
 */
enum class ImageScaleType {
    CENTER_CROP,
    CIRCLE_CROP
}
