package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import ns.r_2

/**
 * Requests a Pix slip for one installment of an order and reports it as states.
 */
class GetOrderGenerateInstallmentPixUseCase(val repository: IProfileRepository) :
    BaseUseCase() {

    fun execute(orderId: String, installmentNumber: Int): r_2<State<OrderPaymentPixSlip>> {
        // Loading is emitted before the repository stream, so subscribers can show progress while
        // the slip is generated.
        return r_2.concat(r_2.just(State.loading()), getOrderGenerateInstallmentPix(orderId, installmentNumber))
    }

    private fun getOrderGenerateInstallmentPix(
        orderId: String,
        installmentNumber: Int
    ): r_2<State<OrderPaymentPixSlip>> {
        return repository.getOrderGenerateInstallmentPix(orderId, installmentNumber)
            .p { data -> State.data(data) }
            .t { error -> errorState(error) }
            .A()
    }

    private fun errorState(e: Throwable): State<OrderPaymentPixSlip> {
        // A BaseThrowable keeps its type; any other throwable yields an error state without a
        // type.
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
