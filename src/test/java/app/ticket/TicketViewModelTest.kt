/*
 * Checks that ticket loads and calendar loads report through separate streams. The fake repository
 * fails every call with its method's name. A failed availability request sets the ticket error and
 * ends ticket loading but leaves the calendar error unset. A failed calendar request then sets the
 * calendar's own error and ends its loading.
 */
package app.ticket

import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.usecase.GetTicketAvailabilityUseCase
import hurb.com.domain.ticket.usecase.GetTicketCalendarUseCase
import hurb.com.domain.ticket.usecase.GetTicketUseCase
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.fake
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
class TicketViewModelTest {
    private val repository = fake<ITicketRepository> { name, _ -> Single.error<Any>(IllegalStateException("$name down")) }
    private val viewModel = TicketViewModel(
        trampoline, fake<IContentManager> { _, _ -> null }, GetTicketUseCase(repository),
        GetTicketAvailabilityUseCase(repository), GetTicketCalendarUseCase(repository)
    )

    @Test
    fun availabilityFailsOnTheTicketStreamsAndTheCalendarKeepsItsOwn() {
        viewModel.fetchAvailability("t1", "2030-01-10", 2, 0, "")
        assertNotNull(viewModel.ticketErrorLiveData.value)
        assertEquals(false, viewModel.ticketLoadingLiveData.value)
        // The availability failure must not reach the calendar error.
        assertNull(viewModel.calendarErrorLiveData.value)

        // The same failing repository now answers the calendar request.
        viewModel.fetchCalendar("t1", "2030-01-01", "2030-01-31", 2, 0, emptyList())
        assertNotNull(viewModel.calendarErrorLiveData.value)
        assertEquals(false, viewModel.calendarLoadingLiveData.value)
    }
}
