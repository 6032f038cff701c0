/*
 * Loads a list of offers for a request map and a list of strings, both passed unchanged to the
 * repository. It reports the outcome as State values: loading first, then data or an error state.
 * An error becomes a final error item instead of a stream failure.
 */
package hurb.com.domain.offer.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.OffersList
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class GetOffersListUseCase(private val repository: IOfferRepository) : BaseUseCase() {

    /**
     * The repository result is mapped to a data state, and any error is mapped to an error state.
     */
    private fun getOffersList(
        mapOfferRequest: HashMap<String, Any?>,
        breakFridayList: List<String>
    ): Observable<State<OffersList>> {
        return repository.getOffersList(mapOfferRequest, breakFridayList)
            .map { State.data(it) }
            // Errors of the domain keep their type, anything else becomes a plain error state
            .onErrorReturn { e -> (e as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(e) }
            .toObservable()
    }

    /**
     * A subscriber always sees the loading state, followed by exactly one data or error state.
     */
    fun execute(
        mapOfferRequest: HashMap<String, Any?>,
        breakFridayList: List<String>
    ): Observable<State<OffersList>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getOffersList(mapOfferRequest, breakFridayList)
        )
    }
}
