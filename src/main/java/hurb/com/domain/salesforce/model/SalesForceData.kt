/*
 * Serializable, mutable holder of contact and device identifiers; country defaults to "br".
 */
package hurb.com.domain.salesforce.model

import java.io.Serializable

data class SalesForceData(
    var contactId: String? = null,
    var ssoId: String? = null,
    var firebaseId: String? = null,
    var firebaseToken: String? = null,
    var country: String? = "br"
) : Serializable
