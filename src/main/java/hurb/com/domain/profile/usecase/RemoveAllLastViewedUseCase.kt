/*
 * Clears every last-viewed entry through the repository and reports it as State values: loading
 * first, then data true on completion, or an error state holding the failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class RemoveAllLastViewedUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    // Completion becomes a data state, failures an error state
    private fun deleteAllLastViewed(): Observable<State<Boolean>> {
        return repository.deleteAllLastViewed()
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    /**
     * concat keeps loading ahead of the outcome, because the deletion stream is subscribed only
     * after loading completes.
     */
    fun execute(): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        deleteAllLastViewed()
    )
}
