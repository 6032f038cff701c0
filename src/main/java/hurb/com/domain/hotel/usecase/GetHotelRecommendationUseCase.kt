/*
 * Loads recommendations for one hotel and turns them into a State stream: a loading item, then one
 * data or error item. Repository failures arrive as error items instead of ending the stream with
 * an error.
 */
package hurb.com.domain.hotel.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.profile.model.UnifiedItem
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

class GetHotelRecommendationUseCase(private val repository: IHotelRepository) : BaseUseCase() {

    /**
     * A BaseThrowable keeps its type in the error State; any other throwable is wrapped without
     * one.
     */
    private fun getUnifiedItems(
        mapRequest: HashMap<String, Any?>,
        hotelId: String,
    ): Observable<State<List<UnifiedItem>>> =
        repository.getHotelRecommendation(mapRequest, hotelId)
            .map { unifiedList ->
                State.data(unifiedList)
            }
            .onErrorReturn(
                { throwable: Throwable ->
                    when (throwable) {
                        is BaseThrowable -> State.error(throwable.type, throwable)
                        else -> State.error(throwable)
                    }
                },
            )
            .toObservable()

    /**
     * Concat waits until the loading item is emitted before subscribing to the repository result.
     */
    fun execute(
        mapRequest: HashMap<String, Any?>,
        hotelId: String,
    ): Observable<State<List<UnifiedItem>>> =
        Observable.concat(
            Observable.just(State.loading()),
            getUnifiedItems(mapRequest, hotelId),
        )
}
