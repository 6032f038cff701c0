package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputCoordinates
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object SearchInputCoordinates_InputAdapter : Adapter<SearchInputCoordinates> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputCoordinates,
  ) {
    // Both values are required doubles and always written, lat then lon, the same shape as
    // InputCoordinates.
    writer.name("lat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputCoordinates = error("Input type used in output position")
}
