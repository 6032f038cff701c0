package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import ns.r_2
import sx.e0_2

/**
 * Fetches an order voucher by operation id and exposes it as states.
 */
class GetOrderVoucherUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(operationId: Long): r_2<State<e0_2>> {
        // Loading always comes first, so a subscriber shows progress before the voucher or an
        // error.
        return r_2.concat(
            r_2.just(State.loading()),
            getOrderVoucher(operationId)
        )
    }

    private fun getOrderVoucher(operationId: Long): r_2<State<e0_2>> {
        return repository.getOrderVoucher(operationId)
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<e0_2> {
        // A BaseThrowable keeps its type; any other throwable gives an untyped error state.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
