/*
 * Gson model of one story from the API, converted field by field into the domain Story.
 */
package hurb.com.network.stories.model

import hurb.com.domain.stories.model.Story
import com.google.gson.annotations.SerializedName

data class StoryResponse(
    @SerializedName("destination_url") val url: String? = "",
    @SerializedName("destination_title") val title: String? = "",
    @SerializedName("destination_media_url") val mediaUrl: String? = "",
    @SerializedName("stories_duration") val duration: String? = "",
    @SerializedName("media_type") val mediaType: String? = "",
) {
    /**
     * Values are copied unchanged, so a field that is null here stays null in Story, and the
     * empty-string defaults do not replace it. The duration stays a string and is not parsed.
     */
    fun toStory(): Story = Story(
        url = url,
        title = title,
        mediaUrl = mediaUrl,
        duration = duration,
        mediaType = mediaType
    )
}
