/*
 * Loads one order by id through the profile repository and exposes it as a loading state followed
 * by either a data state or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable

class GetOrderUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(id: String): Observable<State<Order>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getOrder(id)
        )
    }

    private fun getOrder(id: String): Observable<State<Order>> {
        // The id is not validated here, so even an empty id reaches the repository; only the
        // repository's own failure produces the error state.
        return repository.getOrder(id)
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<Order> {
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
