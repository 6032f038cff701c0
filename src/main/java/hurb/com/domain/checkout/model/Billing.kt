/*
 * Serializable pairing of a currency string with a BigDecimal amount, both mutable and non-null.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

data class Billing(
    var currency: String,
    var amount: BigDecimal
) : Serializable
