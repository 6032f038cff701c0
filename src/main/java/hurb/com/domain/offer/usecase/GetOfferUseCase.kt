/*
 * Fetches one offer by id through the repository and reports it as State values: a loading state,
 * then either the offer as data or an error state. Repository failures become an error item, so
 * subscribers never receive an error signal.
 */
package hurb.com.domain.offer.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.Offer
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

class GetOfferUseCase(private val repository: IOfferRepository) : BaseUseCase() {

    /**
     * The tax request map is handed to the repository unchanged; the error mapping keeps the type
     * from a BaseThrowable.
     */
    private fun getOffer(id: String, mapRequestToTaxes: HashMap<String, Any?>): Observable<State<Offer>> {
        return repository.getOffer(id, mapRequestToTaxes)
            .map { State.data(it) }
            // Errors of the domain keep their type, anything else becomes a plain error state
            .onErrorReturn { e -> (e as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(e) }
            .toObservable()
    }

    /**
     * Because of concat, the loading state is emitted before the repository request starts.
     */
    fun execute(id: String, mapRequestToTaxes: HashMap<String, Any?>): Observable<State<Offer>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getOffer(id, mapRequestToTaxes)
        )
    }
}
