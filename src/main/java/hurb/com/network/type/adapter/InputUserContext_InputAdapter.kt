/*
 * Serializes the optional device, coordinates and todayDate fields of InputUserContext, skipping
 * any that are Absent. Nested values are delegated to other adapters. fromJson throws, so values
 * of this type are only written, never read.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.InputUserContext
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object InputUserContext_InputAdapter : Adapter<InputUserContext> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputUserContext,
  ) {
    if (value.device is Optional.Present) {
      writer.name("device")
      // device reuses UserDevice_ResponseAdapter, and nullable() lets a Present(null) be written
      // as JSON null.
      UserDevice_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.device)
    }
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // obj() opens and closes a JSON object around the lat and lon pairs, which
      // InputCoordinates_InputAdapter does not wrap itself. Without obj(), those pairs would be
      // written straight into this object.
      InputCoordinates_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.coordinates)
    }
    if (value.todayDate is Optional.Present) {
      writer.name("todayDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.todayDate)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputUserContext = error("Input type used in output position")
}
