/*
 * Checks CartViewModel against a real PreferenceStore. Removing a seller's items must update both
 * the live cart and the persisted last-cart payload, and clearing must empty both. RxJava work
 * runs synchronously on trampoline schedulers. The search repository behind the pricing use case
 * is a proxy that throws on any call.
 */
package cart

import app.prefs.PreferenceStore
import br.com.drarerio.model.LastCartOpened
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.usecase.GetPricingUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartViewModelTest {
    /**
     * Both schedulers are trampoline, so subscriptions finish before the call that starts them
     * returns, and the assertions need no waiting.
     */
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())
    private val unusedSearch = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISearchRepository::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as ISearchRepository

    /**
     * Reads the SKUs back from the stored cart, or null when no cart is stored.
     */
    private fun storedSkus() = store.lastCartInfo?.getCheckoutPayload()?.complexCartItems?.map { it.sku }

    @Test
    fun buyingAProductDropsOnlyItsItemsAndClearingForgetsTheCart() {
        val items = listOf(ComplexCartItem(sku = "TICKET-1"), ComplexCartItem(sku = "TICKET-2"))
        store.lastCartInfo = LastCartOpened(CheckoutActivityPayload(null, null, null, "2030-01-10", items, null))
        val viewModel = CartViewModel(trampoline, store, GetPricingUseCase(unusedSearch))

        // Dropping TICKET-1 should leave only TICKET-2, both in the view model and in the
        // preference store.
        viewModel.removeSellerItems("TICKET-1")

        assertEquals(listOf("TICKET-2"), viewModel.getCartItems().value?.map { it.sku })
        assertEquals(listOf("TICKET-2"), storedSkus())

        viewModel.clearLocalCart()

        assertNull(store.lastCartInfo)
        assertNull(viewModel.getCartItems().value)
    }
}
