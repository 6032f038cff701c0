package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * A reward night applied to the cart: its id and the amount it is worth.
 */
data class Rewards(
    val id: Int?,
    val amount: BigDecimal?
) : Serializable
