/*
 * Describes the selection tree for the suggestions query, where each result may be a location,
 * product or tag suggestion. The root field binds five operation variables and nests
 * __suggestions. That list holds the results and a required total. Each result selects __typename
 * plus one inline fragment per concrete type, so the fields read from an element depend on its
 * runtime type.
 */
package hurb.com.network.selections

import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.SKU
import hurb.com.network.type.Suggestion
import hurb.com.network.type.SuggestionPayload

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SuggestionsQuerySelections {
  /**
   * Fields read when __typename is LocationSuggestion. This adds nullable country, state and city
   * to the three common strings.
   */
  private val __onLocationSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("suggestionType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build()
  )

  /**
   * Fields read when __typename is ProductSuggestion. This is the only fragment that requires sku
   * and productType, and it also has the nullable place fields.
   */
  private val __onProductSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("suggestionType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("productType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build()
  )

  /**
   * Fields read when __typename is TagSuggestion. These are only the three common strings.
   */
  private val __onTagSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("suggestionType", GraphQLString.type.notNull()).build()
  )

  /**
   * __typename is selected ahead of the fragments so a reader can match each element against each
   * fragment's possible-types list. For example, an element typed "ProductSuggestion" matches only
   * the second fragment and yields sku and productType. A typename listed in none of the three
   * matches no fragment.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LocationSuggestion", listOf("LocationSuggestion"))
        .selections(__onLocationSuggestion).build(),
    CompiledFragment.Builder("ProductSuggestion", listOf("ProductSuggestion"))
        .selections(__onProductSuggestion).build(),
    CompiledFragment.Builder("TagSuggestion", listOf("TagSuggestion"))
        .selections(__onTagSuggestion).build()
  )

  /**
   * The list and its elements are both non-null ([Suggestion!]!), and total is required as well.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("results", Suggestion.type.notNull().list().notNull())
        .selections(__results).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
  )

  /**
   * Unlike the featured query, this one also takes q and visibility, so each distinct search text
   * is a separate cache entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestions", SuggestionPayload.type)
        .arguments(listOf(
          CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
          CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
          CompiledArgument.Builder("productType", CompiledVariable("productType")).build(),
          CompiledArgument.Builder("q", CompiledVariable("q")).build(),
          CompiledArgument.Builder("visibility", CompiledVariable("visibility")).build()
        ))
        .selections(__suggestions).build()
  )
}
