package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2

/**
 * Fetches the SKUs that may be used for notifications, exposed as states.
 */
class GetPossiblesSkusToSendNotificationUseCase(val repository: IProfileRepository) :
    BaseUseCase() {

    fun execute(): r_2<State<List<String>>> {
        // Loading is emitted before the list, so a subscriber can show progress; an empty list
        // still arrives as data.
        return r_2.concat(
            r_2.just(State.loading()),
            getPossiblesSkusToSendNotification()
        )
    }

    private fun getPossiblesSkusToSendNotification(): r_2<State<List<String>>> {
        return repository.getPossiblesSkusToSendNotification()
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<List<String>> {
        // Only a BaseThrowable passes its type to the error state.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
