/*
 * Copies a network pix expiration date and QR code data, nulls included, into the domain Pix.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Pix

data class PixResponse(
    val expirationDate: String? = null,
    val qrcodeData: String? = null,
) {
    fun toPixInfo() = Pix(
        expirationDate = expirationDate,
        qrcodeData = qrcodeData,
    )
}
