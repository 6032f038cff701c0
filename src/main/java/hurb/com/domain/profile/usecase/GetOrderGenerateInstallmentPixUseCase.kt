/*
 * Asks the profile repository for the Pix payment data of one order installment and reports it as
 * a stream: a loading state first, then either the OrderPaymentPixSlip as data or the failure as
 * an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import io.reactivex.rxjava3.core.Observable

class GetOrderGenerateInstallmentPixUseCase(val repository: IProfileRepository) :
    BaseUseCase() {

    fun execute(orderId: String, installmentNumber: Int): Observable<State<OrderPaymentPixSlip>> {
        return Observable.concat(Observable.just(State.loading()), getOrderGenerateInstallmentPix(orderId, installmentNumber))
    }

    private fun getOrderGenerateInstallmentPix(
        orderId: String,
        installmentNumber: Int
    ): Observable<State<OrderPaymentPixSlip>> {
        // orderId and installmentNumber reach the repository unchecked here, so a rejected value
        // shows up only as a repository error, which onErrorReturn turns into one error state
        // before the stream completes.
        return repository.getOrderGenerateInstallmentPix(orderId, installmentNumber)
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<OrderPaymentPixSlip> {
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
