/*
 * Defines the searchHotel GraphQL query for the Apollo Kotlin runtime, together with the typed
 * shape of its response. The query class holds the request variables, and serializeVariables
 * passes them to SearchHotelQuery_VariablesAdapter to be written as JSON. adapter() reads the JSON
 * response into the nested data classes, starting from Data. rootField() describes the same
 * selection tree, rooted at the Query type. The companion object holds the operation text, id and
 * name that the overridden methods return.
 */
package hurb.com.network

import hurb.com.network.adapter.SearchHotelQuery_ResponseAdapter
import hurb.com.network.adapter.SearchHotelQuery_VariablesAdapter
import hurb.com.network.selections.SearchHotelQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.InputPromotion
import hurb.com.network.type.InputUserContext
import hurb.com.network.type.Query
import hurb.com.network.type.SearchHotelInputFilters
import hurb.com.network.type.SearchInputPagination
import hurb.com.network.type.SearchInputRooms
import hurb.com.network.type.SearchType
import hurb.com.network.type.VisibilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only q is required, matching String! in the operation text. Each other variable defaults to
 * Optional.Absent, which leaves it out of the request, while Optional.Present(null) sends an
 * explicit null. checkin and checkout are declared as Date in the operation text but typed Any?
 * here.
 */
data class SearchHotelQuery(
        val q: String,
        val filters: Optional<SearchHotelInputFilters?> = Optional.Absent,
        val pagination: Optional<SearchInputPagination?> = Optional.Absent,
        val l10n: Optional<InputL10n?> = Optional.Absent,
        val userContext: Optional<InputUserContext?> = Optional.Absent,
        val checkin: Optional<Any?> = Optional.Absent,
        val checkout: Optional<Any?> = Optional.Absent,
        val visibility: Optional<List<VisibilityType?>?> = Optional.Absent,
        val searchType: Optional<SearchType?> = Optional.Absent,
        val rooms: Optional<List<SearchInputRooms>?> = Optional.Absent,
        val promotion: Optional<InputPromotion?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<SearchHotelQuery.Data> {
  /**
   * Returns the same literal as OPERATION_ID in the companion object.
   */
  override fun id(): String = "12bf039cd7f13eded7bf76b767a4bee5fcc7ec8c0b0937a460ee6fabab9fd8ed"

  override fun name(): String = "searchHotel"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * customScalarAdapters is forwarded with the query so that scalar-typed variables such as
   * checkin and checkout can be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SearchHotelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchHotelQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree comes from SearchHotelQuerySelections.__root and is placed under a field
   * named data of the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(SearchHotelQuerySelections.__root).build()

  /**
   * searchHotel is nullable, so a null result for the whole search arrives here as null rather
   * than as an error.
   */
  data class Data(
      val searchHotel: SearchHotel?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Only meta is non-null. filters, results and pagination may each be null and need checks before
   * use.
   */
  data class SearchHotel(
      val filters: Filters?,
      val results: List<Result>?,
      val meta: Meta,
      val pagination: Pagination?
  )

  /**
   * The facet classes City, State, Country, Food, Person, Star and Amenity share the same label,
   * filter and count fields but stay separate types, one for each selection.
   */
  data class Filters(
      val cities: List<City?>?,
      val states: List<State?>?,
      val countries: List<Country?>?,
      val food: List<Food?>?,
      val people: List<Person?>?,
      val priceInterval: PriceInterval?,
      val prices: List<Price?>?,
      val stars: List<Star?>?,
      val amenities: List<Amenity?>?
  )

  data class City(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class State(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class Country(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class Food(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class Person(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class PriceInterval(
      val min: Double,
      val max: Double
  )

  /**
   * Unlike the other facets, Price carries integer min and maxExclusive bounds in place of a
   * label.
   */
  data class Price(
      val min: Int,
      val maxExclusive: Int,
      val filter: String,
      val count: Int
  )

  data class Star(
      val label: String,
      val filter: String,
      val count: Int
  )

  data class Amenity(
      val label: String,
      val filter: String,
      val count: Int
  )

  /**
   * sku is typed Any, so callers must cast or convert it before use.
   */
  data class Result(
      val id: String?,
      val sku: Any,
      val name: String,
      val url: String,
      val category: String,
      val description: String,
      val smallDescription: String,
      val address: Address?,
      val tags: List<Tag>,
      val gallery: List<Gallery>,
      val amenities: List<Amenity1>,
      val isAvailable: Boolean,
      val stars: Int,
      val huFreeCancellation: Boolean
  )

  /**
   * count is the only required total. The count breakdowns are nullable.
   */
  data class Meta(
      val count: Int,
      val countWithAvailability: Int?,
      val countHotel: Int?,
      val countPackage: Int?,
      val countTicket: Int?
  )

  /**
   * count and current are typed Any rather than Int, so arithmetic on them needs a conversion
   * first.
   */
  data class Pagination(
      val count: Any,
      val current: Any,
      val hasNext: Boolean,
      val hasPrevious: Boolean
  )

  data class Address(
      val city: String?,
      val state: String?,
      val country: String?,
      val geoLocation: GeoLocation?
  )

  data class Tag(
      val label: String,
      val slug: String
  )

  data class Gallery(
      val url: String?,
      val description: String?
  )

  /**
   * Separate from Amenity because this selection reads name and category, not label, filter and
   * count.
   */
  data class Amenity1(
      val name: String,
      val category: String
  )

  data class GeoLocation(
      val lat: Double,
      val lon: Double
  )

  companion object {
    // The field names and nesting here must match the data classes above, because the response
    // adapter maps each selected field onto a constructor parameter.
    val OPERATION_DOCUMENT: String =
        "query searchHotel(\$q: String!, \$filters: SearchHotelInputFilters, \$pagination: SearchInputPagination, \$l10n: InputL10n, \$userContext: InputUserContext, \$checkin: Date, \$checkout: Date, \$visibility: [VisibilityType], \$searchType: SearchType, \$rooms: [SearchInputRooms!], \$promotion: InputPromotion) { searchHotel(q: \$q, filters: \$filters, pagination: \$pagination, l10n: \$l10n, userContext: \$userContext, checkin: \$checkin, checkout: \$checkout, visibility: \$visibility, searchType: \$searchType, rooms: \$rooms, promotion: \$promotion) { filters { cities { label filter count } states { label filter count } countries { label filter count } food { label filter count } people { label filter count } priceInterval { min max } prices { min maxExclusive filter count } stars { label filter count } amenities { label filter count } } results { id sku name url category description smallDescription address { city state country geoLocation { lat lon } } tags { label slug } gallery { url description } amenities { name category } isAvailable stars huFreeCancellation } meta { count countWithAvailability countHotel countPackage countTicket } pagination { count current hasNext hasPrevious } } }"

    const val OPERATION_ID: String =
        "12bf039cd7f13eded7bf76b767a4bee5fcc7ec8c0b0937a460ee6fabab9fd8ed"

    // Same value that name() returns.
    const val OPERATION_NAME: String = "searchHotel"
  }
}
