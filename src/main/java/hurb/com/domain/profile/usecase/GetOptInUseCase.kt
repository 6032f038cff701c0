/*
 * Emits a loading state and then the opt-in read from the profile repository, as a data state or
 * an error state. A repository failure becomes one error item followed by normal completion.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class GetOptInUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(): Observable<State<OptIn>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getOptIn()
        )
    }

    private fun getOptIn(): Observable<State<OptIn>> {
        return repository.getOptIn()
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<OptIn> {
        // A BaseThrowable carries its own type, which goes into the error state with the
        // exception; any other throwable gives an error state without a type.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
