package hurb.com.domain.hotel.model

/**
 * One entry of the top navigation menu: its label, the page it opens and how ("_self", "_blank").
 */
data class NavigationOption(
    val label: String,
    val url: String,
    val target: String
)
