/*
 * Serializes the variables of a SuggestionsTicketQuery into a JSON request. q and l10n are always
 * written; limit and visibility are written only when the caller wrapped them in Optional.Present.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsTicketQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestionsTicketQuery_VariablesAdapter : Adapter<SuggestionsTicketQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery {
    // Variables are only ever written, so reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery) {
    writer.name("q")
    StringAdapter.toJson(writer, customScalarAdapters, value.q)
    // limit is sent only when it is wrapped in Optional.Present; any other state leaves the key out of the
    // request.
    if(value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional, and NullableIntAdapter lets Optional.Present(null) go out
      // as "limit": null rather than omitting the key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if(value.visibility is Optional.Present) {
      writer.name("visibility")
      // visibility is a nullable list of enum values, written only when present as Optional.Present.
      SuggestionVisibilityType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    writer.name("l10n")
    // l10n is written last as a nested object by its own input adapter.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
