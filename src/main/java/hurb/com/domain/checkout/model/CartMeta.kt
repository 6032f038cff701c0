/*
 * Groups nullable promotion and campaign strings with a nested CartLabels.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartMeta(
    var promotion: String? = null,
    var campaign: String? = null,
    var labels: CartLabels? = null
) : Serializable
