/*
 * Holds three optional, mutable warning texts as a Java-serializable value.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class OnePackageWarning(
    var tooltip: String? = null,
    var showExplanationLink: String? = null,
    var explanation: String? = null
) : Serializable
