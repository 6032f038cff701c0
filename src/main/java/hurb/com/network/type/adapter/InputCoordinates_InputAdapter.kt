package hurb.com.network.type.adapter

import hurb.com.network.type.InputCoordinates
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object InputCoordinates_InputAdapter : Adapter<InputCoordinates> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputCoordinates,
  ) {
    // Both coordinates are always written, as non-null doubles, with lat before lon.
    writer.name("lat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }

  /**
   * This is an input-only type, so reading it from a response is treated as a programming error
   * and throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputCoordinates = error("Input type used in output position")
}
