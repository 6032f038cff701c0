/*
 * Runs device registration as a stream of States: loading first, then the Device as data, or the
 * failure as an error State, so repository failures arrive as values rather than as stream errors.
 */
package hurb.com.domain.device.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.device.IDeviceRepository
import hurb.com.domain.device.model.Device
import io.reactivex.rxjava3.core.Observable

class DeviceRegisterUseCase(
    private val repository: IDeviceRepository

) : BaseUseCase() {

    private fun deviceRegister(): Observable<State<Device>> =
        repository.deviceRegister()
            .map(DataStateMapper)
            .onErrorReturn { errorState(it) }
            .toObservable()

    private fun errorState(e: Throwable): State<Device> = when (e) {
        is BaseThrowable -> State.error(e.type, e) ?: State.error(e)
        else -> State.error(e)
    }

    fun execute() : Observable <State<Device>> {
        return Observable.concat(Observable.just(State.loading()), deviceRegister())
    }

}
