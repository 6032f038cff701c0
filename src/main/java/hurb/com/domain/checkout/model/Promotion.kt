package hurb.com.domain.checkout.model

import java.io.Serializable

/**
 * A payment promotion of the cart: the discount amount and the conditions it applies under.
 */
data class Promotion(
    val amount: Double?,
    val conditions: Conditions?,
    val description: String? = null,
    /** Whether the discount is granted when paying (cash/Pix price), not on the cart. */
    val applicationOnPayment: Boolean? = null
) : Serializable {

    /**
     * The number of installments and the payment modes (e.g. "credit-card", "bill", "pix").
     */
    data class Conditions(
        val installments: Int?,
        val mode: List<String>?
    ) : Serializable
}
