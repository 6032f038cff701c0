package hurb.com.domain.checkout.model

import java.io.Serializable

/**
 * One payment of a cart: its mode (e.g. "credit-card") and the card reference.
 */
class Payments(
    val type: String?,
    val ref: Ref?
) : Serializable
