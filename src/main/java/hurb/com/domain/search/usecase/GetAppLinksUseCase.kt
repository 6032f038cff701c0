/*
 * Fetches app link data for a URL from the search repository and streams it as State values:
 * loading first, then the data or an error.
 */
package hurb.com.domain.search.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.model.ApiAppLink
import io.reactivex.rxjava3.core.Observable

class GetAppLinksUseCase(private val repository: ISearchRepository) : BaseUseCase() {
    private fun getAppLinksUseCase(url: String) = repository.getAppLinks(url)
        .map { State.data(it) }
        .onErrorReturn { e ->
            (e as? BaseThrowable)?.let { State.error<ApiAppLink>(it.type, it) } ?: State.error<ApiAppLink>(e)
        }
        .toObservable()

    fun execute(url: String) =
        Observable.concat(Observable.just(State.loading<ApiAppLink>()), getAppLinksUseCase(url))
}
