/*
 * Pairs a mutable label with a BigDecimal amount, both nullable.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

data class Tax(var label: String? = null,
               var amount: BigDecimal? = null): Serializable
