/*
 * Sends a cancellation request for an order and streams the outcome as states: loading first, then
 * the CancellationReturn as data, or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.CancellationReturn
import io.reactivex.rxjava3.core.Observable

class PostCancellationUseCase(private val repository: IProfileRepository) : BaseUseCase() {
    private fun postCancellation(
        orderId: String,
        cancellationRequest: CancellationRequest
    ): Observable<State<CancellationReturn>> = repository.postCancellation(
        orderId,
        cancellationRequest
    ).map { State.data(it) }.onErrorReturn {
        (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
    }.toObservable()

    fun execute(
        orderId: String,
        cancellationRequest: CancellationRequest
    ): Observable<State<CancellationReturn>> = Observable.concat(
        Observable.just(
            State.loading()
        ), postCancellation(orderId, cancellationRequest)
    )
}
