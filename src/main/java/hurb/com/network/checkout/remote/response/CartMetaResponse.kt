/*
 * Maps network cart metadata to domain CartMeta. Promotion and campaign are copied as they are,
 * while labels go through toCartLabels only when present and otherwise stay null.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartMeta

data class CartMetaResponse(
    var promotion: String? = null,
    var campaign: String? = null,
    var labels: CartLabelsResponse? = null
) {
    fun toCartMeta(): CartMeta {
        return CartMeta(
            promotion = promotion,
            campaign = campaign,
            labels = labels?.toCartLabels()
        )
    }
}
