/*
 * Posts the record through the API client and turns the response body into domain data.
 */
package hurb.com.network.salesforce.remote

import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import hurb.com.network.salesforce.remote.api.ISalesForceApiClient
import io.reactivex.rxjava3.core.Single

internal class SalesForceRemoteData(
    private val apiClient: ISalesForceApiClient
) : BaseRemoteData(), ISalesForceRemoteData {

  override fun fetchSalesForceInfo(salesForceData: SalesForceData): Single<SalesForceData> {
    return apiClient.getSalesForceInfo(salesForceData)
        .map {
          // The error body can be read only once, so it is kept in the inherited field.
          errorBody = it.errorBody()?.string()

          // With no body or no data, as with an error status, this throws HurbException with the
          // parsed error message, which the Single emits as an error.
          it.body()?.salesForceData?.toSalesForceData()
          ?: throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
        }
  }
}
