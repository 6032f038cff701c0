package hurb.com.network.adapter

import hurb.com.network.WeatherForecastQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.InputWeatherForecastDateRange_InputAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

/**
 * All five variables are always written, with no Optional checks, so each must be set on the
 * query.
 */
object WeatherForecastQuery_VariablesAdapter : Adapter<WeatherForecastQuery> {

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WeatherForecastQuery {
    // Input-only adapter; decoding query variables is not supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WeatherForecastQuery,
  ) {
    writer.H0("city")
    Adapters.a.toJson(writer, customScalarAdapters, value.city )

    writer.H0("stateCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.stateCode )

    writer.H0("countryCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.countryCode )

    writer.H0("dateRange")
    Adapters.obj(InputWeatherForecastDateRange_InputAdapter).toJson(writer, customScalarAdapters,
        value.dateRange)

    writer.H0("l10n")
    Adapters.obj(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
