/*
 * Cache contract: read the stored contact record, which may be null, or store one.
 */
package hurb.com.network.salesforce.local

import hurb.com.domain.salesforce.model.SalesForceData
import io.reactivex.rxjava3.core.Completable

interface ISalesForceLocalData {

  val salesForceInfo: SalesForceData?

  fun setSalesForceInfo(salesForceData: SalesForceData): Completable

}
