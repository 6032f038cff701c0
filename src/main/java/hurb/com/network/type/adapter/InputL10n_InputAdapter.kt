/*
 * Serializes InputL10n into name/value pairs inside an object that the caller opens. pos is always
 * written, while locale and currency are written only when their Optional is Present. An Absent
 * optional leaves its key out entirely, whereas Present(null) writes the key with a JSON null.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.InputL10n
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object InputL10n_InputAdapter : Adapter<InputL10n> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputL10n,
  ) {
    // pos goes through the non-null AnyAdapter, so it has no absent or null form here and must
    // hold a value.
    writer.name("pos")
    AnyAdapter.toJson(writer, customScalarAdapters, value.pos)
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.currency)
    }
  }

  /**
   * Reading an InputL10n from JSON throws, so this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputL10n =
      error("Input type used in output position")
}
