package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.LastViewed
import ns.r_2

class GetLastViewedListUseCase(val repository: IProfileRepository) : BaseUseCase() {

    /**
     * Last viewed items come from local storage; a failure becomes an error state rather than
     * ending the stream with an error.
     */
    private fun getLastViewedList(): r_2<State<List<LastViewed>>> =
        repository.getLocalLastViewed()
            .p { State.data(it) }
            .t(::throwableToState)
            .A()

    private fun throwableToState(throwable: Throwable): State<List<LastViewed>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<LastViewed>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    /**
     * Concat guarantees the loading state arrives before the list result.
     */
    fun execute(): r_2<State<List<LastViewed>>> {
        return r_2.concat(r_2.just(State.loading()), getLastViewedList())
    }
}
