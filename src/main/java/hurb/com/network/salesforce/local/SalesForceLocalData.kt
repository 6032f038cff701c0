/*
 * Stores the contact record in Hawk under a single key.
 */
package hurb.com.network.salesforce.local

import hurb.com.domain.salesforce.model.SalesForceData
import io.reactivex.rxjava3.core.Completable
import com.orhanobut.hawk.Hawk

internal class SalesForceLocalData : ISalesForceLocalData {

  override val salesForceInfo: SalesForceData?
    get() = if (Hawk.get<Any?>("sales.force.data") != null) Hawk.get<Any?>("sales.force.data") as SalesForceData else null

  override fun setSalesForceInfo(salesForceData: SalesForceData): Completable {
    // Hawk write failures reach the subscriber through onError instead of being thrown.
    return Completable.create {
      try {
        Hawk.put("sales.force.data", salesForceData)
        it.onComplete()
      } catch (e: Exception) {
        it.onError(e)
      }
    }
  }
}
