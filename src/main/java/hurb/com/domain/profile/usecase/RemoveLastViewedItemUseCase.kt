/*
 * Removes one last-viewed entry through the repository and reports it as State values: loading
 * first, then data true on completion, or an error state holding the failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.LastViewed
import io.reactivex.rxjava3.core.Observable

class RemoveLastViewedItemUseCase(val repository: IProfileRepository) {

    // Completion becomes a data state, failures an error state
    private fun removeLastViewedItem(lastViewed: LastViewed): Observable<State<Boolean>> {
        return repository.deleteLastViewed(lastViewed)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    /**
     * The given entry goes to the repository unchanged, and concat delivers loading before the
     * result.
     */
    fun execute(lastViewed: LastViewed): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        removeLastViewedItem(lastViewed)
    )
}
