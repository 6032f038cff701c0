/*
 * Fetches a checkout cart from the repository by passing a cart id, a sign and the current
 * payment, discount, item, extra-field and reward data, then reports the outcome as State values.
 * execute emits a loading state, then the repository result mapped to a data state, or to an error
 * state when the call fails. Because failures become items instead of onError signals, a
 * subscriber handles success and failure in the same onNext path.
 */
package hurb.com.domain.checkout.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Discounts
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.payload.ExtraField
import io.reactivex.rxjava3.core.Observable

class GetCartUseCase(private val repository: ICheckoutRepository) : BaseUseCase() {

    /**
     * Wraps the returned cart as data; map sits before onErrorReturn, so an exception thrown here
     * also becomes an error state.
     */
    private class GetCartStateMapper : (CheckoutCart) -> State<CheckoutCart> {
        override fun invoke(cart: CheckoutCart): State<CheckoutCart> = State.data(cart)
    }

    // Uses the error type of a BaseThrowable when available, otherwise wraps the raw throwable
    private class GetCartErrorMapper : (Throwable) -> State<CheckoutCart> {
        /**
         * Used by onErrorReturn, which replaces the failure with this one item and then completes
         * the stream.
         */
        override fun invoke(error: Throwable): State<CheckoutCart> =
            (error as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(error)
    }

    /**
     * No argument is checked or altered here, so empty lists, empty maps or empty strings reach
     * the repository exactly as given.
     */
    private fun getCart(
        cartId: String,
        sign: String,
        promotion: String,
        campaign: String,
        userId: String,
        creditCard: CreditCard,
        discounts: Discounts,
        items: Map<String, BasicCartItem>,
        foreign: String,
        extraField: List<ExtraField>,
        email: String,
        currencyId: String,
        rewards: List<Rewards>
    ): Observable<State<CheckoutCart>> {
        return repository
            .getCart(
                cartId = cartId,
                sign = sign,
                promotion = promotion,
                campaign = campaign,
                userId = userId,
                creditCard = creditCard,
                discounts = discounts,
                items = items,
                foreign = foreign,
                extraField = extraField,
                email = email,
                currencyId = currencyId,
                rewards = rewards
            )
            .map(GetCartStateMapper())
            .onErrorReturn(GetCartErrorMapper())
            .toObservable()
    }

    fun execute(
        cartId: String,
        sign: String,
        promotion: String,
        campaign: String,
        userId: String,
        creditCard: CreditCard,
        discounts: Discounts,
        items: Map<String, BasicCartItem>,
        foreign: String,
        extraField: List<ExtraField>,
        email: String,
        currencyId: String,
        rewards: List<Rewards>
    ):Observable<State<CheckoutCart>>{
        // Named arguments keep the thirteen values aligned with getCart's parameters; the loading
        // state is emitted before the repository stream is subscribed.
        return Observable.concat(
            Observable.just(State.loading()),
            getCart(
                cartId = cartId,
                sign = sign,
                promotion = promotion,
                campaign = campaign,
                userId = userId,
                creditCard = creditCard,
                discounts = discounts,
                items = items,
                foreign = foreign,
                extraField = extraField,
                email = email,
                currencyId = currencyId,
                rewards = rewards
            )
        )
    }
}
