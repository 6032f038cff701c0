/*
 * Fetches the bank list from the repository as a stream that emits loading, then the list wrapped
 * as data or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.Bank
import io.reactivex.rxjava3.core.Observable

class GetBanksListUseCase(
    private val repository: IProfileRepository
) : BaseUseCase() {

    private fun getBanksList(): Observable<State<List<Bank>>> {
        // On failure, a BaseThrowable passes its own type along with itself; any other throwable
        // uses the single-argument error state.
        return repository.getBanksList()
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable ->
                    State.error(throwable.type, throwable)
                } ?: State.error(it)
            }
            .toObservable()
    }

    fun execute(): Observable<State<List<Bank>>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getBanksList()
        )
    }
}
