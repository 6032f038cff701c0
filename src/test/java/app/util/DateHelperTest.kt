/*
 * Checks the date helpers. ISO date strings parse into a Calendar and format back unchanged, and a
 * day/month/year string is turned around into year-month-day. Day comparisons look only at the
 * calendar day, and daysBetween parses both strings with the given format and counts whole days.
 */
package app.util

import app.util.DateHelper.daysBetween
import app.util.DateHelper.formatIsoDate
import app.util.DateHelper.isAfterToday
import app.util.DateHelper.isBeforeDay
import app.util.DateHelper.parseIsoCalendar
import app.util.DateHelper.reverseDateParts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateHelperTest {
    /**
     * clear() drops the current time first, so only the given date and hour are set and minutes,
     * seconds and milliseconds are zero.
     */
    private fun day(year: Int, month: Int, day: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }

    @Test
    fun isoDatesRoundTripAndSlashedDatesTurnAround() {
        assertEquals("2024-02-29", "2024-02-29".parseIsoCalendar().formatIsoDate())
        // A null Calendar formats to null rather than throwing.
        assertNull((null as Calendar?).formatIsoDate())
        assertEquals("2024-12-31", reverseDateParts("31/12/2024"))
    }

    @Test
    fun dayComparisonsIgnoreTheTimeOfDay() {
        // The same day with a later hour still returns true, because hours are not compared.
        assertTrue(day(2024, Calendar.MARCH, 5, 23).isBeforeDay(day(2024, Calendar.MARCH, 5, 1)))
        assertTrue(day(2023, Calendar.DECEMBER, 31).isBeforeDay(day(2024, Calendar.JANUARY, 1)))
        assertFalse(day(2024, Calendar.FEBRUARY, 1).isBeforeDay(day(2024, Calendar.JANUARY, 31)))
        // A time today counts as after today by this check, while yesterday does not.
        assertTrue(Calendar.getInstance().isAfterToday())
        assertFalse(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.isAfterToday())
    }

    @Test
    fun daysBetweenTruncatesAndAnUnparsableDateCountsAsNone() {
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
        // The two times are 36 hours apart, which gives 1 because the part day is cut off.
        assertEquals(1L, daysBetween(format, "01/03/2024 00:00", "02/03/2024 12:00"))
        assertEquals(-1L, daysBetween(format, "02/03/2024 00:00", "01/03/2024 00:00"))
        // An unparsable date gives 0 instead of an exception.
        assertEquals(0L, daysBetween(format, "not a date", "02/03/2024 00:00"))
    }
}
