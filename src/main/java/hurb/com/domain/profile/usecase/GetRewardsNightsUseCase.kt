/*
 * Streams the reward nights list from the profile repository as a loading state, then a data state
 * or an error state. Repository failures become items, so the stream always completes normally.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.RewardNight
import io.reactivex.rxjava3.core.Observable

class GetRewardsNightsUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(): Observable<State<List<RewardNight>>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getRewardsNights()
        )
    }

    private fun getRewardsNights(): Observable<State<List<RewardNight>>> {
        return repository.getRewardsNights()
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<List<RewardNight>> {
        // The type from a BaseThrowable goes into the error state along with the exception; any
        // other exception gives an error state holding the exception alone.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
