/*
 * Sends a contact record to the server and emits the record it returns.
 */
package hurb.com.network.salesforce.remote

import hurb.com.domain.salesforce.model.SalesForceData
import io.reactivex.rxjava3.core.Single

interface ISalesForceRemoteData {

  fun fetchSalesForceInfo(salesForceData: SalesForceData): Single<SalesForceData>

}
