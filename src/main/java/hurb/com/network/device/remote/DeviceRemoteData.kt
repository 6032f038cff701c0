/*
 * Sends a device registration with the id, platform and app version from CommonConfigs, and
 * unwraps the Retrofit response into the Device record.
 */
package hurb.com.network.device.remote

import hurb.com.domain.CommonConfigs
import hurb.com.domain.device.model.Device
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.device.remote.api.IDeviceApiClient
import hurb.com.network.model.HurbException
import io.reactivex.rxjava3.core.Single

class DeviceRemoteData(private val apiClient: IDeviceApiClient) : BaseRemoteData(), IDeviceRemoteData {

    override fun deviceRegister(): Single<Device> =
        apiClient.deviceRegister(
            mapOf(
                "deviceId" to CommonConfigs.deviceId,
                "platform" to CommonConfigs.platform,
                "appVersion" to CommonConfigs.appVersion
            )
        ).map {
            // The error body is stored in the errorBody property before the body is checked, so
            // the message is there when the request was rejected.
            errorBody = it.errorBody()?.string()
            // A null body, as Retrofit gives for a non-2xx answer, throws HurbException with the
            // parsed error message, or null when the body does not parse.
            it.body() ?: throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
        }
}
