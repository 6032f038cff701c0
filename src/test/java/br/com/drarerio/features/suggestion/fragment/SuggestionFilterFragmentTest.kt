/*
 * Walks a hotel search through the suggestion screen. A city pick opens SuggestionFilterFragment,
 * whose date field starts CalendarActivity, and the calendar's result is fed back by hand. The
 * fragment's guest stepper and search button then start the results screen. The calendar helpers
 * find a day cell by working out which month row of the CalendarPickerView holds the date, then
 * matching the day number inside that row. The UnifiedSearch in the started intent is checked for
 * the picked days and three adults before the results screen is built and must show a known hotel.
 */
package br.com.drarerio.features.suggestion.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import br.com.drarerio.R
import br.com.drarerio.common.activity.CalendarActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.features.suggestion.activity.SuggestionActivity
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarPickerView
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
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
import testing.clickText

@RunWith(RobolectricTestRunner::class)
class SuggestionFilterFragmentTest {

    /**
     * Returns a Calendar shifted from now by whole days, keeping the current time of day.
     */
    private fun day(daysFromToday: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }

    /**
     * Compares only year and day of year, so the time of day carried by the search does not
     * matter; null never matches.
     */
    private fun Calendar.sameDay(other: Calendar?) =
        other != null && get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    /**
     * Collects every CalendarCellView under the view depth-first, in child order.
     */
    private fun View.cells(): List<CalendarCellView> = when (this) {
        is CalendarCellView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cells() }
        else -> emptyList()
    }

    private fun CalendarPickerView.tap(date: Calendar) {
        val today = Calendar.getInstance()
        // Months between today and the date, used as that month's adapter position when the
        // picker's first month is the current one. With zero-based months, today in November (10)
        // and a date in February (1) of the next year gives 12 + 1 - 10 = 3.
        val month = (date.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - today.get(Calendar.MONTH)
        scrollToDate(date.time)
        await {
            // Subtracting firstVisiblePosition turns the adapter position into a child index.
            // isCurrentMonth skips spill-over days from neighbouring months that carry the same
            // number.
            getChildAt(month - firstVisiblePosition)?.cells()
                ?.firstOrNull { it.isCurrentMonth && it.dayOfMonthTextView.text.toString() == date.get(Calendar.DAY_OF_MONTH).toString() }
        }.performClick()
    }

    /** A hotel city picked, dates from the calendar and three adults: the results open for that stay. */
    @Test
    fun datesAndGuestsChosenInTheFilterOpenTheResultsForThem() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SuggestionActivity::class.java).putExtra("extra.suggestion.type", Product.Hotel)
            val activity = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
            activity.findViewById<EditText>(R.id.etSearchInput).setText("Rio de")
            val list = activity.findViewById<View>(R.id.rvSuggestionList)
            assertTrue(Screens.texts(list).toString(), Screens.waitUntil { "Rio de Janeiro" in Screens.texts(list) })
            list.clickText("Rio de Janeiro")
            // The fragment's view appears only after the pick is handled, so await retries until
            // it exists.
            val filter = await { activity.supportFragmentManager.fragments.filterIsInstance<SuggestionFilterFragment>().firstOrNull()?.view }

            filter.findViewById<View>(R.id.sgDatePicks).performClick()
            val asked = shadowOf(activity).nextStartedActivity
            assertEquals(CalendarActivity::class.java.name, asked.component?.className)
            val calendar = Robolectric.buildActivity(CalendarActivity::class.java, asked).setup().get()
            val picker = calendar.findViewById<CalendarPickerView>(R.id.calendar_view)
            val checkin = day(10)
            val checkout = day(13)
            picker.tap(checkin)
            picker.tap(checkout)
            calendar.findViewById<View>(R.id.done_button).performClick()
            // Robolectric does not deliver results between separately built activities, so the
            // calendar's result intent is handed to the suggestion activity as though it had
            // returned.
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(calendar).resultIntent)

            // One plus press must take the adults count to the three asserted below, so the
            // stepper starts at two here.
            filter.findViewById<View>(R.id.adultsBlock).findViewById<View>(R.id.bt_plus).performClick()
            filter.findViewById<View>(R.id.btSuggestionHotelSearch).performClick()

            val next = shadowOf(activity).nextStartedActivity
            assertEquals(UnifiedItemsActivity::class.java.name, next.component?.className)
            val search = next.getSerializableExtra("extra.unified.search") as UnifiedSearch
            // Both comparisons go into one list, so a failure shows which of the two days was
            // wrong.
            assertEquals(listOf(true, true), listOf(checkin.sameDay(search.checkin), checkout.sameDay(search.checkout)))
            assertEquals(3, search.adults)
            val results = Robolectric.buildActivity(UnifiedItemsActivity::class.java, next).setup().get()
            assertTrue(Screens.texts(results).toString(), Screens.waitForText(results, "Hotel Atlântico Copacabana"))
        } finally {
            server.stop()
        }
    }
}
