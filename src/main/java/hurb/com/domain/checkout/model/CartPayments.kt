/*
 * Bundles a nullable CartRef, an installments list and a mode string.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartPayments(
    var ref: CartRef? = null,
    var installments: List<CartInstallments>? = null,
    var mode: String? = null
) : Serializable
