/*
 * Checks whether a sku is favorited, streaming loading and then a boolean data state or an error
 * state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class IsFavoriteUseCase(val repository: IProfileRepository) : BaseUseCase() {
    private fun isFavorite(sku: String): Observable<State<Boolean>> =
        repository.isFavorited(sku).map { if (it == 0) State.data(false) else State.data(true) }.onErrorReturn {
            (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
        }.toObservable()

    fun execute(sku: String): Observable<State<Boolean>> =
        Observable.concat(
            Observable.just(
                State.loading()
            ), isFavorite(sku)
        )
}
