/*
 * Fetches a single ticket by id and request parameters and presents it as a State stream. execute
 * prepends a loading state; getTicket maps the repository result to a data state, and turns errors
 * from the repository stream into error states. A BaseThrowable keeps its type in that state.
 */
package hurb.com.domain.ticket.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.model.Ticket
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

/** # [GetTicketUseCase]
 * A use case class responsible for finding a ticket
 * given an id and the request params.
 */
class GetTicketUseCase(private val repository: ITicketRepository) : BaseUseCase() {

    private fun getTicket(id: String, mapRequest: HashMap<String, Any>) : Observable<State<Ticket>> {
        return repository
            .getTicket(id, mapRequest)
            .map { State.data(it) }
            .onErrorReturn { throwable ->
                (throwable as? BaseThrowable)?.let {
                    State.error(it.type, it)
                } ?: State.error(throwable)
            }.toObservable()
    }

    /**
     * The same loading-then-result ordering is used by the other ticket use cases.
     */
    fun execute(id: String, mapRequest: HashMap<String, Any>) : Observable<State<Ticket>> {
        return Observable
            .concat(Observable.just(State.loading()), getTicket(id, mapRequest))
    }
}
