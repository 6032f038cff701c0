/*
 * Looks up sales prices for a list of SKUs and emits them as State values: loading, then the price
 * list or an error.
 */
package hurb.com.domain.search.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.search.ISearchRepository
import io.reactivex.rxjava3.core.Observable

class GetPricingUseCase(private val repository: ISearchRepository) : BaseUseCase() {
    private fun getPricing(skus: List<String>) = repository.getPricing(skus)
        .map { State.data(it) }
        .onErrorReturn { e ->
            (e as? BaseThrowable)?.let { State.error<List<SalesPrice>>(it.type, it) }
                ?: State.error<List<SalesPrice>>(e)
        }
        .toObservable()

    /**
     * concat subscribes to the repository call only after the loading state completes, so loading
     * is emitted before the result.
     */
    fun execute(skus: List<String>) =
        Observable.concat(Observable.just(State.loading<List<SalesPrice>>()), getPricing(skus))
}
