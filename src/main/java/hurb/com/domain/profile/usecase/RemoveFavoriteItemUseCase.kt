/*
 * Deletes one favorite through the repository and reports it as State values: loading first, then
 * data true when the deletion completes, or an error state holding the failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class RemoveFavoriteItemUseCase(val repository: IProfileRepository) {
    // Completion becomes a data state, failures an error state
    private fun deleteFavoriteItem(favorite: Favorite): Observable<State<Boolean>> {
        return repository.deleteFavorite(favorite)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    /**
     * The given favorite is passed to the repository unchanged and is not checked here.
     */
    fun execute(favorite: Favorite): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        deleteFavoriteItem(favorite)
    )
}
