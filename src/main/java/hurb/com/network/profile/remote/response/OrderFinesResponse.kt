/*
 * Converts the nullable credit and money fine amounts of an order into the domain OrderFines.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.OrderFines
import java.math.BigDecimal

class OrderFinesResponse(
    val credit: BigDecimal? = null,
    val money: BigDecimal? = null
) {
    fun toFines(): OrderFines {
        return OrderFines(credit, money)
    }
}
