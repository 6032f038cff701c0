/*
 * Remote contract for registering this device and emitting the server's Device record.
 */
package hurb.com.network.device.remote

import hurb.com.domain.device.model.Device
import io.reactivex.rxjava3.core.Single

interface IDeviceRemoteData {
    fun deviceRegister(): Single<Device>
}
