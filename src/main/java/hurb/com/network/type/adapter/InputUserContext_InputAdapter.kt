package hurb.com.network.type.adapter

import hurb.com.network.type.InputUserContext
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

object InputUserContext_InputAdapter : Adapter<InputUserContext> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputUserContext,
  ) {
    // device goes through the enum response adapter, so it is written as its raw string.
    if (value.device is Optional.Present) {
      writer.name("device")
      Adapters.present(Adapters.nullable(UserDevice_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.device)
    }
    // coordinates is written as a nested object through InputCoordinates_InputAdapter. The obj
    // wrapper supplies the object framing around that adapter's name/value pairs.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      Adapters.present(Adapters.nullable(Adapters.obj(InputCoordinates_InputAdapter))).toJson(writer,
          customScalarAdapters, value.coordinates)
    }
    // todayDate goes through NullableAnyAdapter, so whatever value it holds is written as-is, with
    // no date formatting here.
    if (value.todayDate is Optional.Present) {
      writer.name("todayDate")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.todayDate)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputUserContext = error("Input type used in output position")
}
