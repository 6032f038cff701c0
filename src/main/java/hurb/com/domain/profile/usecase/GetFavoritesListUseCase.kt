/*
 * Emits a loading state, then the repository's favorites list for an optional product type as a
 * data state. Any failure becomes an error state, typed when it is a BaseThrowable, so subscribers
 * receive it as the last emission before completion.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class GetFavoritesListUseCase(val repository: IProfileRepository) : BaseUseCase() {

    /**
     * productType, including null, is passed to the repository unchanged; this class applies no
     * check to it.
     */
    private fun getFavoritesList(productType: String?): Observable<State<List<Favorite>>> =
        repository.getLocalFavorites(productType)
            .map { State.data(it) }
            .onErrorReturn(::throwableToState)
            .toObservable()

    /**
     * The cast decides whether the error state carries a type; for example, a plain IOException
     * gives an untyped error state.
     */
    private fun throwableToState(throwable: Throwable): State<List<Favorite>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<Favorite>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    fun execute(productType: String?): Observable<State<List<Favorite>>> {
        return Observable.concat(Observable.just(State.loading()), getFavoritesList(productType))
    }
}
