/*
 * Checks DeviceRegisterViewModel with a repository that answers a fixed Single. A successful
 * registration publishes the device and leaves the state empty, while a failure leaves the device
 * empty and puts the error into the state data.
 */
package di

import android.app.Application
import hurb.com.domain.device.IDeviceRepository
import hurb.com.domain.device.model.Device
import hurb.com.domain.device.usecase.DeviceRegisterUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegisterViewModelTest {
    /**
     * Trampoline schedulers make registerDevice finish before it returns.
     */
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }

    /**
     * Builds a view model whose use case gets the given Single for every deviceRegister call.
     */
    private fun viewModel(answer: Single<Device>) = DeviceRegisterViewModel(
        trampoline,
        DeviceRegisterUseCase(object : IDeviceRepository {
            override fun deviceRegister() = answer
        })
    )

    @Test
    fun aRegisteredDeviceIsPublishedAndAFailureGoesToTheErrorState() {
        val registered = viewModel(Single.just(Device("0", "device-1")))
        registered.registerDevice()
        assertEquals("device-1", registered.getDeviceData().value?._id)
        assertNull(registered.getStateData().value)

        val failed = viewModel(Single.error(IllegalStateException("offline")))
        failed.registerDevice()
        assertNull(failed.getDeviceData().value)
        // The state keeps the original exception as its cause, so its message can be read back
        // here.
        assertEquals("offline", failed.getStateData().value?.cause?.message)
    }
}
