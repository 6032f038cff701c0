/*
 * Writes InputWeatherForecastDateRange as start and end pairs, in that order, inside an object
 * that the caller opens. Decoding a value throws IllegalStateException.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.InputWeatherForecastDateRange
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputWeatherForecastDateRange_InputAdapter : Adapter<InputWeatherForecastDateRange> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputWeatherForecastDateRange,
  ) {
    // Both bounds go through AnyAdapter, which serializes the held value by its runtime type.
    // Neither bound is optional, so both keys are written on every call.
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputWeatherForecastDateRange = error("Input type used in output position")
}
