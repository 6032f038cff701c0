/*
 * Feeds weather forecasts into a RecyclerView and creates one WeatherViewHolder row per forecast.
 * Rows are capped by getItemCount, and the holder is told which row is today.
 */
package app.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.WeatherItemBinding
import hurb.com.domain.weather.model.WeatherForecast

class WeatherAdapter(
    private val context: Context,
    private var forecasts: MutableList<WeatherForecast> = mutableListOf()
) : RecyclerView.Adapter<WeatherViewHolder>() {

    // Shows at most six forecast days
    override fun getItemCount(): Int = forecasts.size.coerceAtMost(6)

    /**
     * Only position 0 counts as today. With ten forecasts, six rows are bound, positions 0 to 5,
     * and only the first one gets the today label.
     */
    fun bindItem(holder: WeatherViewHolder, position: Int) {
        holder.bindForecast(forecasts[position], position == 0)
    }

    /**
     * Only the list reference is swapped here, without copying and without a change notification.
     * The RecyclerView redraws only when it is notified elsewhere.
     */
    fun setForecasts(forecasts: MutableList<WeatherForecast>) {
        this.forecasts = forecasts
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = WeatherViewHolder(
        WeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) =
        bindItem(holder, position)

}
