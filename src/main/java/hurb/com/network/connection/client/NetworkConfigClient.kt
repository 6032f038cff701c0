/*
 * Wraps NetworkConfigServices so callers get the KrakenConfig call, which
 * KrakenResponseInterceptor executes to read the server timestamp.
 */
package hurb.com.network.connection.client

import hurb.com.network.connection.services.NetworkConfigServices
import hurb.com.network.model.KrakenConfig
import retrofit2.Call

class NetworkConfigClient(
        val networkConfigServices: NetworkConfigServices
) {
    fun krakenConfigRouteCall(): Call<KrakenConfig> = networkConfigServices.krakenConfigCall()
}
