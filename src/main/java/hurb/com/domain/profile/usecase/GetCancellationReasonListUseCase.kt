/*
 * Retrieves the list of cancellation reasons from the repository and presents it as a loading
 * state, followed by the reasons as data or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.ReasonsList
import io.reactivex.rxjava3.core.Observable

class GetCancellationReasonListUseCase(
    private val repository: IProfileRepository
) : BaseUseCase() {

    private fun getReasonsList(): Observable<State<ReasonsList>> {
        // Errors are mapped, not rethrown: a BaseThrowable contributes its type, and any other
        // throwable goes to State.error on its own.
        return repository.getCancellationReasons()
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable ->
                    State.error(throwable.type, throwable)
                } ?: State.error(it)
            }
            .toObservable()
    }

    fun execute(): Observable<State<ReasonsList>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getReasonsList()
        )
    }
}
