/*
 * Runs the device registration use case off the main thread and publishes its outcome on the main
 * thread as LiveData, either the registered Device or an error state.
 */
package di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hurb.com.domain.base.State
import hurb.com.domain.device.model.Device
import hurb.com.domain.device.usecase.DeviceRegisterUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseViewModel

class DeviceRegisterViewModel (
	provider: ISchedulerProvider,
	private val registerUseCase: DeviceRegisterUseCase
): BaseViewModel(provider) {

	private val deviceData = MutableLiveData<Device>()

	fun registerDevice() {
		// Each call starts a new subscription, and it is added to disposables.
		registerUseCase.execute()
			.subscribeOn(schedulers.backgroundThread())
			.observeOn(schedulers.mainThread())
			.subscribe { state ->
				loadingData.value = state.isLoading()
				// Every state updates the loading flag, but only Data and Error also publish a
				// value; any other state is ignored.
				when(state) {
					is State.Data -> deviceData.value = state.data
					is State.Error -> mutableStateData.value = state
					else -> {}
				}
			}.addTo(disposables)
	}

	private val mutableStateData = MutableLiveData<State.Error>()
	private val loadingData = MutableLiveData<Boolean>()

	fun getDeviceData(): LiveData<Device> = deviceData

	fun getStateData(): LiveData<State.Error> = mutableStateData
}
