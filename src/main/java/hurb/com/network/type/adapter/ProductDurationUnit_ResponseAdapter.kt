/*
 * Maps ProductDurationUnit to and from a JSON string. The raw string read from the response is
 * resolved with safeValueOf, and writing emits the rawValue.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.ProductDurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductDurationUnit_ResponseAdapter : Adapter<ProductDurationUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductDurationUnit {
    // The !! turns a null string into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ProductDurationUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductDurationUnit,
  ) {
    writer.value(value.rawValue)
  }
}
