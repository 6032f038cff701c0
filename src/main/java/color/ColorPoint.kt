package color

import android.graphics.Color
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds two colors together with their HSV form, where hue and saturation are mapped to
 * cartesian coordinates (cos(hue) * saturation, sin(hue) * saturation) and the value is kept as is.
 */
class ColorPoint(private val startColor: Int, private val endColor: Int) {

    private val startPoint = computeCartesian(computeHsv(startColor))
    private val endPoint = computeCartesian(computeHsv(endColor))

    companion object {
        // colorToHSV fills hue in degrees 0 to 360, saturation and value in 0 to 1.
        private fun computeHsv(color: Int) = FloatArray(3).apply { Color.colorToHSV(color, this) }

        private fun computeCartesian(hsv: FloatArray) = FloatArray(3).apply {
            // Degrees to radians, so a hue of 180 with saturation 0.5 maps to about (-0.5, 0).
            val angle = hsv[0] * Math.PI / 180
            this[0] = cos(angle).toFloat() * hsv[1]
            this[1] = sin(angle).toFloat() * hsv[1]
            this[2] = hsv[2]
        }
    }
}
