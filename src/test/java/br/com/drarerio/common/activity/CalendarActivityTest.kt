/*
 * Picks a check-in and a check-out day on CalendarActivity's picker by tapping their cells,
 * confirms, and checks that both days come back in the result intent. tap() works out which month
 * row holds the date, counting from the current month, and then matches the day number among that
 * row's cells.
 */
package br.com.drarerio.common.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.CalendarCellView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.await
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    /**
     * Days are counted from the current time, so the test always picks 1 and 4 days ahead of the
     * day it runs.
     */
    private fun day(daysFromToday: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }

    private fun Calendar.sameDay(other: Calendar) =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    /**
     * Walks the view tree depth-first and collects every calendar cell.
     */
    private fun View.cells(): List<CalendarCellView> = when (this) {
        is CalendarCellView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cells() }
        else -> emptyList()
    }

    /** Taps the picker's cell for [date] as a user would, in the month view showing its month. */
    private fun CalendarPickerView.tap(date: Calendar) {
        val today = Calendar.getInstance()
        // Gives the month's offset from the current month, and the code treats row 0 as the
        // current month. For example, from November (10) to February (1) of the next year: 1 * 12
        // + 1 - 10 = 3.
        val month = (date.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - today.get(Calendar.MONTH)
        scrollToDate(date.time)
        await {
            // Subtracting firstVisiblePosition turns the month row into a child index, because the
            // list holds children only for rows on screen. isCurrentMonth skips padding days from
            // neighbouring months that can repeat the same day number.
            getChildAt(month - firstVisiblePosition)?.cells()
                ?.firstOrNull { it.isCurrentMonth && it.dayOfMonthTextView.text.toString() == date.get(Calendar.DAY_OF_MONTH).toString() }
        }.performClick()
    }

    @Test
    fun thePickedStayGoesBackToTheCaller() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java, Intent()).setup().get()
        val picker = activity.findViewById<CalendarPickerView>(R.id.calendar_view)
        val checkin = day(1)
        val checkout = day(4)

        picker.tap(checkin)
        picker.tap(checkout)
        activity.findViewById<View>(R.id.done_button).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val start = result.resultIntent.getSerializableExtra("KEY_POSITION_START") as Calendar
        val end = result.resultIntent.getSerializableExtra("KEY_POSITION_END") as Calendar
        assertEquals(listOf(true, true), listOf(start.sameDay(checkin), end.sameDay(checkout)))
        assertEquals(true, activity.isFinishing)
    }
}
