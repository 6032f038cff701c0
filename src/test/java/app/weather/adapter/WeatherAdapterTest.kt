/*
 * Feeds eight identical forecasts for a fixed day at noon. It checks the row count, the titles of
 * the first two rows and how the temperatures are shown.
 */
package app.weather.adapter

import android.widget.FrameLayout
import android.widget.TextView
import br.com.drarerio.R
import hurb.com.domain.weather.model.Temperature
import hurb.com.domain.weather.model.WeatherForecast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The forecast rows: today first, then weekday and day of month from the date in seconds, at most six days. */
@RunWith(RobolectricTestRunner::class)
class WeatherAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun rowsShowTodayThenTheDayOfEachForecast() {
        val day = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 12, 0) }
        // The forecast takes seconds since the epoch, so the milliseconds are divided by 1000.
        val seconds = day.timeInMillis / 1000
        val adapter = WeatherAdapter(context)
        adapter.setForecasts(MutableList(8) { WeatherForecast(seconds, "sol", "sunny", Temperature(31.9, 22.4)) })
        // Eight forecasts give only six rows.
        assertEquals(6, adapter.itemCount)

        val parent = FrameLayout(context)
        val today = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        val next = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }.itemView
        // Position 0 is titled "HOJE" whatever its forecast's date.
        assertEquals("HOJE", today.findViewById<TextView>(R.id.weather_item_title).text)
        // Position 1 shows the day of month of its forecast's date.
        assertEquals("17", next.findViewById<TextView>(R.id.weather_item_title_num).text)
        // Temperature(31.9, 22.4) shows 22° as the minimum and 31° as the maximum: fractions are
        // cut, not rounded, and the first value is the maximum.
        assertEquals("22°" to "31°", next.findViewById<TextView>(R.id.weather_item_temperatures_min).text to
            next.findViewById<TextView>(R.id.weather_item_temperatures_max).text)
    }
}
