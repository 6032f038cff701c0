/*
 * Groups a currency, three optional BigDecimal amounts and a Balance list, with no Parcel support.
 */
package hurb.com.domain.profile.model

import java.math.BigDecimal

data class CreditData(
    val currency: String?,
    val availableAmount: BigDecimal?,
    val balance: List<Balance>,
    val creditedAmount: BigDecimal?,
    val debitedAmount: BigDecimal?
)
