/*
 * Gson response for an additional order entry, copied field for field into the domain
 * AdditionalOrder.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.AdditionalOrder

import com.google.gson.annotations.SerializedName

data class AdditionalOrderResponse(
    val id: Int? = null,
    val sku: String? = null,
    @field:SerializedName("id_produto")
    val idProduct: Int? = null,
    val status: Int? = null,
    val label: String? = null,
    @field:SerializedName("webview_url")
    val webviewUrl: String? = null
) {
    fun toAdditionalOrder(): AdditionalOrder {
        return AdditionalOrder(
            id = id,
            sku = sku,
            idProduct = idProduct,
            status = status,
            label = label,
            webviewUrl = webviewUrl
        )
    }
}
