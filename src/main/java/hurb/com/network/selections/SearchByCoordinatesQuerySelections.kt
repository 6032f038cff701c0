/*
 * Describes, as Apollo Kotlin compiled selection trees, which fields the searchByCoordinates query
 * asks for and how their types nest, so the runtime can read a response by walking these lists.
 * Each private list is the selection set for one field path, parents attach their children through
 * selections(...), and only __root is public. Object properties initialise top to bottom, so every
 * child list is declared above the list that uses it. The root field passes nine operation
 * variables through as arguments, and its result branches into filters, polymorphic results, meta
 * and pagination.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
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
import hurb.com.network.type.Search
import hurb.com.network.type.SearchFilters
import hurb.com.network.type.SearchIntervalFilter
import hurb.com.network.type.SearchMeta
import hurb.com.network.type.SearchPagination
import hurb.com.network.type.SearchPriceGroupFilter
import hurb.com.network.type.SearchResultItem
import hurb.com.network.type.SearchResultItemAddress
import hurb.com.network.type.SearchResultItemAmenity
import hurb.com.network.type.SearchResultItemGalleryImage
import hurb.com.network.type.SearchResultItemQuantityDescriptors
import hurb.com.network.type.SearchResultItemTag
import hurb.com.network.type.SearchTermFilter

/**
 * Holds no state beyond these immutable lists, which are built once when the object is first
 * accessed and then shared by every use of the query.
 */
object SearchByCoordinatesQuerySelections {
  /**
   * Leaf selection with three non-null scalars: label, filter and count. Each filter field path in
   * __filters has its own list, so editing this one changes only what cities selects.
   */
  private val __cities: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Same shape as __cities but a separate list, so a change here reaches only the states filter.
   */
  private val __states: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __departureCities: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * The duration filter entries use the same label, filter and count shape as the other term
   * filters, unlike the Int duration inside __quantityDescriptors.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __food: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __people: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Unlike the term filters, priceInterval is a single nullable object rather than a list, and its
   * bounds are Float rather than Int.
   */
  private val __priceInterval: List<CompiledSelection> = listOf(
    CompiledField.Builder("min", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("max", GraphQLFloat.type.notNull()).build()
  )

  /**
   * Price buckets carry Int bounds plus filter and count, with no label field; min and
   * maxExclusive arrive as two separate Ints, so any range handling happens where they are read.
   */
  private val __prices: List<CompiledSelection> = listOf(
    CompiledField.Builder("min", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("maxExclusive", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __stars: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __productType: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  private val __years: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("filter", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Wires each filter field to its child list. Type wrappers read inside out:
   * SearchTermFilter.type.list() is [SearchTermFilter], a nullable list of nullable entries, so
   * the list and any single entry may each be null. If a child val referenced here were declared
   * below this one, it would still be null when this list is built, because object properties
   * initialise in declaration order.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder("cities", SearchTermFilter.type.list()).selections(__cities).build(),
    CompiledField.Builder("states", SearchTermFilter.type.list()).selections(__states).build(),
    CompiledField.Builder("countries", SearchTermFilter.type.list()).selections(__countries).build(),
    CompiledField.Builder("departureCities", SearchTermFilter.type.list()).selections(__departureCities).build(),
    CompiledField.Builder("duration", SearchTermFilter.type.list()).selections(__duration).build(),
    CompiledField.Builder("food", SearchTermFilter.type.list()).selections(__food).build(),
    CompiledField.Builder("people", SearchTermFilter.type.list()).selections(__people).build(),
    CompiledField.Builder("priceInterval", SearchIntervalFilter.type).selections(__priceInterval).build(),
    CompiledField.Builder("prices", SearchPriceGroupFilter.type.list()).selections(__prices).build(),
    CompiledField.Builder("stars", SearchTermFilter.type.list()).selections(__stars).build(),
    CompiledField.Builder("productType", SearchTermFilter.type.list()).selections(__productType).build(),
    CompiledField.Builder("years", SearchTermFilter.type.list()).selections(__years).build()
  )

  /**
   * Both coordinates are non-null Floats, but the enclosing geoLocation field is nullable, so a
   * missing position shows up as a null geoLocation rather than as a half-filled pair.
   */
  private val __geoLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder("lat", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("lon", GraphQLFloat.type.notNull()).build()
  )

  /**
   * Every field here is nullable, so an address may come back with only some of city, state and
   * country.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("geoLocation", Coordinates.type).selections(__geoLocation).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build()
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
   * Read only for items whose __typename is SearchResultHotelItem. tags, gallery and amenities use
   * notNull().list().notNull(), which is [X!]!: the list and each element must be present, though
   * the list may be empty. Among the identifying fields, only id is nullable while sku is not.
   */
  private val __onSearchResultHotelItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("smallDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("address", SearchResultItemAddress.type).selections(__address).build(),
    CompiledField.Builder("tags", SearchResultItemTag.type.notNull().list().notNull()).selections(__tags).build(),
    CompiledField.Builder("gallery", SearchResultItemGalleryImage.type.notNull().list().notNull()).selections(__gallery).build(),
    CompiledField.Builder("amenities", SearchResultItemAmenity.type.notNull().list().notNull()).selections(__amenities).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("stars", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("huFreeCancellation", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * A second copy of the coordinate selection, referenced only from __address1 in the package
   * fragment. It matches __geoLocation but is a separate list, so editing one does not change the
   * other.
   */
  private val __geoLocation1: List<CompiledSelection> = listOf(
    CompiledField.Builder("lat", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("lon", GraphQLFloat.type.notNull()).build()
  )

  /**
   * Package-side address selection; hotel and package addresses stay alike only if __address and
   * this list are edited together.
   */
  private val __address1: List<CompiledSelection> = listOf(
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("geoLocation", Coordinates.type).selections(__geoLocation1).build()
  )

  private val __tags1: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build()
  )

  private val __gallery1: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * Same two non-null fields as __amenities, used only by the package fragment.
   */
  private val __amenities1: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build()
  )

  /**
   * duration and maxPeople are non-null, while nights and maxFreeChildrenAge are nullable. The
   * object itself is notNull where the package fragment selects it.
   */
  private val __quantityDescriptors: List<CompiledSelection> = listOf(
    CompiledField.Builder("duration", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nights", GraphQLInt.type).build(),
    CompiledField.Builder("maxFreeChildrenAge", GraphQLInt.type).build(),
    CompiledField.Builder("maxPeople", GraphQLInt.type.notNull()).build()
  )

  /**
   * Shares its first twelve field names with the hotel fragment, but through its own copies
   * (__address1, __tags1, __gallery1, __amenities1). It drops stars and huFreeCancellation and
   * adds nullable startDate and endDate as plain strings, plus quantityDescriptors.
   */
  private val __onSearchResultPackageItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("smallDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("address", SearchResultItemAddress.type).selections(__address1).build(),
    CompiledField.Builder("tags", SearchResultItemTag.type.notNull().list().notNull()).selections(__tags1).build(),
    CompiledField.Builder("gallery", SearchResultItemGalleryImage.type.notNull().list().notNull()).selections(__gallery1).build(),
    CompiledField.Builder("amenities", SearchResultItemAmenity.type.notNull().list().notNull()).selections(__amenities1).build(),
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("startDate", GraphQLString.type).build(),
    CompiledField.Builder("endDate", GraphQLString.type).build(),
    CompiledField.Builder("quantityDescriptors", SearchResultItemQuantityDescriptors.type.notNull()).selections(__quantityDescriptors).build()
  )

  /**
   * __typename is selected and non-null because it decides which inline fragment applies to each
   * item. For example, an item whose __typename is SearchResultPackageItem matches only the second
   * fragment's type list, so quantityDescriptors is read and stars is not. An item whose typename
   * matches neither list yields only __typename.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SearchResultHotelItem", listOf("SearchResultHotelItem")).selections(__onSearchResultHotelItem).build(),
    CompiledFragment.Builder("SearchResultPackageItem", listOf("SearchResultPackageItem")).selections(__onSearchResultPackageItem).build()
  )

  /**
   * Only count is non-null; countWithAvailability and the per-kind counts are nullable, so any of
   * them may be absent even when count is present.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("countWithAvailability", GraphQLInt.type).build(),
    CompiledField.Builder("countHotel", GraphQLInt.type).build(),
    CompiledField.Builder("countPackage", GraphQLInt.type).build(),
    CompiledField.Builder("countTicket", GraphQLInt.type).build()
  )

  /**
   * count and current use the NonNegativeInt custom scalar rather than GraphQLInt, while hasNext
   * and hasPrevious are non-null Booleans; the pagination object itself is nullable.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", NonNegativeInt.type.notNull()).build(),
    CompiledField.Builder("current", NonNegativeInt.type.notNull()).build(),
    CompiledField.Builder("hasNext", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPrevious", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * results is [SearchResultItem!]: the list may be null, but a list that is present holds no null
   * items. meta is the only non-null child here, so every other branch may come back as null.
   */
  private val __searchByCoordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder("filters", SearchFilters.type).selections(__filters).build(),
    CompiledField.Builder("results", SearchResultItem.type.notNull().list()).selections(__results).build(),
    CompiledField.Builder("meta", SearchMeta.type.notNull()).selections(__meta).build(),
    CompiledField.Builder("pagination", SearchPagination.type).selections(__pagination).build()
  )

  /**
   * The only public list and the entry point for reading the response. Each argument is bound by
   * name to a CompiledVariable, so its value is looked up among the operation's variables at
   * execution time instead of being fixed here. searchByCoordinates is Search.type without
   * notNull, so a null search result is allowed and then none of the nested selections are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchByCoordinates", Search.type)
        .arguments(listOf(
            CompiledArgument.Builder("checkin", CompiledVariable("checkin")).build(),
            CompiledArgument.Builder("checkout", CompiledVariable("checkout")).build(),
            CompiledArgument.Builder("coordinates", CompiledVariable("coordinates")).build(),
            CompiledArgument.Builder("distance", CompiledVariable("distance")).build(),
            CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
            CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
            CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build(),
            CompiledArgument.Builder("promotion", CompiledVariable("promotion")).build(),
            CompiledArgument.Builder("rooms", CompiledVariable("rooms")).build()))
        .selections(__searchByCoordinates).build()
  )
}
