/*
 * Opens a ticket dated without passengers and presses the action button, which shows
 * SingleCalendarFragment as a dialog. The test taps an operating day and checks the selected-date
 * label, the hidden no-ticket note and the search's checkin. Pressing done must then open a child
 * dialog listing the ticket's options. The cells and tap helpers work out the month offset from
 * today, turn it into a child index in the picker, and click the cell with the matching day number
 * in that month.
 */
package br.com.drarerio.features.ticket.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.drarerio.R
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarPickerView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.await
import testing.chooseStore

@RunWith(RobolectricTestRunner::class)
class SingleCalendarFragmentTest {

    private fun View.cells(): List<CalendarCellView> = when (this) {
        is CalendarCellView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cells() }
        else -> emptyList()
    }

    private fun CalendarPickerView.tap(date: Calendar) {
        val today = Calendar.getInstance()
        val month = (date.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - today.get(Calendar.MONTH)
        scrollToDate(date.time)
        await {
            getChildAt(month - firstVisiblePosition)?.cells()
                ?.firstOrNull { it.isCurrentMonth && it.dayOfMonthTextView.text.toString() == date.get(Calendar.DAY_OF_MONTH).toString() }
        }.performClick()
    }

    /** The tango show (dated without passengers) runs Tuesday to Saturday: such a day is priced and its options open. */
    @Test
    fun anOperatingDayPickedOnTheTicketPageIsAvailableAndOpensItsOptions() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            TicketDetailActivity.start(app, "TKT-1-703")
            val activity = Robolectric.buildActivity(TicketDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "Tango show em San Telmo"))

            activity.findViewById<View>(R.id.ticket_action_button).performClick()
            // The fragment is found by its dialog tag. The as? cast lets await keep retrying while
            // the tag is missing or holds another type.
            val calendar = await { activity.supportFragmentManager.findFragmentByTag("dialog") as? SingleCalendarFragment }
            val root = await { calendar.view }
            val day = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
            // Starts five days ahead and steps past Sundays and Mondays; if day five is a Sunday,
            // two steps land on Tuesday.
            while (day.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SUNDAY, Calendar.MONDAY)) day.add(Calendar.DATE, 1)
            root.findViewById<CalendarPickerView>(R.id.calendarView).tap(day)

            val done = root.findViewById<View>(R.id.doneButton)
            // Waits on both the enabled button and the shown label, since they change only after
            // the tap has been handled.
            Screens.waitUntil { done.isEnabled && root.findViewById<View>(R.id.textViewSelectedDate).isShown }
            val shown = root.findViewById<TextView>(R.id.textViewSelectedDate).text.toString()
            // The label is matched on the two-digit day, so a 7th must appear as 07.
            assertTrue(shown, shown.contains("%02d".format(day.get(Calendar.DAY_OF_MONTH))))
            assertEquals(View.GONE, root.findViewById<View>(R.id.textViewInfoNoTicket).visibility)
            assertEquals(day.get(Calendar.DAY_OF_YEAR), calendar.unifiedSearch.checkin?.get(Calendar.DAY_OF_YEAR))

            done.performClick()
            // The options dialog is a child of the calendar fragment, so it is looked up in that
            // fragment's child fragment manager.
            val options = await { calendar.childFragmentManager.findFragmentByTag("dialog_globick")?.view }
            assertTrue(Screens.texts(options).toString(), Screens.waitUntil { "Show com jantar" in Screens.texts(options) })
        } finally {
            server.stop()
        }
    }
}
