/*
 * Maps an all-optional credit payload into the domain CreditData, keeping a null currency and null
 * amounts as null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CreditData
import java.math.BigDecimal

data class CreditDataResponse(
    val currency : String? = null,
    val availableAmount : BigDecimal? = null,
    val balance : List<BalanceResponse>? = null,
    val creditedAmount : BigDecimal? = null,
    val debitedAmount : BigDecimal? = null,
) {
    fun toCredit(): CreditData {
        return CreditData(
            currency = currency,
            availableAmount =  availableAmount,
            creditedAmount = creditedAmount,
            debitedAmount = debitedAmount,
            balance = balance?.map { it.toBalance() } ?: listOf()
        )
    }
}
