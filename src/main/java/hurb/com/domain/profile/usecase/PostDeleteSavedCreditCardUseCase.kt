/*
 * Deletes a saved credit card by its reference and reports loading, then data(true) when the
 * repository completes, or an error state on failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class PostDeleteSavedCreditCardUseCase(val repository: IProfileRepository) : BaseUseCase() {

    private fun postDeleteSavedCreditCard(cardReference: String): Observable<State<Boolean>> =
        repository.postDeleteSavedCreditCard(cardReference).toSingle { State.data(true) }.onErrorReturn {
            // Every failure becomes a one-argument error state, and no BaseThrowable type is read.
            State.error(it)
        }.toObservable()

    fun execute(
        cardReference: String
    ): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        postDeleteSavedCreditCard(cardReference)
    )

}
