/*
 * Loads reviews for a sku and emits loading, then either the ApiReviews data or an error, as State
 * items.
 */
package hurb.com.domain.hotel.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.hotel.model.ApiReviews
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

class GetReviewsUseCase(private val repository: IHotelRepository) : BaseUseCase() {

    /**
     * onErrorReturn replaces a failed fetch with an error State, so the observer gets the failure
     * as an ordinary last item.
     */
    private fun getReviews(sku: String, requestMap: HashMap<String, Any?>): Observable<State<ApiReviews>> =
        repository.getReviews(sku, requestMap)
            .map { marketApiResponse ->
                State.data(marketApiResponse)
            }
            .onErrorReturn({ throwable: Throwable ->
                when (throwable) {
                    is BaseThrowable -> State.error(throwable.type, throwable)
                    else -> State.error(throwable)
                }
            })
            .toObservable()

    /**
     * The sku comes first and the request map second, the same order passed on to the repository.
     */
    fun execute(
        sku: String,
        requestMap: HashMap<String, Any?>,
    ): Observable<State<ApiReviews>> =
        Observable.concat(
            Observable.just(State.loading()),
            getReviews(sku, requestMap),
        )
}
