/*
 * Loads saved credit cards from the repository and delivers them as State values: a loading state
 * first, then a data state holding the cards, or an error state if the request fails.
 */
package hurb.com.domain.checkout.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.model.SavedCreditCards
import io.reactivex.rxjava3.core.Observable

class GetSavedCreditCardsUseCase(private val repository: ICheckoutRepository) : BaseUseCase() {

    /**
     * The parameter is named cart but receives the SavedCreditCards result, which is wrapped
     * unchanged as data.
     */
    private class GetSavedCreditCardsStateMapper : (SavedCreditCards) -> State<SavedCreditCards> {
        override fun invoke(cart: SavedCreditCards): State<SavedCreditCards> = State.data(cart)
    }

    // Uses the error type of a BaseThrowable when available, otherwise wraps the raw throwable
    private class GetSavedCreditCardsErrorMapper : (Throwable) -> State<SavedCreditCards> {
        override fun invoke(error: Throwable): State<SavedCreditCards> =
            (error as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(error)
    }

    private fun getSavedCreditCards(): Observable<State<SavedCreditCards>> {
        return repository
            .getSavedCreditCards()
            .map(GetSavedCreditCardsStateMapper())
            .onErrorReturn(GetSavedCreditCardsErrorMapper())
            .toObservable()
    }

    /**
     * Takes no input, so each call builds a fresh repository request behind its own loading item.
     */
    fun execute(): Observable<State<SavedCreditCards>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getSavedCreditCards(),
        )
    }
}
