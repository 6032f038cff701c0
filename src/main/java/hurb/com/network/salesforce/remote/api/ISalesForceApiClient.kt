/*
 * Retrofit POST of the record as the request body; the Response wrapper lets error statuses arrive
 * as values with a readable error body.
 */
package hurb.com.network.salesforce.remote.api

import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.salesforce.remote.response.SalesForceResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ISalesForceApiClient {

  @POST("api/v1/contact-integration")
  fun getSalesForceInfo(@Body salesForceData: SalesForceData): Single<Response<SalesForceResponse>>

}
