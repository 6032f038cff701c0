/*
 * Holds an offer response's nullable label texts and copies them, in the same order, into the
 * domain Labels model.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Labels

data class LabelsResponse(
    var duration: String? = null,
    var people: String? = null,
    var installments: String? = null,
    var discount: String? = null,
    var specialDate: String? = null
) {
    fun toLabels() = Labels(duration, people, installments, discount, specialDate)
}
