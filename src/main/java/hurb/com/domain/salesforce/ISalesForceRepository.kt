/*
 * Contract for one fetch that turns four nullable identifiers into a single SalesForceData or an
 * error.
 */
package hurb.com.domain.salesforce

import hurb.com.domain.salesforce.model.SalesForceData
import io.reactivex.rxjava3.core.Single

interface ISalesForceRepository {
    fun fetchSalesForceInfo(firebaseId: String?, firebaseToken: String?, ssoId: String?, country: String?):
            Single<SalesForceData>
}
