package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * The amount of the user's credit applied to the cart.
 */
data class Credit(
    val amount: BigDecimal?
) : Serializable
