/*
 * Mutable Serializable price; amount defaults to -1.0 and other fields to null.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class Price(
    var amount: Double = -1.0,
    var originalAmount: Double? = null,
    var discount: String? = null,
    var currency: String? = null,
    var isFullPrice: Boolean? = null
) : Serializable
