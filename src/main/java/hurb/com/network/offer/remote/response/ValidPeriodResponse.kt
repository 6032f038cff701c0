/*
 * Carries nullable validity start and end dates into the domain ValidPeriod.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.ValidPeriod
import java.util.Date

data class ValidPeriodResponse(
    var from: Date? = null,
    var to: Date? = null
) {
    /**
     * Both dates pass through unchanged, including null.
     */
    fun toValidPeriod() = ValidPeriod(
        from = this.from,
        to = this.to
    )
}
