/*
 * Fetches the home top menu from the repository and exposes it as a stream of State values. A
 * loading state comes first, then either the list wrapped by TopMenuStateMapper or an error state.
 */
package hurb.com.domain.home.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.hotel.model.NavigationOption
import io.reactivex.rxjava3.core.Observable

class GetHomeTopMenuUseCase(private val repository: IHomeRepository) : BaseUseCase() {
    private fun getHomeTopMenu(mapRequest: HashMap<String, Any>): Observable<State<List<NavigationOption>>> {
        return repository.getHomeTopMenu(mapRequest)
            .map(TopMenuStateMapper)
            .onErrorReturn { getHomeTopMenuError(it) }
            .toObservable()
    }
    /**
     * Failures become an error State instead of ending the stream with onError. A BaseThrowable
     * falls back to the plain form when the typed form gives null.
     */
    private fun getHomeTopMenuError(e: Throwable): State<List<NavigationOption>> {
        return when (e) {
            is BaseThrowable -> {
                State.error(e.type, e)  ?: State.error(e)
            }
            else -> State.error(e)
        }
    }
    fun execute(mapRequest: HashMap<String, Any>): Observable<State<List<NavigationOption>>> {
        return Observable.concat(Observable.just(State.loading()), getHomeTopMenu(mapRequest))
    }
}
