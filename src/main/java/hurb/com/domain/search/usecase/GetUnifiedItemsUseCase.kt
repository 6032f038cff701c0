/*
 * Requests search result items from the repository using an offer request map, a breakFridayList
 * and an unwantedSkus list. It emits a loading State, then a UnifiedItemsList or an error State.
 */
package hurb.com.domain.search.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.model.UnifiedItemsList
import io.reactivex.rxjava3.core.Observable

class GetUnifiedItemsUseCase(private val repository: ISearchRepository) : BaseUseCase() {
    private fun getUnifiedItems(
        mapOfferRequest: HashMap<String, Any>,
        breakFridayList: List<String>,
        unwantedSkus: List<String>
    ) = repository.getUnifiedItems(mapOfferRequest, breakFridayList, unwantedSkus)
        .map { State.data(it) }
        .onErrorReturn { e ->
            (e as? BaseThrowable)?.let { State.error<UnifiedItemsList>(it.type, it) }
                ?: State.error<UnifiedItemsList>(e)
        }
        .toObservable()

    fun execute(
        mapOfferRequest: HashMap<String, Any>,
        breakFridayList: List<String>,
        unwantedSkus: List<String> = emptyList()
    ) = Observable.concat(
        Observable.just(State.loading<UnifiedItemsList>()),
        getUnifiedItems(mapOfferRequest, breakFridayList, unwantedSkus)
    )
}
