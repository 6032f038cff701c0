package hurb.com.network.connection.services

import hurb.com.network.model.KrakenConfig
import retrofit2.Call
import retrofit2.http.GET

/**
 * Server status and clock; AssignRequest leaves this route unsigned, since it is what a request
 * with an expired signature asks for the server time.
 */
interface NetworkConfigServices {
    @GET("api/healthcheck")
    fun krakenConfigCall(): Call<KrakenConfig>
}
