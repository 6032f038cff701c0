/*
 * Contract that registers this device, yielding one Device or an error.
 */
package hurb.com.domain.device

import hurb.com.domain.device.model.Device
import io.reactivex.rxjava3.core.Single

interface IDeviceRepository {

    fun deviceRegister(): Single<Device>
}
