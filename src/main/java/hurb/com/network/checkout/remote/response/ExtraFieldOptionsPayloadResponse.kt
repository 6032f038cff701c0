/*
 * Turns one name and value option into the domain ExtraFieldOptionsPayload, keeping nulls as they
 * are.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.ExtraFieldOptionsPayload

data class ExtraFieldOptionsPayloadResponse(
    val name: String?,
    val value: String?
) {
    fun toExtraFieldOptionsPayload() = ExtraFieldOptionsPayload(
        name = name, value = value
    )
}
