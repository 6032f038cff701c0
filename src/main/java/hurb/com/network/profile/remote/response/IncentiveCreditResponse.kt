/*
 * Maps a snake_case incentive credit response into the domain IncentiveCredit model, replacing
 * every missing value with a default.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.IncentiveCredit
import java.math.BigDecimal

data class IncentiveCreditResponse(
    val enabled: Boolean?,
    val percentage_incentive_credit: Int?,
    val maximum_incentive_gain: Int?,
    val amount_paid_incentive_credit: BigDecimal?
) {
    /**
     * Defaults are disabled, zero percentage, zero maximum gain and a zero amount paid.
     */
    fun toIncentiveCredit(): IncentiveCredit {
        return IncentiveCredit(enabled ?: false, percentage_incentive_credit ?: 0,
            maximum_incentive_gain ?: 0, amount_paid_incentive_credit ?: 0.toBigDecimal())
    }
}
