/*
 * Builds a request from the cached contact id plus the caller's ids and sends it through remote
 * data. The returned record is cached locally before it is emitted. Any failure goes through
 * parseRemoteError into a BaseThrowable error.
 */
package hurb.com.network.salesforce

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.salesforce.ISalesForceRepository
import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.base.parseRemoteError
import hurb.com.network.salesforce.local.ISalesForceLocalData
import hurb.com.network.salesforce.remote.ISalesForceRemoteData
import io.reactivex.rxjava3.core.Single

class SalesForceRepository(
    private val remoteData: ISalesForceRemoteData,
    private val localData: ISalesForceLocalData
): ISalesForceRepository {

  override fun fetchSalesForceInfo(
      firebaseId: String?,
      firebaseToken: String?,
      ssoId: String?,
      country: String?
  ): Single<SalesForceData> {
    val salesForceData = SalesForceData()
      salesForceData.contactId = localData.salesForceInfo?.contactId
      salesForceData.firebaseId = firebaseId
      salesForceData.firebaseToken = firebaseToken
      salesForceData.ssoId = ssoId
      // A null country keeps the value SalesForceData starts with.
      salesForceData.country = country ?: salesForceData.country

    return remoteData.fetchSalesForceInfo(salesForceData)
        .flatMap { result -> localData.setSalesForceInfo(result).toSingle { result } }
        .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }
  }
}
