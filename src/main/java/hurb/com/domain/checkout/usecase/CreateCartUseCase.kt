/*
 * Creates a checkout cart through the repository and reports the outcome as a stream of State
 * values. execute emits a loading state first and then the repository result. The private mappers
 * turn that result into a data state on success or an error state on failure, so repository
 * failures reach subscribers as an item rather than as an onError signal.
 */
package hurb.com.domain.checkout.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.CheckoutCart
import io.reactivex.rxjava3.core.Observable

class CreateCartUseCase(private val repository: ICheckoutRepository) : BaseUseCase() {

    /**
     * Wraps a successful cart in a data state; a new instance is created on each createCart call.
     */
    private class CreateCartStateMapper : (CheckoutCart) -> State<CheckoutCart> {
        override fun invoke(cart: CheckoutCart): State<CheckoutCart> = State.data(cart)
    }

    // Uses the error type of a BaseThrowable when available, otherwise wraps the raw throwable
    private class CreateCartErrorMapper : (Throwable) -> State<CheckoutCart> {
        override fun invoke(error: Throwable): State<CheckoutCart> =
            (error as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(error)
    }

    /**
     * The repository method is invoked as soon as this runs, which is inside execute before
     * anything subscribes; toObservable lets its result be concatenated after the loading item.
     */
    private fun createCart(
        promotion: String,
        campaign: String,
        userId: String,
        items: Map<String, BasicCartItem>,
        email: String,
        currencyId: String
    ): Observable<State<CheckoutCart>> {
        return repository
            .createCart(
                promotion = promotion,
                campaign = campaign,
                userId = userId,
                items = items,
                email = email,
                currencyId = currencyId,
            )
            .map(CreateCartStateMapper())
            .onErrorReturn(CreateCartErrorMapper())
            .toObservable()
    }

    fun execute(
        promotion: String,
        campaign: String,
        userId: String,
        items: Map<String, BasicCartItem>,
        email: String,
        currencyId: String
    ): Observable<State<CheckoutCart>> {
        // concat subscribes to the repository stream only after the loading source completes, so
        // loading is always emitted before the cart or error state.
        return Observable.concat(
            Observable.just(State.loading()),
            createCart(promotion, campaign, userId, items, email, currencyId)
        )
    }
}
