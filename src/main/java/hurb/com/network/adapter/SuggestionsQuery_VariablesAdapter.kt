/*
 * Serializes the variables of a SuggestionsQuery into a JSON object for the request; reading
 * variables back is not supported and throws. q and l10n are always written. limit, productType
 * and visibility are written only when set as Optional.Present, so an Absent value leaves its key
 * out of the request.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SuggestionProductType_ResponseAdapter
import hurb.com.network.type.adapter.SuggestionVisibilityType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


object SuggestionsQuery_VariablesAdapter : Adapter<SuggestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsQuery {
    // This adapter only writes variables, so every call to read them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SuggestionsQuery
  ) {
    writer.name("q")
    StringAdapter.toJson(writer, customScalarAdapters, value.q)
    // Optional.Present(null) still writes the key with a JSON null, unlike Absent, which omits the
    // key; for example, Optional.Present(10) writes "limit": 10.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.productType is Optional.Present) {
      writer.name("productType")
      SuggestionProductType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.productType)
    }

    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // present() unwraps the Optional, then the nullable list adapter writes either null or an
      // array of enum values.
      SuggestionVisibilityType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }

    writer.name("l10n")
    // l10n is always written as a nested JSON object through its input adapter.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
