/*
 * Saves a Favorite through the profile repository, emitting loading first and then data(true) when
 * the insert completes.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class InsertFavoriteItemUseCase(val repository: IProfileRepository) {
    private fun insertFavoriteItem(
        favorite: Favorite
    ): Observable<State<Boolean>> =
        repository.insertFavorite(favorite)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }.toObservable()

    fun execute(favorite: Favorite): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        insertFavoriteItem(favorite)
    )
}
