package hurb.com.domain.salesforce

import hurb.com.domain.salesforce.model.SalesForceData
import ns.a0_2

interface ISalesForceRepository {
    /**
     * Every argument may be null; callers need not validate before calling.
     */
    fun fetchSalesForceInfo(firebaseId: String?, firebaseToken: String?, ssoId: String?, country: String?):
            a0_2<SalesForceData>
}
