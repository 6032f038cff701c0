package app.profile.di

import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CancellationOrder
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.CancellationReturn
import hurb.com.domain.profile.model.Order
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelOrderTest {
    private val order = Order(
        id = "HU-7001", payment = null, source = null, voucherPdf = null, packageForm = null,
        offlineFees = emptyList(), cancellation = CancellationOrder(enabled = true)
    )
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** The account API behind every repository the view model's use cases take. */
    private fun answer(method: String, args: List<Any?>): Any? {
        calls += method to args
        return when (method) {
            "getOrder" -> if (args[0] == order.id) Single.just(order) else Single.error(NoSuchElementException("no order"))
            "postCancellation" -> Single.just(CancellationReturn(waiting = true, heading = "Cancellation requested", statement = null, ticketId = 42, showHelpdeskButton = false))
            else -> null
        }
    }

    private fun build(type: Class<*>): Any = when {
        type == ISchedulerProvider::class.java -> trampoline
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a?.toList().orEmpty()) }
        else -> type.constructors.maxBy { it.parameterCount }.let { c -> c.newInstance(*c.parameterTypes.map(::build).toTypedArray()) }
    }

    private val viewModel = build(ProfileViewModel::class.java) as ProfileViewModel

    @Test
    fun anOrderIsLoadedByItsIdForTheVoucherScreen() {
        viewModel.loadOrder("HU-7001")

        assertEquals(order, viewModel.getOrderData().value)
        assertEquals(false, viewModel.getLoadingState().value)

        viewModel.loadOrder("HU-404")
        assertEquals(order, viewModel.getOrderData().value)
        assert(viewModel.getErrorState().value is State.Error)
    }

    @Test
    fun aCancellationRequestGoesOutForTheOrderAndItsAnswerIsShown() {
        val request = CancellationRequest(fullCredit = true, reasonNumber = 3, reasonText = "Change of plans")

        viewModel.postCancellation("HU-7001", request)

        assertEquals("postCancellation" to listOf("HU-7001", request), calls.last())
        assertEquals(42, viewModel.getCancellationReturn().value?.ticketId)
        assertEquals(false, viewModel.getLoadingState().value)
    }
}
