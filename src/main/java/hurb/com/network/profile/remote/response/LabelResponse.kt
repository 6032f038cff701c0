/*
 * Carries optional label texts from the payload into the domain Label.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Label

data class LabelResponse(
    var duration: String? = null,
    var people: String? = null,
    var installments: String? = null,
    var discount: String? = null
) {

    /**
     * No defaults are applied, so null fields stay null in Label.
     */
    fun toLabel() =
        Label(duration, people, installments, discount)
}
