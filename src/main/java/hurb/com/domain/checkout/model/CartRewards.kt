/*
 * Holds one cart reward's amount and currency beside its original amount and currency, all
 * nullable and Java-serializable.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

data class CartRewards(
    var amount: BigDecimal? = null,
    var id: String? = null,
    var description: String? = null,
    var amountOriginal: BigDecimal? = null,
    var currency: String? = null,
    var currencyOriginal: String? = null,
): Serializable
