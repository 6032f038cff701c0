/*
 * Builds a domain CreditsBalance from an optional payload, replacing each missing part with an
 * empty default.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CreditsBalance
import hurb.com.domain.profile.model.Expiring
import java.math.BigDecimal

data class CreditsBalanceResponse(
    val currency : String? = null,
    val expiring : ExpiringResponse? = null,
    val balance : List<BalanceResponse>? = null
) {
    fun toCreditsBalance(): CreditsBalance {
        return CreditsBalance(
            currency = currency ?: "",
            expiring =  expiring?.toExpiring()
                ?: Expiring(amount = BigDecimal.valueOf(0L), limitDate = ""),
            balance =  balance?.map { it.toBalance() }?: listOf()
        )
    }
}
