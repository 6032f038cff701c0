/*
 * Exposes a ticket's details, availability and calendar to the UI through read-only LiveData
 * backed by private mutable fields. Each fetch method hands its arguments plus the store-based
 * query map to a use case. It subscribes on the background scheduler, observes on the main thread,
 * and splits every emitted State into loading, data and error values. All subscriptions go into
 * the base class's composite disposable, which onCleared disposes.
 */
package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import hurb.com.domain.ticket.usecase.GetTicketAvailabilityUseCase
import hurb.com.domain.ticket.usecase.GetTicketCalendarUseCase
import hurb.com.domain.ticket.usecase.GetTicketUseCase
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo as a

class TicketViewModel(
    provider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val getTicketUseCase: GetTicketUseCase,
    private val getAvailabilityUseCase: GetTicketAvailabilityUseCase,
    private val getCalendarUseCase: GetTicketCalendarUseCase
) : BaseViewModel(provider) {

    /**
     * Ticket loading and error are also written by fetchAvailability, so when both requests run,
     * these values reflect whichever stream emitted last.
     */
    private val ticketData = MutableLiveData<Ticket>()
    val ticketLiveData: LiveData<Ticket> = ticketData
    private val ticketError = MutableLiveData<State.Error>()
    val ticketErrorLiveData: LiveData<State.Error> = ticketError
    private val ticketLoading = MutableLiveData<Boolean>()
    val ticketLoadingLiveData: LiveData<Boolean> = ticketLoading

    /**
     * Availability has only a data field; its loading and errors go to the ticket fields.
     */
    private val availabilityData = MutableLiveData<Ticket>()
    val availabilityLiveData: LiveData<Ticket> = availabilityData

    private val calendarData = MutableLiveData<TicketCalendar>()
    val calendarLiveData: LiveData<TicketCalendar> = calendarData
    private val calendarError = MutableLiveData<State.Error>()
    val calendarErrorLiveData: LiveData<State.Error> = calendarError
    private val calendarLoading = MutableLiveData<Boolean>()
    val calendarLoadingLiveData: LiveData<Boolean> = calendarLoading

    /**
     * Builds a new map on each call from the current store content, falling back per key when the
     * content or a nested value is null; with no store content the result is locale pt, pos br,
     * currency BRL.
     */
    fun buildQueryParams(): HashMap<String, Any> {
        val queryFixedParams: HashMap<String, Any> = hashMapOf()
        queryFixedParams["locale"] = contentManager.storeContent?.language?.id ?: "pt"
        queryFixedParams["pos"] = contentManager.storeContent?.id ?: "br"
        queryFixedParams["currency"] = contentManager.storeContent?.currency?.id ?: "BRL"
        return queryFixedParams
    }

    override fun onCleared() {
        super<BaseViewModel>.onCleared()
        // Disposing stops pending requests, so they no longer set LiveData after the view model is
        // cleared.
        compositeDisposable().dispose()
    }

    fun fetchTicket(id: String){
        getTicketUseCase.execute(id, buildQueryParams())
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                ticketLoading.value = state.isLoading()
                // The loading flag is set from every state, so it drops back to false once data or
                // an error follows; other State kinds change only that flag.
                when(state) {
                    is State.Data -> ticketData.value = state.data
                    is State.Error -> ticketError.value = state
                    else -> {}
                }
            }.a(compositeDisposable())

    }

    /**
     * Rooms arrive as a string here, unlike fetchCalendar's list; all values are forwarded
     * unchanged to the use case.
     */
    fun fetchAvailability(id: String, date: String, adults: Int, children: Int, rooms: String){
        getAvailabilityUseCase.execute(id, date, adults, children, rooms, buildQueryParams())
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                ticketLoading.value = state.isLoading()
                when(state) {
                    is State.Data -> availabilityData.value = state.data
                    is State.Error -> ticketError.value = state
                    else -> {}
                }
            }.a(compositeDisposable())
    }

    /**
     * Reports through its own calendar data, error and loading fields, independent of the ticket
     * and availability requests.
     */
    fun fetchCalendar(id: String, startDate: String, endDate: String, adults: Int, children: Int, rooms: List<Int>){
        getCalendarUseCase.execute(id, startDate, endDate, adults, children, rooms, buildQueryParams())
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                calendarLoading.value = state.isLoading()
                when(state) {
                    is State.Data -> calendarData.value = state.data
                    is State.Error -> calendarError.value = state
                    else -> {}
                }
            }.a(compositeDisposable())
    }
}
