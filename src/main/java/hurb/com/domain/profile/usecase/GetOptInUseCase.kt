package hurb.com.domain.profile.usecase

import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

/**
 * Wraps the repository opt-in lookup as a stream of states.
 */
class GetOptInUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(): r_2<State<OptIn>> {
        // Loading always comes first, so a subscriber shows progress before data or error.
        return r_2.concat(
            r_2.just(State.loading()),
            getOptIn()
        )
    }

    private fun getOptIn(): r_2<State<OptIn>> {
        return repository.getOptIn()
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<OptIn> {
        // Only a BaseThrowable carries a type into the error state.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
