package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.LastViewed
import ns.r_2

class RemoveLastViewedItemUseCase(val repository: IProfileRepository) {

    // Completion becomes a data state, failures an error state
    private fun removeLastViewedItem(lastViewed: LastViewed): r_2<State<Boolean>> {
        return repository.deleteLastViewed(lastViewed)
            .t { State.data(true) }
            .t { State.error(it) }
            .A()
    }

    /**
     * Loading comes before the result; the data value is always true, because the removal itself
     * returns no value to pass on.
     */
    fun execute(lastViewed: LastViewed): r_2<State<Boolean>> = r_2.concat(
        r_2.just(State.loading()),
        removeLastViewedItem(lastViewed)
    )
}
