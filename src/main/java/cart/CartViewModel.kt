package cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.PreferenceStore
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.search.usecase.GetPricingUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The cart kept on the device (the last cart opened, in PreferenceStore) and the current prices of
 * its items.
 */
class CartViewModel(
    schedulerProvider: ISchedulerProvider,
    private val preferenceStore: PreferenceStore,
    private val pricingUseCase: GetPricingUseCase
) : BaseViewModel(schedulerProvider) {

    private val pricedItems = MutableLiveData<List<SalesPrice>>()
    private val cartItems = MutableLiveData<List<ComplexCartItem>?>(
        preferenceStore.lastCartInfo?.getCheckoutPayload()?.complexCartItems
    )

    /**
     * The prices found for the cart's skus; an item no longer sold has no price here.
     */
    val items: LiveData<List<SalesPrice>>
        get() = pricedItems

    fun getCartItems(): LiveData<List<ComplexCartItem>?> = cartItems

    fun loadPricing(skus: List<String>) {
        pricingUseCase.execute(skus)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                if (state is State.Data) pricedItems.value = state.data
            }
            .addTo(compositeDisposable)
    }

    /**
     * Writes the items into the stored cart; the published list is left as it is.
     */
    fun updateCartItems(items: List<ComplexCartItem>) {
        preferenceStore.lastCartInfo?.let { cart ->
            cart.getCheckoutPayload()?.complexCartItems = items
            preferenceStore.lastCartInfo = cart
        }
    }

    /**
     * Drops the items of the product just bought (its sku) from the stored cart.
     */
    fun removeSellerItems(sellerId: String) {
        val remaining = cartItems.value?.filter { it.sku != sellerId }
        updateCartItems(remaining.orEmpty())
        cartItems.value = remaining
    }

    /**
     * Forgets the server's prices for the cart, so nothing in it counts as still for sale.
     */
    fun clearRemoteCart() {
        pricedItems.value = emptyList()
    }

    fun clearLocalCart() {
        preferenceStore.lastCartInfo = null
        cartItems.value = null
    }
}
