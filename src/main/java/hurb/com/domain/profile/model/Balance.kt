/*
 * Immutable balance entry with a BigDecimal amount and dates kept as strings.
 */
package hurb.com.domain.profile.model

import java.math.BigDecimal

data class Balance(
        val amount: BigDecimal,
        val date: String,
        val expirationDate: String?,
        val description: String,
        val operation: String)
