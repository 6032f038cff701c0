/*
 * Fills one forecast row. The title is either the uppercased today label or the weekday name plus
 * the day of the month. The row also gets a weather icon looked up by drawable name and the
 * minimum and maximum temperatures as whole degrees.
 */
package app.weather.adapter

import androidx.recyclerview.widget.RecyclerView
import app.util.setGone as gone
import app.util.loadIcon
import app.util.setVisible as visible
import br.com.drarerio.R
import br.com.drarerio.databinding.WeatherItemBinding
import hurb.com.domain.weather.model.WeatherForecast
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import java.util.Calendar
import java.util.Locale
import logging.Logger
import weather.WeatherIcon

class WeatherViewHolder(private val binding: WeatherItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindForecast(weatherForecast: WeatherForecast, isToday: Boolean) = binding.run {
        val context = root.context
        val resources = root.resources

        // Both branches set the day number's visibility because recycled rows keep whatever state
        // they had before.
        if (isToday) {
            weatherItemTitle.text = context.getString(R.string.today_label).uppercase(Locale.ROOT)
            weatherItemTitleNum.gone()
        } else {
            // The forecast date is given in seconds
            val calendar = Calendar.getInstance().apply {
                // The date goes through toString().toLong(), so a non-numeric value throws
                // NumberFormatException. The result is multiplied by 1000 to get milliseconds, for
                // example 60 seconds becomes 60000 ms. Weekday and day of month are read in the
                // device's default time zone.
                timeInMillis = weatherForecast.date.toString().toLong() * 1000
            }

            // The weekday number is mapped to a string resource name, which is then resolved by
            // name at runtime. An unknown name gives ID 0, and getString on 0 throws.
            val formatedDay = context.getString(
                resources.getIdentifier(
                    SearchResultItemOperationDays.getOperationDaysFromDayWeek(calendar.get(Calendar.DAY_OF_WEEK)).stringId,
                    "string",
                    context.packageName
                )
            )
            weatherItemTitle.text = formatedDay.uppercase(Locale.ROOT)
            weatherItemTitleNum.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            weatherItemTitleNum.visible()
        }

        // getIdentifier returns 0 for a missing drawable rather than throwing. Any exception
        // raised during the lookup is logged and also leaves the ID at 0.
        val iconId = try {
            resources.getIdentifier(
                WeatherIcon.fromForecast(weatherForecast.forecast).getIconName(),
                "drawable",
                context.packageName
            )
        } catch (e: Exception) {
            Logger.error("Drawable resource not found")
            0
        }

        // toInt on a fractional value truncates toward zero, for example 23.8 shows as 23°.
        weatherItemTemperaturesMin.text = "${weatherForecast.temperature.min.toInt()}°"
        weatherItemTemperaturesMax.text = "${weatherForecast.temperature.max.toInt()}°"
        weatherItemIcon.loadIcon(iconId)
    }
}
