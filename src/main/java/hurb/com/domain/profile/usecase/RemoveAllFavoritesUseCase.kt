package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

class RemoveAllFavoritesUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    // Completion becomes a data state, failures an error state
    private fun deleteAllFavorites(): r_2<State<Boolean>> {
        return repository.deleteAllFavorites()
            .t { State.data(true) }
            .t { State.error(it) }
            .A()
    }

    /**
     * Loading comes before the result; the data value is always true, since the repository call
     * yields no value of its own.
     */
    fun execute(): r_2<State<Boolean>> = r_2.concat(
        r_2.just(State.loading()),
        deleteAllFavorites()
    )
}
