/*
 * Turns an optional credit summary payload into a CreditSummary with no null fields.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CreditSummary
import java.math.BigDecimal

data class CreditSummaryResponse(
    val currency : String? = null,
    val availableAmount : BigDecimal? = null,
    val creditedAmount : BigDecimal? = null,
    val debitedAmount : BigDecimal? = null
) {
    fun toCreditSummary(): CreditSummary {
        return CreditSummary(
            currency =  currency ?: "",
            availableAmount =  availableAmount ?: BigDecimal.valueOf(0L),
            creditedAmount =  creditedAmount ?: BigDecimal.valueOf(0L),
            debitedAmount =  debitedAmount ?: BigDecimal.valueOf(0L)
        )
    }
}
