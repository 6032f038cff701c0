/*
 * Describes the selection tree for the suggestionsFeatured query. It has one root field, fed by
 * the l10n, limit and productType variables, which returns a payload holding a required list of
 * suggestions. Each suggestion carries three required strings.
 */
package hurb.com.network.selections

import hurb.com.network.type.GraphQLString
import hurb.com.network.type.Suggestion
import hurb.com.network.type.SuggestionPayload

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SuggestionsFeaturedQuerySelections {
  /**
   * The results here select only the fields shared by all suggestion kinds, with no __typename or
   * fragments, so every element is read the same way.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("suggestionType", GraphQLString.type.notNull()).build()
  )

  private val __suggestionsFeatured: List<CompiledSelection> = listOf(
    CompiledField.Builder("results", Suggestion.type.notNull().list().notNull())
        .selections(__results).build()
  )

  /**
   * The arguments are bound to variables, so the cache keys this field by l10n, limit and
   * productType.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestionsFeatured", SuggestionPayload.type)
        .arguments(listOf(
          CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
          CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
          CompiledArgument.Builder("productType", CompiledVariable("productType")).build()
        ))
        .selections(__suggestionsFeatured).build()
  )
}
