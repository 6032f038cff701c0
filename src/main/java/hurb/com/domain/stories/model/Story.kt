/*
 * Holds a story's optional link, title, media and duration fields, each defaulting to an empty
 * string.
 */
package hurb.com.domain.stories.model

data class Story(
    val url: String? = "",
    val title: String? = "",
    val mediaUrl: String? = "",
    val duration: String? = "",
    val mediaType: String? = ""
)
