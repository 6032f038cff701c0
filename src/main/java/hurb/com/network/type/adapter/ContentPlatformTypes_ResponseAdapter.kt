/*
 * Converts ContentPlatformTypes to and from its JSON string form. Reading takes the next string
 * and resolves it through safeValueOf, and writing emits the value's rawValue string.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.ContentPlatformTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentPlatformTypes_ResponseAdapter : Adapter<ContentPlatformTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentPlatformTypes {
    // The !! makes a null string throw here instead of passing null on to safeValueOf.
    val rawValue = reader.nextString()!!
    return ContentPlatformTypes.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentPlatformTypes,
  ) {
    writer.value(value.rawValue)
  }
}
