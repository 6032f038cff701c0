/*
 * Loads a ticket's calendar between a start and an end date, for the given adults, children and
 * child ages, from the repository. The result is emitted as State values: loading first, then
 * either data or an error state. Repository failures are caught and turned into states, so
 * subscribers handle success and failure in the same onNext path.
 */
package hurb.com.domain.ticket.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.model.TicketCalendar
import java.util.HashMap
import io.reactivex.rxjava3.core.Observable

/** # [GetTicketCalendarUseCase]
 * A use case class responsible for finding a ticket's calendar between two dates.
 */
class GetTicketCalendarUseCase(private val repository: ITicketRepository) : BaseUseCase() {

    private fun getTicketCalendar(
        id: String,
        startDate: String,
        endDate: String,
        adults: Int,
        children: Int,
        childrenAge: List<Int>,
        mapRequest: HashMap<String, Any>
    )
    : Observable<State<TicketCalendar>> {
        return repository
            .getTicketCalendar(id, startDate, endDate, adults, children, childrenAge, mapRequest)
            .map { State.data(it) }
            .onErrorReturn { throwable ->
                (throwable as? BaseThrowable)?.let {
                    // Typed failures keep their type in the error state; other throwables use the
                    // untyped State.error.
                    State.error(it.type, it)
                } ?: State.error(throwable)
            }.toObservable()
    }

    fun execute(
        id: String,
        startDate: String,
        endDate: String,
        adults: Int,
        children: Int,
        childrenAge: List<Int>,
        mapRequest: HashMap<String, Any>
    )
    : Observable<State<TicketCalendar>> {
        // The repository stream is built when execute runs, but concat subscribes to it only after
        // the loading state has been emitted, so loading always comes first.
        return Observable.concat(
            Observable.just(State.loading()),
            getTicketCalendar(id, startDate, endDate, adults, children, childrenAge, mapRequest)
        )
    }
}
