/*
 * Writes SearchInputIntervalFilter as a min and max pair of doubles, inside the object that obj()
 * opens in the filters adapters. Reading one back throws IllegalStateException.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputIntervalFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputIntervalFilter_InputAdapter : Adapter<SearchInputIntervalFilter> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputIntervalFilter,
  ) {
    // Both bounds are required Doubles and are written on every call, min first. For a range from
    // 100 to 500, min receives 100 and max receives 500.
    writer.name("min")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputIntervalFilter = error("Input type used in output position")
}
