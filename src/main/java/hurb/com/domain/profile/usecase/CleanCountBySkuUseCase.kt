/*
 * Turns the repository's per-sku cleanup, a completable, into a stream of states: loading, then
 * data true when it completes or an error state when it fails.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class CleanCountBySkuUseCase(
    val repository: IProfileRepository
) {
    private fun cleanCountBySku(sku: String): Observable<State<Boolean>> {
        return repository.cleanCountBySku(sku)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    fun execute(sku: String) : Observable<State<Boolean>> {
        // concat subscribes to the cleanup only after the loading state is emitted, so loading
        // comes first.
        return Observable.concat(
            Observable.just(State.loading()),
            cleanCountBySku(sku)
        )
    }
}
