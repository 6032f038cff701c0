/*
 * Credit balance entry from the network, mapped into the domain Balance with defaults for missing
 * fields.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Balance

import java.math.BigDecimal

data class BalanceResponse(
    val amount: BigDecimal? = null,
    val date: String? = null,
    val expirationDate: String? = null,
    val description: String? = null,
    val operation: String? = null
) {
    /**
     * A null amount becomes zero, and a null date, description or operation becomes an empty
     * string; only expirationDate may stay null.
     */
    fun toBalance(): Balance {
        return Balance(
            amount = amount ?: BigDecimal.valueOf(0L),
            date = date ?: "",
            expirationDate = expirationDate,
            description = description ?: "",
            operation = operation ?: ""
        )
    }
}
