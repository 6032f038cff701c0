/*
 * Device registration for the domain: it forwards to the remote source and turns a failure into an
 * error built by parseRemoteError and BaseThrowable.parseError, emitted again as a Single error.
 */
package hurb.com.network.device

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.device.IDeviceRepository
import hurb.com.domain.device.model.Device
import hurb.com.network.base.parseRemoteError
import hurb.com.network.device.remote.IDeviceRemoteData
import io.reactivex.rxjava3.core.Single

class DeviceRepository(
    private val remoteData: IDeviceRemoteData
) : IDeviceRepository {

    override fun deviceRegister(): Single<Device> =
        remoteData.deviceRegister()
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }
}
