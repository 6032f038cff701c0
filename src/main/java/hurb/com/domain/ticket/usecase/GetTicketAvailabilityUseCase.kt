/*
 * Fetches one ticket's availability for a date from the repository and exposes it as a stream of
 * State values. execute emits a loading state first, then the result of getTicketAvailability.
 * That method maps success to a data state and converts errors from the repository stream into
 * error states, so such failures arrive as values rather than ending the stream with onError.
 */
package hurb.com.domain.ticket.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.model.Ticket
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

/** # [GetTicketAvailabilityUseCase]
 * A use case class responsible for finding a ticket's availability for a given date.
 */
class GetTicketAvailabilityUseCase(private val repository: ITicketRepository) : BaseUseCase() {

    private fun getTicketAvailability(id: String, date: String, adults: Int, children: Int, childrenAge: String, mapRequest: HashMap<String, Any>)
        : Observable<State<Ticket>> {
        return repository
            .getTicketAvailability(id, date, adults, children, childrenAge, mapRequest)
            .map { State.data(it) }
            .onErrorReturn { throwable ->
                (throwable as? BaseThrowable)?.let {
                    // A BaseThrowable keeps its own type in the error state; any other throwable
                    // falls through to the single-argument State.error.
                    State.error(it.type, it)
                } ?: State.error(throwable)
            }.toObservable()
    }

    fun execute(id: String, date: String, adults: Int, children: Int, childrenAge: String, mapRequest: HashMap<String, Any>)
        : Observable<State<Ticket>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getTicketAvailability(id, date, adults, children, childrenAge, mapRequest)
        )
    }
}
