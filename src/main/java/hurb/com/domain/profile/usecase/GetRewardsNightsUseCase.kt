package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.RewardNight
import ns.r_2

/**
 * Fetches the user's reward nights and exposes the list as states.
 */
class GetRewardsNightsUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(): r_2<State<List<RewardNight>>> {
        // Loading always comes first, so a subscriber shows progress before the list or an error
        // arrives.
        return r_2.concat(
            r_2.just(State.loading()),
            getRewardsNights()
        )
    }

    private fun getRewardsNights(): r_2<State<List<RewardNight>>> {
        return repository.getRewardsNights()
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<List<RewardNight>> {
        // Only a BaseThrowable passes its type into the error state.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
