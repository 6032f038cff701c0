/*
 * Describes, as an Apollo selection tree, which fields the searchHotel query asks for and how each
 * field's GraphQL type is wrapped in list and non-null markers. Each private list is the selection
 * set of one object field, and a parent field links to it through selections(...). The tree runs
 * from __root through searchHotel into filters, results, meta and pagination, and on down to leaf
 * scalars. Only __root is public, and it also binds the eleven searchHotel arguments to operation
 * variables of the same names. The lists are built once, when the object is first accessed, and
 * nothing here changes them afterwards.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.Coordinates
import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLID
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.NonNegativeInt
import hurb.com.network.type.SKU
import hurb.com.network.type.SearchHotel
import hurb.com.network.type.SearchHotelFilters
import hurb.com.network.type.SearchIntervalFilter
import hurb.com.network.type.SearchMeta
import hurb.com.network.type.SearchPagination
import hurb.com.network.type.SearchPriceGroupFilter
import hurb.com.network.type.SearchResultHotelItem
import hurb.com.network.type.SearchResultItemAddress
import hurb.com.network.type.SearchResultItemAmenity
import hurb.com.network.type.SearchResultItemGalleryImage
import hurb.com.network.type.SearchResultItemTag
import hurb.com.network.type.SearchTermFilter

/**
 * Declaration order matters in this object. Kotlin runs these property initializers top to bottom,
 * so each list must sit above any list that passes it to selections(...). Moving a parent above
 * its child would hand the builder a still-null reference during initialization.
 */
object SearchHotelQuerySelections {
  /**
   * Each entry of the cities facet reads label, filter and count, all non-null. The states,
   * countries, food, people, stars and amenities facets below repeat this three-field shape as
   * separate lists, so editing one facet's fields leaves the others unchanged.
   */
  private val __cities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __states: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __food: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __people: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The price interval reads a single min and max as Float. The price buckets below use Int bounds
   * instead.
   */
  private val __priceInterval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Each price bucket pairs Int bounds, min and maxExclusive, with the same filter and count
   * fields the term facets carry. No label is selected, so any text shown for a bucket has to come
   * from its bounds or its filter string.
   */
  private val __prices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxExclusive",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __stars: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Links nine facet fields to their sets. Every list field here is wrapped only by list(), so a
   * type such as [SearchTermFilter] lets both the list and its entries be null. priceInterval is a
   * single nullable object rather than a list. This output field shares its name with the filters
   * argument in __root but is separate: the argument is input sent with the query, and this is
   * facet data read back.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cities",
      type = SearchTermFilter.type.list()
    ).selections(__cities).build(),
    CompiledField.Builder(
      name = "states",
      type = SearchTermFilter.type.list()
    ).selections(__states).build(),
    CompiledField.Builder(
      name = "countries",
      type = SearchTermFilter.type.list()
    ).selections(__countries).build(),
    CompiledField.Builder(
      name = "food",
      type = SearchTermFilter.type.list()
    ).selections(__food).build(),
    CompiledField.Builder(
      name = "people",
      type = SearchTermFilter.type.list()
    ).selections(__people).build(),
    CompiledField.Builder(
      name = "priceInterval",
      type = SearchIntervalFilter.type
    ).selections(__priceInterval).build(),
    CompiledField.Builder(
      name = "prices",
      type = SearchPriceGroupFilter.type.list()
    ).selections(__prices).build(),
    CompiledField.Builder(
      name = "stars",
      type = SearchTermFilter.type.list()
    ).selections(__stars).build(),
    CompiledField.Builder(
      name = "amenities",
      type = SearchTermFilter.type.list()
    ).selections(__amenities).build()
  )

  /**
   * lat and lon are non-null floats, but the geoLocation field that points here is nullable. A
   * result can therefore lack coordinates entirely, while any coordinates present carry both
   * values.
   */
  private val __geoLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lon",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Every address part is nullable, and so is the address field on each result. City, state,
   * country and coordinates can each be missing independently.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "geoLocation",
      type = Coordinates.type
    ).selections(__geoLocation).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both url and description are nullable, so an image entry can arrive without a URL even though
   * the gallery list and its entries are non-null.
   */
  private val __gallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Separate from __amenities above, which reads label, filter and count for the filter facet.
   * This set reads the name and category of each amenity attached to a hotel result. The two
   * amenities fields have different types, so each needs its own selection set.
   */
  private val __amenities1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id is a nullable GraphQLID, while sku uses the SKU custom scalar and is non-null. Tracing
   * tags: SearchResultItemTag.type becomes Tag! after notNull(), then [Tag!] after list(), then
   * [Tag!]! after the second notNull(). The server may send an empty list, but not a null list and
   * not null entries. Gallery and amenities use the same wrapping.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = SKU.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "smallDescription",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = SearchResultItemAddress.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "tags",
      type = SearchResultItemTag.type.notNull().list().notNull()
    ).selections(__tags).build(),
    CompiledField.Builder(
      name = "gallery",
      type = SearchResultItemGalleryImage.type.notNull().list().notNull()
    ).selections(__gallery).build(),
    CompiledField.Builder(
      name = "amenities",
      type = SearchResultItemAmenity.type.notNull().list().notNull()
    ).selections(__amenities1).build(),
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stars",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "huFreeCancellation",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only count is non-null. The four narrower counts may each be null, so a meta such as count 42
   * with countTicket null fits this selection.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "countWithAvailability",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "countHotel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "countPackage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "countTicket",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * count and current use the NonNegativeInt custom scalar rather than GraphQLInt, so they decode
   * through that scalar's mapping. hasNext and hasPrevious are non-null, but the pagination field
   * that points here is itself nullable.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = NonNegativeInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current",
      type = NonNegativeInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNext",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPrevious",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * results is typed [SearchResultHotelItem!]: the list itself may be null but none of its entries
   * may be. meta is the only non-null field at this level; filters and pagination may be absent.
   */
  private val __searchHotel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filters",
      type = SearchHotelFilters.type
    ).selections(__filters).build(),
    CompiledField.Builder(
      name = "results",
      type = SearchResultHotelItem.type.notNull().list()
    ).selections(__results).build(),
    CompiledField.Builder(
      name = "meta",
      type = SearchMeta.type.notNull()
    ).selections(__meta).build(),
    CompiledField.Builder(
      name = "pagination",
      type = SearchPagination.type
    ).selections(__pagination).build()
  )

  /**
   * The single root field, searchHotel, is nullable. Each argument's value is a CompiledVariable
   * named like the argument, so it is resolved from the operation variable of that name. The
   * eleven names here must stay in step with the variables the operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchHotel",
      type = SearchHotel.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "checkin",
        value = CompiledVariable("checkin")
      ).build(),
      CompiledArgument.Builder(
        name = "checkout",
        value = CompiledVariable("checkout")
      ).build(),
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "l10n",
        value = CompiledVariable("l10n")
      ).build(),
      CompiledArgument.Builder(
        name = "pagination",
        value = CompiledVariable("pagination")
      ).build(),
      CompiledArgument.Builder(
        name = "promotion",
        value = CompiledVariable("promotion")
      ).build(),
      CompiledArgument.Builder(
        name = "q",
        value = CompiledVariable("q")
      ).build(),
      CompiledArgument.Builder(
        name = "rooms",
        value = CompiledVariable("rooms")
      ).build(),
      CompiledArgument.Builder(
        name = "searchType",
        value = CompiledVariable("searchType")
      ).build(),
      CompiledArgument.Builder(
        name = "userContext",
        value = CompiledVariable("userContext")
      ).build(),
      CompiledArgument.Builder(
        name = "visibility",
        value = CompiledVariable("visibility")
      ).build()
    )).selections(__searchHotel).build()
  )
}
