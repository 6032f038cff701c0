/*
 * Loads the home page content from the repository as a stream of State values, in the same way as
 * the top menu use case, with HomeStateMapper wrapping successful results.
 */
package hurb.com.domain.home.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.home.model.CMSPageItems
import io.reactivex.rxjava3.core.Observable

class GetHomeUseCase(private val repository: IHomeRepository) : BaseUseCase() {

    private fun getHome(mapOfferRequest: HashMap<String, Any>): Observable<State<CMSPageItems>> {
        return repository.getHome(mapOfferRequest)
            .map(HomeStateMapper)
            .onErrorReturn { getHomeError(it) }
            .toObservable()
    }

    private fun getHomeError(e: Throwable): State<CMSPageItems> {
        return when (e) {
            is BaseThrowable -> {
                State.error(e.type, e) ?: State.error(e)
            }

            else -> State.error(e)
        }
    }

    /**
     * concat emits loading before it subscribes to the fetch, so observers see loading first.
     * Fetch failures then arrive as error States, not as onError.
     */
    fun execute(mapOfferRequest: HashMap<String, Any>): Observable<State<CMSPageItems>> {
        return Observable.concat(Observable.just(State.loading()), getHome(mapOfferRequest))
    }
}
