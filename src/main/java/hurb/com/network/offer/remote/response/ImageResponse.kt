/*
 * Converts an image payload to domain Image, copying url and optional caption unchanged.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Image

data class ImageResponse(
    var url: String = "",
    var caption: String? = null
) {
    fun toImage() = Image(
        url = this.url,
        caption = this.caption
    )
}
