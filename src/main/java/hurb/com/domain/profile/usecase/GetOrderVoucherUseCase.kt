/*
 * Fetches the voucher for an operation id as a raw OkHttp ResponseBody and streams it as a loading
 * state, then a data state or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class GetOrderVoucherUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(operationId: Long): Observable<State<ResponseBody>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getOrderVoucher(operationId)
        )
    }

    private fun getOrderVoucher(operationId: Long): Observable<State<ResponseBody>> {
        // The body is passed on unread inside State.data; an OkHttp ResponseBody can be read only
        // once, so whoever consumes the data state must read it and close it.
        return repository.getOrderVoucher(operationId)
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<ResponseBody> {
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
