/*
 * Describes the selection tree for the suggestionsTicket query. It has one root field, fed by the
 * l10n, limit, q and visibility variables, that returns a required list of ticket suggestions and
 * a required total. Each element selects __typename and two inline fragments, one for locations
 * and one for products.
 */
package hurb.com.network.selections

import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.SKU
import hurb.com.network.type.TicketSuggestion
import hurb.com.network.type.TicketSuggestionPayload
import hurb.com.network.type.TicketSuggestionType

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SuggestionsTicketQuerySelections {
  /**
   * The kind of suggestion is read from type, which uses the TicketSuggestionType enum rather than
   * the plain string used by the other suggestion queries.
   */
  private val __onTicketLocationSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", TicketSuggestionType.type.notNull()).build()
  )

  /**
   * Same as the location fragment, plus a required sku.
   */
  private val __onTicketProductSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", TicketSuggestionType.type.notNull()).build(),
    CompiledField.Builder("sku", SKU.type.notNull()).build()
  )

  /**
   * __typename lets each element be matched to TicketLocationSuggestion or
   * TicketProductSuggestion. An element matching neither yields only its typename.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TicketLocationSuggestion", listOf("TicketLocationSuggestion"))
        .selections(__onTicketLocationSuggestion).build(),
    CompiledFragment.Builder("TicketProductSuggestion", listOf("TicketProductSuggestion"))
        .selections(__onTicketProductSuggestion).build()
  )

  /**
   * The list and its elements are both non-null ([TicketSuggestion!]!), so an empty result is an
   * empty list, never null.
   */
  private val __suggestionsTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder("results", TicketSuggestion.type.notNull().list().notNull())
        .selections(__results).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
  )

  /**
   * Unlike the general suggestions query, this root field takes no productType argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestionsTicket", TicketSuggestionPayload.type)
        .arguments(listOf(
          CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
          CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
          CompiledArgument.Builder("q", CompiledVariable("q")).build(),
          CompiledArgument.Builder("visibility", CompiledVariable("visibility")).build()
        ))
        .selections(__suggestionsTicket).build()
  )
}
