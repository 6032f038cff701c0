/*
 * Fetches one hotel by id and request map, emitting a loading State followed by one data or error
 * State built from the repository result.
 */
package hurb.com.domain.hotel.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.hotel.model.Hotel
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

class GetHotelUseCase(private val repository: IHotelRepository) : BaseUseCase() {

    /**
     * Error handling matches the other hotel use cases: a BaseThrowable keeps its type, and
     * anything else becomes a plain error State.
     */
    private fun getHotel(hotelId: String, mapRequest: HashMap<String, Any?>): Observable<State<Hotel>> =
        repository
            .getHotel(hotelId, mapRequest)
            .map { hotel -> State.data(hotel) }
            .onErrorReturn({ throwable ->
                when (throwable) {
                    is BaseThrowable -> State.error(throwable.type, throwable)
                    else -> State.error(throwable)
                }
            })
            .toObservable()

    /**
     * The repository method is called as soon as execute runs, but its result is subscribed only
     * after loading is emitted.
     */
    fun execute(hotelId: String, mapRequest: HashMap<String, Any?>): Observable<State<Hotel>> =
        Observable.concat(
            Observable.just(State.loading()),
            getHotel(hotelId, mapRequest),
        )
}
