/*
 * Requests the credit summary entries from the repository and emits them after a loading state,
 * either as data or as an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.CreditSummary
import io.reactivex.rxjava3.core.Observable

class GetCreditSummaryUseCase(
    private val repository: IProfileRepository
) : BaseUseCase() {

    private fun getCreditSummary(): Observable<State<List<CreditSummary>>> {
        // A BaseThrowable failure is reported with its own type; any other throwable becomes a
        // plain error state, so the stream completes normally either way.
        return repository.getCreditSummary()
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable ->
                    State.error(throwable.type, throwable)
                } ?: State.error(it)
            }
            .toObservable()
    }

    fun execute(): Observable<State<List<CreditSummary>>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getCreditSummary()
        )
    }
}
