package hurb.com.network.type.adapter

import hurb.com.network.type.InputWeatherForecastDateRange
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object InputWeatherForecastDateRange_InputAdapter : Adapter<InputWeatherForecastDateRange> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputWeatherForecastDateRange,
  ) {
    // start and end are both required and written through AnyAdapter, which emits the value as
    // given. Nothing here checks that start comes before end.
    writer.name("start")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.end)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputWeatherForecastDateRange = error("Input type used in output position")
}
