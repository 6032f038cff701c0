/*
 * Emits a loading state, then the repository's last-viewed list as a data state. If the lookup
 * fails, an error state takes its place, and it is typed when the failure is a BaseThrowable.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.LastViewed
import io.reactivex.rxjava3.core.Observable

class GetLastViewedListUseCase(val repository: IProfileRepository) : BaseUseCase() {

    /**
     * onErrorReturn turns a failure into a last emission, so the Observable completes instead of
     * erroring.
     */
    private fun getLastViewedList(): Observable<State<List<LastViewed>>> =
        repository.getLocalLastViewed()
            .map { State.data(it) }
            .onErrorReturn(::throwableToState)
            .toObservable()

    private fun throwableToState(throwable: Throwable): State<List<LastViewed>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<LastViewed>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    /**
     * concat emits loading first and subscribes to the list only after that.
     */
    fun execute(): Observable<State<List<LastViewed>>> {
        return Observable.concat(Observable.just(State.loading()), getLastViewedList())
    }
}
