package hurb.com.domain.profile.usecase

import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

class GetFavoritesListUseCase(val repository: IProfileRepository) : BaseUseCase() {

    /**
     * Favorites are read from local storage for the given product type; productType is passed
     * through unvalidated.
     */
    private fun getFavoritesList(productType: String): r_2<State<List<Favorite>>> =
        repository.getLocalFavorites(productType)
            .p { State.data(it) }
            .t(::throwableToState)
            .A()

    /**
     * A typed BaseThrowable keeps its error kind; other failures map to a generic error state.
     */
    private fun throwableToState(throwable: Throwable): State<List<Favorite>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<Favorite>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    /**
     * Loading always comes first, then one data or error state.
     */
    fun execute(productType: String): r_2<State<List<Favorite>>> {
        return r_2.concat(r_2.just(State.loading()), getFavoritesList(productType))
    }
}
