package hurb.com.network.stories.model

import hurb.com.domain.stories.model.Story
import pn.c_2

/**
 * Each field defaults to an empty string when absent, but an explicit null stays null.
 */
data class StoryResponse(
    @c_2("destination_url") val url: String? = "",
    @c_2("destination_title") val title: String? = "",
    @c_2("destination_media_url") val mediaUrl: String? = "",
    @c_2("stories_duration") val duration: String? = "",
    @c_2("media_type") val mediaType: String? = "",
) {
    fun toStory(): Story = Story(
        url = url,
        title = title,
        mediaUrl = mediaUrl,
        duration = duration,
        mediaType = mediaType
    )
}
