package hurb.com.domain.device

import hurb.com.domain.device.model.Device
import ns.a0_2

interface IDeviceRepository {

    /**
     * Returns the registered device wrapped in the repository's async type.
     */
    fun deviceRegister(): a0_2<Device>
}
