/*
 * Maps nullable regulation text fields, defaulting to null, from the network response into the
 * domain Regulation.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Regulation

data class RegulationResponse(
    var title: String? = null,
    var subtitle: String? = null,
    var description: String? = null
) {
    /**
     * Each field passes through unchanged, so null values stay null.
     */
    fun toRegulation() =
        Regulation(
            title = this.title,
            subtitle = this.subtitle,
            description = this.description
        )
}
