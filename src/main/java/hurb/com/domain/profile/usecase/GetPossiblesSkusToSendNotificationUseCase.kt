/*
 * Streams the list of strings from the repository's getPossiblesSkusToSendNotification as a
 * loading state followed by a data state or an error state, turning failures into items so the
 * stream completes normally.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class GetPossiblesSkusToSendNotificationUseCase(val repository: IProfileRepository) :
    BaseUseCase() {

    fun execute(): Observable<State<List<String>>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getPossiblesSkusToSendNotification()
        )
    }

    private fun getPossiblesSkusToSendNotification(): Observable<State<List<String>>> {
        return repository.getPossiblesSkusToSendNotification()
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<List<String>> {
        // The type from a BaseThrowable is kept in the error state; other exceptions give an error
        // state holding only the exception.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
