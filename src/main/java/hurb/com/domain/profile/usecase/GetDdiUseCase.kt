/*
 * Emits a loading state, then the repository's Ddi list as a data state, or an error state if the
 * lookup fails. There is no validation step, because execute takes no input.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.Ddi
import io.reactivex.rxjava3.core.Observable

class GetDdiUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    /**
     * onErrorReturn replaces the failure with a final error state, so concat completes normally.
     */
    private fun getDdiList(): Observable<State<List<Ddi>>> =
        repository.getDdiList()
            .map { State.data(it) }
            .onErrorReturn(::throwableToState)
            .toObservable()

    private fun throwableToState(throwable: Throwable): State<List<Ddi>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<Ddi>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    fun execute(): Observable<State<List<Ddi>>> = Observable.concat(Observable.just(State.loading()), getDdiList())
}
