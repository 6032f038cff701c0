/*
 * Sends a list of SKUs to the repository so it can update a notification count, and reports it as
 * State values: loading first, then data true on completion, or an error state holding the
 * failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class UpdateCountFromPossiblesItemsToSendNotificationUseCase(val repository: IProfileRepository) {

    // Completion becomes a data state, failures an error state
    private fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): Observable<State<Boolean>> {
        return repository.updateCountFromPossiblesItemsToSendNotification(skusList)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    /**
     * skusList is passed through as is; an empty list is not rejected here.
     */
    fun execute(skusList: List<String>): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        updateCountFromPossiblesItemsToSendNotification(skusList)
    )
}
