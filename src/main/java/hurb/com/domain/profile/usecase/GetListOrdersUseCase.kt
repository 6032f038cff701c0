package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.ListOrders
import ns.r_2

/**
 * Turns a paged orders request into a stream of states that the caller can observe.
 */
class GetListOrdersUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(
        page: Int,
        perPage: Int,
        paymentStatusGroup: String
    ): r_2<State<ListOrders>> {
        // The loading state always comes first, so a subscriber can show progress before the
        // repository result arrives.
        return r_2.concat(
            r_2.just(State.loading()),
            getListOrders(page, perPage, paymentStatusGroup)
        )
    }

    private fun getListOrders(
        page: Int,
        perPage: Int,
        paymentStatusGroup: String
    ): r_2<State<ListOrders>> {
        return repository.getListOrders(page, perPage, paymentStatusGroup)
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<ListOrders> {
        // A BaseThrowable keeps its error type; any other throwable becomes an error state without
        // a type.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
