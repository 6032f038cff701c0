/*
 * Copies credit and money into BusinessDays unchanged.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.BusinessDays
import java.math.BigDecimal

/**
 * Both default to null, so an empty response gives BusinessDays(null, null).
 */
data class BusinessDaysResponse(
    val credit: BigDecimal? = null,
    val money:BigDecimal? = null
) {
    fun toBusinessDays(): BusinessDays {
        return BusinessDays(
            credit = credit,
            money= money
        )
    }
}
