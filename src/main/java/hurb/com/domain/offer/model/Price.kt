/*
 * Serializable price; amount is a Double defaulting to 0.0, originalAmount an Int.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class Price(
        var amount: Double = 0.0,

        var originalAmount: Int? = null,

        var isFullPrice: Boolean? = null

) : Serializable
