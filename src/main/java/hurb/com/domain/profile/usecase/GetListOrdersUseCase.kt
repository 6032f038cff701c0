/*
 * Turns one page of the repository's order list into a stream of State values: a loading state,
 * then a data state or an error state. Failures are caught and emitted as items, so subscribers
 * never get an onError from this stream and it always ends by completing.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.ListOrders
import io.reactivex.rxjava3.core.Observable

class GetListOrdersUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(
        page: Int,
        perPage: Int,
        paymentStatusGroup: String
    ): Observable<State<ListOrders>> {
        // concat subscribes to the repository stream only after the loading item has been emitted,
        // so loading always comes first.
        return Observable.concat(
            Observable.just(State.loading()),
            getListOrders(page, perPage, paymentStatusGroup)
        )
    }

    private fun getListOrders(
        page: Int,
        perPage: Int,
        paymentStatusGroup: String
    ): Observable<State<ListOrders>> {
        return repository.getListOrders(page, perPage, paymentStatusGroup)
            .map { data -> State.data(data) }
            .onErrorReturn { error -> errorState(error) }
            .toObservable()
    }

    private fun errorState(e: Throwable): State<ListOrders> {
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

}
