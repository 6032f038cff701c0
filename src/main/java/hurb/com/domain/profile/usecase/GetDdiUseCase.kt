package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.Ddi
import ns.r_2

class GetDdiUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    /**
     * There is no input to validate, so the repository result is mapped straight to a data state.
     */
    private fun getDdiList(): r_2<State<List<Ddi>>> =
        repository.getDdiList()
            .p { State.data(it) }
            .t(::throwableToState)
            .A()

    private fun throwableToState(throwable: Throwable): State<List<Ddi>> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<List<Ddi>>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    /**
     * Loading is emitted before the list or the error state.
     */
    fun execute(): r_2<State<List<Ddi>>> = r_2.concat(r_2.just(State.loading()), getDdiList())
}
