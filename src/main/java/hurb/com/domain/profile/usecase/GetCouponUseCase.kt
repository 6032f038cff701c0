/*
 * Gets coupon data for a billing currency from the repository, emitting a loading state and then
 * the coupon as data or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.CouponData
import io.reactivex.rxjava3.core.Observable

class GetCouponUseCase(
    private val repository: IProfileRepository
) : BaseUseCase() {

    private fun getCoupon(currencyBilling: String): Observable<State<CouponData>> {
        // currencyBilling goes to the repository unchanged. A BaseThrowable failure keeps its
        // type, while other failures use the one-argument error state.
        return repository.getCouponData(currencyBilling)
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable ->
                    State.error(throwable.type, throwable)
                } ?: State.error(it)
            }
            .toObservable()
    }

    /**
     * Loading is emitted before the coupon request is subscribed, so observers see it first.
     */
    fun execute(currencyBilling: String): Observable<State<CouponData>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getCoupon(currencyBilling)
        )
    }
}
