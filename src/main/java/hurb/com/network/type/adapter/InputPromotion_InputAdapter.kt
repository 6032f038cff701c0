/*
 * Serializes the three optional fields of InputPromotion, namely promotion, campaign and channel,
 * into an object that the caller has opened, always in that order. Decoding throws
 * IllegalStateException.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.InputPromotion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object InputPromotion_InputAdapter : Adapter<InputPromotion> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputPromotion,
  ) {
    // Each field is emitted only when Present. For example, promotion = Present(5), campaign =
    // Absent and channel = Present(null) produce "promotion":5,"channel":null, with campaign
    // omitted.
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      // present() unwraps the Optional, and the nullable Int adapter writes either the number or
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.promotion)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.campaign)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.channel)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputPromotion = error("Input type used in output position")
}
