/*
 * Maps one extra form field from the response into the domain ExtraFieldPayload, converting its
 * options one by one.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.ExtraFieldPayload

data class ExtraFieldPayloadResponse(
    val datafield: HashMap<Any, Any>,
    val name: String,
    val label: String?,
    val options: List<ExtraFieldOptionsPayloadResponse>?,
    val placeholder: String,
    val type: String
) {
    /**
     * A null options list stays null instead of becoming empty, and each present option maps
     * through toExtraFieldOptionsPayload.
     */
    fun toExtraFieldPayload() = ExtraFieldPayload(
        datafield = datafield,
        name = name,
        label = label,
        options = options?.map { it.toExtraFieldOptionsPayload() },
        placeholder = placeholder,
        type = type
    )
}
