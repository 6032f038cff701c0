/*
 * Writes InputCoordinates as lat and lon pairs inside a JSON object that the caller has already
 * opened, such as the obj() wrapper that InputUserContext_InputAdapter uses for coordinates.
 * Decoding is refused: fromJson throws IllegalStateException through error().
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.InputCoordinates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputCoordinates_InputAdapter : Adapter<InputCoordinates> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputCoordinates,
  ) {
    // Neither field is optional, so both keys are written on every call, with lat first.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputCoordinates = error("Input type used in output position")
}
