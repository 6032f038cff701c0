/*
 * Wraps the repository's offer suggestions in State values: execute emits a loading state first,
 * then the result as a data state or an error state. Failures arrive as an error item rather than
 * ending the stream with an error.
 */
package hurb.com.domain.offer.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.OffersList
import io.reactivex.rxjava3.core.Observable

class GetOfferSuggestionsUseCase(private val repository: IOfferRepository) : BaseUseCase() {

    /**
     * toObservable turns the repository call into an Observable so it can follow the loading item
     * inside concat.
     */
    private fun getOffersList(id: String, type: String): Observable<State<OffersList>> {
        return repository.getOfferSuggestions(id, type)
            .map { State.data(it) }
            // Errors of the domain keep their type, anything else becomes a plain error state
            .onErrorReturn { e -> (e as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(e) }
            .toObservable()
    }

    fun execute(
        id: String,
        type: String
    ): Observable<State<OffersList>> {
        // concat subscribes to the repository call only after loading is emitted, so loading
        // always comes first.
        return Observable.concat(
            Observable.just(State.loading()),
            getOffersList(id, type)
        )
    }
}
