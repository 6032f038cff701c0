/*
 * Mirrors the contact record the server returns.
 */
package hurb.com.network.salesforce.remote.response

import hurb.com.domain.salesforce.model.SalesForceData

data class SalesForceDataResponse (
    var contactId: String? = null,
    var ssoId: String? = null,
    var firebaseId: String? = null,
    var firebaseToken: String? = null,
    var country: String? = "br"
) {
  /**
   * Arguments are positional, so their order must match SalesForceData's constructor parameters.
   */
  fun toSalesForceData(): SalesForceData {
    return SalesForceData(contactId, ssoId, firebaseId, firebaseToken, country)
  }
}
