/*
 * Converts the network label holder into domain CartLabels, passing maximumInstallments
 * positionally, even when it is null.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartLabels

data class CartLabelsResponse(
    var maximumInstallments: String? = null
) {
    fun toCartLabels(): CartLabels {
        return CartLabels(
            maximumInstallments
        )
    }
}
