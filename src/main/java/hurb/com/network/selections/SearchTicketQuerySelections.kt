/*
 * Describes the shape of the searchTicket query as a tree of Apollo CompiledSelection lists,
 * giving each requested field its GraphQL type so the Apollo runtime can walk a response or cache
 * record of the same shape. The tree is read from __root downward. The one root field binds six
 * operation variables as arguments and nests __searchTicket, which branches into filters, results,
 * meta and pagination, each pointing at its own leaf list. Every list is built once, when the
 * object is first accessed, and is shared by every caller of __root.
 */
package hurb.com.network.selections

import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.NonNegativeInt
import hurb.com.network.type.ProductDuration
import hurb.com.network.type.ProductDurationUnit
import hurb.com.network.type.SKU
import hurb.com.network.type.SearchIntervalFilter
import hurb.com.network.type.SearchMeta
import hurb.com.network.type.SearchPagination
import hurb.com.network.type.SearchPriceGroupFilter
import hurb.com.network.type.SearchResultItemAmenity
import hurb.com.network.type.SearchResultItemGalleryImage
import hurb.com.network.type.SearchResultItemTicketAddress
import hurb.com.network.type.SearchResultTicketItemV2
import hurb.com.network.type.SearchTermFilter
import hurb.com.network.type.SearchTicket
import hurb.com.network.type.SearchTicketFilters
import hurb.com.network.type.TicketSchedule

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SearchTicketQuerySelections {
  /**
   * Child lists must stay above the parents that use them, because Kotlin initialises object
   * properties top to bottom. A parent that referenced a child declared below it would capture
   * null during initialisation. This list holds the fields of each destinations entry, and all
   * three are declared non-null.
   */
  private val __destinations: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * The bounds here are Float. The sibling __prices list uses Int bounds, so the two kinds of
   * price filter need different Kotlin numeric handling.
   */
  private val __priceInterval: List<CompiledSelection> = listOf(
    CompiledField.Builder("min", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("max", GraphQLFloat.type.notNull()).build()
  )

  /**
   * Each price bucket carries its own filter string and count, unlike the single min/max pair in
   * __priceInterval.
   */
  private val __prices: List<CompiledSelection> = listOf(
    CompiledField.Builder("min", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("maxExclusive", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * destinations and prices are nullable lists with nullable elements ([T]), and priceInterval is
   * a single nullable object. Any of the three may therefore be absent from a response.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder("destinations", SearchTermFilter.type.list())
        .selections(__destinations).build(),
    CompiledField.Builder("priceInterval", SearchIntervalFilter.type)
        .selections(__priceInterval).build(),
    CompiledField.Builder("prices", SearchPriceGroupFilter.type.list())
        .selections(__prices).build()
  )

  /**
   * value is required but unit is nullable, so a duration can arrive as a bare number with no
   * unit.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("unit", ProductDurationUnit.type).build()
  )

  /**
   * The wrapping order gives [String!]. The list itself may be null, but any list that is present
   * may not contain null entries.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder("operationDays", GraphQLString.type.notNull().list()).build()
  )

  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("destination", GraphQLString.type).build()
  )

  private val __gallery: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build()
  )

  /**
   * Per-item fields of a ticket result. gallery and amenities are wrapped
   * notNull().list().notNull(), giving [T!]!, so an item with no images still has to carry an
   * empty list rather than null. duration and address are nullable objects, while schedule is
   * required.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("duration", ProductDuration.type)
        .selections(__duration).build(),
    CompiledField.Builder("schedule", TicketSchedule.type.notNull())
        .selections(__schedule).build(),
    CompiledField.Builder("address", SearchResultItemTicketAddress.type)
        .selections(__address).build(),
    CompiledField.Builder("gallery",
        SearchResultItemGalleryImage.type.notNull().list().notNull())
        .selections(__gallery).build(),
    CompiledField.Builder("amenities",
        SearchResultItemAmenity.type.notNull().list().notNull())
        .selections(__amenities).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Only the overall count is required; the per-product counts and countWithAvailability may be
   * null.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("countWithAvailability", GraphQLInt.type).build(),
    CompiledField.Builder("countHotel", GraphQLInt.type).build(),
    CompiledField.Builder("countPackage", GraphQLInt.type).build(),
    CompiledField.Builder("countTicket", GraphQLInt.type).build()
  )

  /**
   * All four pagination fields are required. The page counters use the NonNegativeInt scalar
   * rather than GraphQLInt.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", NonNegativeInt.type.notNull()).build(),
    CompiledField.Builder("current", NonNegativeInt.type.notNull()).build(),
    CompiledField.Builder("hasNext", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPrevious", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * results is [SearchResultTicketItemV2!], a nullable list of non-null items. meta is the only
   * required member of this object.
   */
  private val __searchTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder("filters", SearchTicketFilters.type)
        .selections(__filters).build(),
    CompiledField.Builder("results", SearchResultTicketItemV2.type.notNull().list())
        .selections(__results).build(),
    CompiledField.Builder("meta", SearchMeta.type.notNull())
        .selections(__meta).build(),
    CompiledField.Builder("pagination", SearchPagination.type)
        .selections(__pagination).build()
  )

  /**
   * This is the public entry point into the tree. Each argument refers to the operation variable
   * of the same name through CompiledVariable, so its value is resolved against the variables of
   * each execution. Because arguments form part of a field's key in Apollo's normalized cache,
   * searches with different filters, q or pagination are stored as separate searchTicket entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchTicket", SearchTicket.type)
        .arguments(listOf(
          CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
          CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
          CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build(),
          CompiledArgument.Builder("q", CompiledVariable("q")).build(),
          CompiledArgument.Builder("searchType", CompiledVariable("searchType")).build(),
          CompiledArgument.Builder("visibility", CompiledVariable("visibility")).build()
        ))
        .selections(__searchTicket).build()
  )
}
