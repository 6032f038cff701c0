/*
 * Holds a promotion as the network sends it and converts it, nested conditions included, into the
 * domain Promotion.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.Promotion

data class PromotionResponse(
    val amount: Double?,
    val conditions: ConditionsResponse?
) {
    data class ConditionsResponse(
        val installments: Int?,
        val mode: List<String>?
    )

    /**
     * Null conditions stay null instead of becoming an empty Conditions.
     */
    fun toPromotion() = Promotion(
        amount,
        conditions?.let { Promotion.Conditions(it.installments, it.mode) }
    )
}
