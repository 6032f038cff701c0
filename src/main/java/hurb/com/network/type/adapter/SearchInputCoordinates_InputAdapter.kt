/*
 * Writes SearchInputCoordinates as lat and lon doubles inside an object that the caller opens, the
 * same layout that InputCoordinates_InputAdapter produces for InputCoordinates. Any attempt to
 * read one from JSON throws.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputCoordinates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputCoordinates_InputAdapter : Adapter<SearchInputCoordinates> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputCoordinates,
  ) {
    // Neither coordinate is optional, so both keys are written on every call, with lat before lon.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputCoordinates = error("Input type used in output position")
}
