/*
 * Carries nullable tooltip and explanation texts and passes them unchanged, by position, into the
 * domain OnePackageWarning.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.OnePackageWarning

class OnePackageWarningResponse(
    var tooltip: String? = null,
    var showExplanationLink: String? = null,
    var explanation: String? = null
) {
    fun toOnePackageWarning() = OnePackageWarning(tooltip, showExplanationLink, explanation)
}
