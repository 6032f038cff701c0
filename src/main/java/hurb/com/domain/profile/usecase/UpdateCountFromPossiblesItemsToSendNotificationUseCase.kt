package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

class UpdateCountFromPossiblesItemsToSendNotificationUseCase(val repository: IProfileRepository) {

    // Completion becomes a data state, failures an error state
    private fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): r_2<State<Boolean>> {
        return repository.updateCountFromPossiblesItemsToSendNotification(skusList)
            .t { State.data(true) }
            .t { State.error(it) }
            .A()
    }

    /**
     * The list goes to the repository unchanged, and an empty list is not rejected here. Loading
     * comes first, then a data state of true.
     */
    fun execute(skusList: List<String>): r_2<State<Boolean>> = r_2.concat(
        r_2.just(State.loading()),
        updateCountFromPossiblesItemsToSendNotification(skusList)
    )
}
