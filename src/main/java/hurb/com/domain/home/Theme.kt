package hurb.com.domain.home

/**
 * Colour theme of a banner as the CMS names it.
 */
enum class Theme(val value: String) {
    Dark("dark"),
    Light("light")
}
