/*
 * Sends an opt-in flag and telephone to the repository and reports the outcome as State values.
 * execute emits loading, then the repository's Int result as data, or an error state. A
 * BaseThrowable failure passes its own type; other throwables are wrapped without one.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class UpdateOptInUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    // Result becomes a data state, failures an error state, then emitted as an observable
    private fun updateOptIn(state: Boolean, telephone: String):
            Observable<State<Int>> {
        return this.repository.updateOptIn(state, telephone)
            .map { State.data(it) }
            .onErrorReturn {
                if (it is BaseThrowable) {
                    State.error(it.type, it)
                } else {
                    State.error(it)
                }
            }
            .toObservable()
    }

    /**
     * Neither argument is validated here, so a blank telephone reaches the repository as given.
     */
    fun execute(state: Boolean, telephone: String): Observable<State<Int>> = Observable.concat(
        Observable.just(State.loading()),
        updateOptIn(state, telephone)
    )
}
