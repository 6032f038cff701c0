/*
 * Formats a fraction as a whole-number percent; for example, 0.256 becomes "26%".
 */
package app.util

fun formatPercent(value: Double): String {
    val percent = value.times(100)
    return String.format("%.0f%%", percent)
}
