/*
 * Maps a nullable expiring amount and limit date to the domain Expiring model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Expiring
import java.math.BigDecimal

data class ExpiringResponse(
    val amount: BigDecimal? = null,
    val limitDate: String? = null
){
    /**
     * Missing values become zero and an empty string.
     */
    fun toExpiring(): Expiring{
        return Expiring(amount ?: 0.toBigDecimal(), limitDate ?: "")
    }
}
