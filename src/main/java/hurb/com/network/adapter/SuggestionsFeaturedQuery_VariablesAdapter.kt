/*
 * Writes the three variables of the featured-suggestions query, limit, productType and l10n,
 * always in that order. None of them is optional, so every request carries all three keys. Reading
 * them from JSON throws IllegalStateException.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsFeaturedQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SuggestionProductType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuggestionsFeaturedQuery_VariablesAdapter: Adapter<SuggestionsFeaturedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsFeaturedQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SuggestionsFeaturedQuery,
  ) {
    writer.name("limit")
    // limit goes through IntAdapter with no null handling, so it must be a non-null Int.
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("productType")
    // productType is written through SuggestionProductType_ResponseAdapter directly, with no
    // nullable() wrapper.
    SuggestionProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

    writer.name("l10n")
    // l10n uses obj() without nullable(), so a non-null localization object is required and is
    // written as a nested JSON object.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
