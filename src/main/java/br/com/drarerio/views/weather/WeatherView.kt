/*
 * Shows a horizontal list of weather forecasts inside a FrameLayout, or a message in its place.
 * Callers pass State values to setWeatherListState, which switches the list, the information text
 * and the progress bar, and sends non-empty forecast data to the adapter. showForecastUnavailable
 * shows the unavailable message directly, without a state.
 */
package br.com.drarerio.views.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AndroidHelper
import app.util.setGone
import app.util.setVisible
import app.weather.adapter.WeatherAdapter
import br.com.drarerio.R
import br.com.drarerio.databinding.WeatherViewBinding
import hurb.com.domain.base.State
import hurb.com.domain.weather.model.WeatherForecast
import hurb.com.domain.weather.model.WeatherList

class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true places the layout inside this view. It is declared before
     * init because property initializers and init blocks run in source order, and
     * setupRecyclerView reads it.
     */
    private val binding: WeatherViewBinding = WeatherViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first access, which happens in setupRecyclerView while the view is being
     * constructed.
     */
    private val adapterWeather: WeatherAdapter by lazy {
        WeatherAdapter(context)
    }
    private var weatherList: WeatherList? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.wvRecycleView.apply {
            // HORIZONTAL with reverseLayout false lays the forecasts out left to right in list
            // order.
            layoutManager = LinearLayoutManager(this@WeatherView.context, RecyclerView.HORIZONTAL, false)
            adapter = adapterWeather
        }
    }

    private fun setWeatherItems(value: WeatherList?) {
        // A null list becomes an empty one, so the adapter is cleared rather than left unchanged.
        // The copy to a mutable list is the type setForecasts takes.
        val weatherForecast: List<WeatherForecast> = value?.weatherForecast ?: arrayListOf()
        adapterWeather.setForecasts(weatherForecast.toMutableList())
        // Every row is redrawn, because no per-item change is worked out.
        adapterWeather.notifyDataSetChanged()
        weatherList = value
    }

    fun showForecastUnavailable() {
        binding.wvInformation.text = AndroidHelper.getStringResource(R.string.weather_view_information_label)
        binding.wvRecycleView.setGone()
        binding.wvInformation.setVisible()
        binding.wvProgressBar.setGone()
    }

    fun setWeatherListState(state: State<WeatherList>) {
        when(state) {
            is State.Error -> {
                binding.wvInformation.text = AndroidHelper.getStringResource(R.string.weather_view_fail_label)
                binding.wvRecycleView.setGone()
                binding.wvInformation.setVisible()
                binding.wvProgressBar.setGone()
            }
            is State.Loading -> {
                // Only the list and the spinner change here, so the information text keeps
                // whatever visibility an earlier state gave it.
                binding.wvRecycleView.setGone()
                binding.wvProgressBar.setVisible()
            }
            is State.Idle -> Unit
            is State.Data -> {
                binding.wvProgressBar.setGone()
                // An empty forecast shows the same fail label as an error. The adapter is not
                // updated in that case, so it keeps its previous items hidden.
                if (state.data.weatherForecast.isEmpty()) {
                    binding.wvInformation.text = AndroidHelper.getStringResource(R.string.weather_view_fail_label)
                    binding.wvRecycleView.setGone()
                    binding.wvInformation.setVisible()
                } else {
                    binding.wvRecycleView.setVisible()
                    binding.wvInformation.setGone()
                    setWeatherItems(state.data)
                }
            }
        }
    }
}
