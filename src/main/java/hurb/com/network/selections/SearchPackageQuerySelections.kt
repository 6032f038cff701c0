/*
 * Describes, as an Apollo selection tree, which fields the searchPackage query reads and how each
 * field's type is wrapped in list and non-null markers. Parent fields point to child selection
 * lists through selections(...), going from __root through searchPackage into filters, results,
 * meta and pagination. The member names mirror SearchHotelQuerySelections, but these are separate
 * private lists, so editing one object never alters the other. The package tree differs in its
 * facet set, in the per-result date, duration and quantity fields, and in passing only six
 * arguments. Only __root is visible outside the object.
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
import hurb.com.network.type.SearchIntervalFilter
import hurb.com.network.type.SearchMeta
import hurb.com.network.type.SearchPackage
import hurb.com.network.type.SearchPackageFilters
import hurb.com.network.type.SearchPagination
import hurb.com.network.type.SearchPriceGroupFilter
import hurb.com.network.type.SearchResultItemAddress
import hurb.com.network.type.SearchResultItemAmenity
import hurb.com.network.type.SearchResultItemGalleryImage
import hurb.com.network.type.SearchResultItemQuantityDescriptors
import hurb.com.network.type.SearchResultItemTag
import hurb.com.network.type.SearchResultPackageItem
import hurb.com.network.type.SearchTermFilter

/**
 * Child lists must be declared above the parents that reference them. Kotlin initializes these
 * properties in textual order, so a forward reference would still be null when its parent is
 * built.
 */
object SearchPackageQuerySelections {
  /**
   * The term facets all read label, filter and count as non-null values. This includes cities,
   * states, countries, departureCities, duration, food, people, years and periodType, each
   * declared as its own list.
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

  /**
   * departureCities, together with duration, years and periodType further down, are facets the
   * hotel query does not select. Package responses can offer them as filter options.
   */
  private val __departureCities: List<CompiledSelection> = listOf(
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
   * This duration facet is one of three fields named duration in this object, each with its own
   * type. It is a term filter list here, a nullable list of non-null Int on each result, and a
   * single non-null Int inside quantityDescriptors.
   */
  private val __duration: List<CompiledSelection> = listOf(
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
   * The overall price interval reads a single min and max as non-null Float.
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
   * Price buckets read min and maxExclusive as Int, plus filter and count. Unlike the term facets,
   * they have no label field.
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

  /**
   * years and periodType reuse the three-field term facet shape. They are independent lists, so
   * either can gain fields without affecting the other.
   */
  private val __years: List<CompiledSelection> = listOf(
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

  private val __periodType: List<CompiledSelection> = listOf(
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
   * Connects eleven facet fields to their selection sets. There is no stars or amenities facet
   * here, so __amenities in this object serves only the result amenities. Every facet is nullable,
   * as is each list entry, because only list() wraps SearchTermFilter.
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
      name = "departureCities",
      type = SearchTermFilter.type.list()
    ).selections(__departureCities).build(),
    CompiledField.Builder(
      name = "duration",
      type = SearchTermFilter.type.list()
    ).selections(__duration).build(),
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
      name = "years",
      type = SearchTermFilter.type.list()
    ).selections(__years).build(),
    CompiledField.Builder(
      name = "periodType",
      type = SearchTermFilter.type.list()
    ).selections(__periodType).build()
  )

  /**
   * Coordinates carry non-null lat and lon, but the geoLocation field above them is nullable. A
   * result may therefore have no coordinates, or both values.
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
   * All four address fields are nullable, as is the address on each package result, so each part
   * may be missing on its own.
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

  /**
   * Each tag returns a non-null label and slug. The enclosing tags list is non-null and so are its
   * entries.
   */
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
   * Gallery url and description are nullable, so a non-null image entry may still carry no URL.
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
   * Reads the name and category of each amenity on a package result. In this object no filter
   * facet uses the amenities name, so a single set is enough.
   */
  private val __amenities: List<CompiledSelection> = listOf(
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
   * duration, durationType and maxPeople are non-null, while nights and maxFreeChildrenAge may be
   * null. For example, an item with duration 5, a durationType string, maxPeople 2 and nights null
   * fits this selection.
   */
  private val __quantityDescriptors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "durationType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nights",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxFreeChildrenAge",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxPeople",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The first twelve fields match the hotel result selection, from id through isAvailable. The
   * hotel-only stars and huFreeCancellation are replaced by startDate, endDate, duration and
   * quantityDescriptors. Tracing duration: GraphQLInt.type gives Int!, and then list() gives
   * [Int!]. The list may be null, but any list present holds no null numbers. quantityDescriptors
   * is a required object. The dates are read as plain nullable strings, so any date parsing is
   * left to whoever reads them.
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
    ).selections(__amenities).build(),
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "quantityDescriptors",
      type = SearchResultItemQuantityDescriptors.type.notNull()
    ).selections(__quantityDescriptors).build()
  )

  /**
   * The meta selection matches the hotel one: count is required, and the four per-kind counts may
   * be null.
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
   * Page count and current page decode through the NonNegativeInt scalar. The two boolean flags
   * are required within a pagination object that itself may be absent.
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
   * results is [SearchResultPackageItem!], so the list may be null, but every entry present is a
   * full package item. meta is required, and filters and pagination are optional.
   */
  private val __searchPackage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filters",
      type = SearchPackageFilters.type
    ).selections(__filters).build(),
    CompiledField.Builder(
      name = "results",
      type = SearchResultPackageItem.type.notNull().list()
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
   * searchPackage receives six arguments, each bound to an operation variable of the same name. It
   * passes no checkin, checkout, promotion, rooms or userContext arguments, so values for those
   * never reach this field even if supplied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchPackage",
      type = SearchPackage.type
    ).arguments(listOf(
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
        name = "q",
        value = CompiledVariable("q")
      ).build(),
      CompiledArgument.Builder(
        name = "searchType",
        value = CompiledVariable("searchType")
      ).build(),
      CompiledArgument.Builder(
        name = "visibility",
        value = CompiledVariable("visibility")
      ).build()
    )).selections(__searchPackage).build()
  )
}
