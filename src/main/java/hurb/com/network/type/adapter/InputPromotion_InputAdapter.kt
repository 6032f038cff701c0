package hurb.com.network.type.adapter

import hurb.com.network.type.InputPromotion
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

/**
 * Every field is optional. An InputPromotion with all fields Absent serializes to no keys at all.
 */
object InputPromotion_InputAdapter : Adapter<InputPromotion> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputPromotion,
  ) {
    // Each field is written only when Present. Present(null) still produces the key with a null
    // value.
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.promotion)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.campaign)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.channel)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputPromotion = error("Input type used in output position")
}
