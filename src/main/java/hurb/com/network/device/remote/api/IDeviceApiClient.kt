package hurb.com.network.device.remote.api

import hurb.com.domain.device.model.Device
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IDeviceApiClient {

    /**
     * Registers this install (device id, platform, app version); the answer is the stored record.
     */
    @POST("api/v1/devices")
    fun deviceRegister(@Body device: Map<String, String>): Single<Response<Device>>
}
