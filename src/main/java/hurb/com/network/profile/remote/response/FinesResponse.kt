/*
 * Maps optional credit and money parts to the domain Fines model; absent parts stay null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Fines

class FinesResponse(
    val credit: CreditResponse? = null,
    val money: MoneyResponse? = null
) {
    fun toFines(): Fines {
        return Fines(credit?.toCredit(), money?.toMoney())
    }
}
