/*
 * Writes the weather forecast query's five variables as name/value pairs, all of them required and
 * written unconditionally. city, stateCode and countryCode are written as strings, while dateRange
 * and l10n are written as nested objects through their input adapters. Like the other variables
 * adapters, it opens no enclosing object and cannot read.
 */
package hurb.com.network.adapter

import hurb.com.network.WeatherForecastQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.InputWeatherForecastDateRange_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object WeatherForecastQuery_VariablesAdapter : Adapter<WeatherForecastQuery> {

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WeatherForecastQuery {
    // Variables are only serialized, so reading throws immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WeatherForecastQuery,
  ) {
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city )

    writer.name("stateCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.stateCode )

    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode )

    // obj() wraps the date-range input adapter so its fields are written inside their own braces
    // under the "dateRange" key.
    writer.name("dateRange")
    InputWeatherForecastDateRange_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.dateRange)

    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
