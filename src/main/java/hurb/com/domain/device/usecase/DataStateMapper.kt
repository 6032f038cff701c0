/*
 * Function object that wraps a Device in a data State, passed directly to map.
 */
package hurb.com.domain.device.usecase

import hurb.com.domain.base.State
import hurb.com.domain.device.model.Device

internal object DataStateMapper : (Device) -> State<Device> {
    override fun invoke(obj: Device): State<Device> = State.data(obj)
}
