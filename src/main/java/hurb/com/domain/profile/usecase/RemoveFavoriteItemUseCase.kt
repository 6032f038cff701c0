package hurb.com.domain.profile.usecase

import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

class RemoveFavoriteItemUseCase(val repository: IProfileRepository) {
    // Completion becomes a data state, failures an error state
    private fun deleteFavoriteItem(favorite: Favorite): r_2<State<Boolean>> {
        return repository.deleteFavorite(favorite)
            .t { State.data(true) }
            .t { State.error(it) }
            .A()
    }

    /**
     * Loading comes before the result; the data value is always true, because the deletion itself
     * returns no value to pass on.
     */
    fun execute(favorite: Favorite): r_2<State<Boolean>> = r_2.concat(
        r_2.just(State.loading()),
        deleteFavoriteItem(favorite)
    )
}
