/*
 * Describes one GraphQL search query for packages in the shape the Apollo runtime consumes. The
 * query object carries the search variables and writes them to JSON through the generated
 * variables adapter. It hands over the operation text, id and name from its companion constants.
 * It also provides a compiled root field for the normalized cache. Replies are read by the
 * generated response adapter into the nested data classes, from Data through SearchPackage down to
 * filter buckets, results, meta and pagination. All state is immutable constructor values and
 * constants, so one instance can be reused across calls.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.SearchPackageQuery_ResponseAdapter
import hurb.com.network.adapter.SearchPackageQuery_VariablesAdapter
import hurb.com.network.selections.SearchPackageQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import hurb.com.network.type.SearchInputPagination
import hurb.com.network.type.SearchPackageInputFilters
import hurb.com.network.type.SearchType
import hurb.com.network.type.VisibilityType

/**
 * Only q is required, matching the String! variable in the document; every other argument defaults
 * to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
 */
@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
data class SearchPackageQuery(
  val q: String,
  val filters: Optional<SearchPackageInputFilters?> = Optional.Absent,
  val pagination: Optional<SearchInputPagination?> = Optional.Absent,
  val visibility: Optional<List<VisibilityType?>?> = Optional.Absent,
  val searchType: Optional<SearchType?> = Optional.Absent,
  val l10n: Optional<InputL10n?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<SearchPackageQuery.Data> {
  /**
   * Wraps the generated Data adapter with obj(), which reads the enclosing JSON object and
   * delegates its fields to that adapter.
   */
  override fun adapter(): Adapter<Data> = SearchPackageQuery_ResponseAdapter.Data.obj()

  /**
   * Writes every constructor argument through the generated variables adapter, using
   * customScalarAdapters for any custom scalar types among them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SearchPackageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The text is built from the companion getter on each call; it must stay in step with the
   * selection classes and the response adapter, or parsing will not match the reply.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the selection tree at the schema's Query type under the key data, with the generated
   * selections as children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(SearchPackageQuerySelections.__root).build()

  /**
   * searchPackage is nullable, so a reply whose searchPackage is null still parses into a Data
   * object.
   */
  data class Data(
    val searchPackage: SearchPackage?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Only meta is non-null here; filters, results and pagination may each be null.
   */
  data class SearchPackage(
    val filters: Filters?,
    val results: List<Result>?,
    val meta: Meta,
    val pagination: Pagination?,
  )

  data class Filters(
    val cities: List<City?>?,
    val states: List<State?>?,
    val countries: List<Country?>?,
    val departureCities: List<DepartureCity?>?,
    val duration: List<Duration?>?,
    val food: List<Food?>?,
    val people: List<Person?>?,
    val priceInterval: PriceInterval?,
    val prices: List<Price?>?,
    val years: List<Year?>?,
    val periodType: List<PeriodType?>?,
  )

  data class City(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class State(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class Country(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class DepartureCity(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class Duration(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class Food(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class Person(
    val label: String,
    val filter: String,
    val count: Int,
  )

  /**
   * Uses Double bounds, while each Price bucket below uses Int bounds, so converting between them
   * needs explicit rounding.
   */
  data class PriceInterval(
    val min: Double,
    val max: Double,
  )

  data class Price(
    val min: Int,
    val maxExclusive: Int,
    val filter: String,
    val count: Int,
  )

  data class Year(
    val label: String,
    val filter: String,
    val count: Int,
  )

  data class PeriodType(
    val label: String,
    val filter: String,
    val count: Int,
  )

  /**
   * sku is typed Any, so callers must check its runtime type before treating it as a number or a
   * string.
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
    val amenities: List<Amenity>,
    val isAvailable: Boolean,
    val startDate: String?,
    val endDate: String?,
    val duration: List<Int>?,
    val quantityDescriptors: QuantityDescriptors,
  )

  data class Address(
    val city: String?,
    val state: String?,
    val country: String?,
    val geoLocation: GeoLocation?,
  )

  data class GeoLocation(
    val lat: Double,
    val lon: Double,
  )

  data class Tag(
    val label: String,
    val slug: String,
  )

  data class Gallery(
    val url: String?,
    val description: String?,
  )

  data class Amenity(
    val name: String,
    val category: String,
  )

  /**
   * duration and maxPeople are non-null, while nights and maxFreeChildrenAge may be null.
   */
  data class QuantityDescriptors(
    val duration: Int,
    val durationType: String,
    val nights: Int?,
    val maxFreeChildrenAge: Int?,
    val maxPeople: Int,
  )

  data class Meta(
    val count: Int,
    val countWithAvailability: Int?,
    val countHotel: Int?,
    val countPackage: Int?,
    val countTicket: Int?,
  )

  /**
   * count and current are typed Any rather than Int, so paging code must check their runtime types
   * before doing arithmetic.
   */
  data class Pagination(
    val count: Any,
    val current: Any,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
  )

  companion object {
    // Returned by id() as the fixed identifier for this operation.
    const val OPERATION_ID: String =
        "9f84d00698ba94dec0b8400b6d7c8f6ba2b0528d96fb4dc2b9de330acaca5803"

    const val OPERATION_NAME: String = "searchPackage"

    // A getter rather than a const, so the text is produced on every access; the dollar signs are
    // escaped to keep GraphQL variable names out of Kotlin string templates.
    val OPERATION_DOCUMENT: String
      get() = "query searchPackage(\$q: String!, \$filters: SearchPackageInputFilters, \$pagination: SearchInputPagination, \$visibility: [VisibilityType], \$searchType: SearchType, \$l10n: InputL10n) { searchPackage(q: \$q, filters: \$filters, pagination: \$pagination, visibility: \$visibility, searchType: \$searchType, l10n: \$l10n) { filters { cities { label filter count } states { label filter count } countries { label filter count } departureCities { label filter count } duration { label filter count } food { label filter count } people { label filter count } priceInterval { min max } prices { min maxExclusive filter count } years { label filter count } periodType { label filter count } } results { id sku name url category description smallDescription address { city state country geoLocation { lat lon } } tags { label slug } gallery { url description } amenities { name category } isAvailable startDate endDate duration quantityDescriptors { duration durationType nights maxFreeChildrenAge maxPeople } } meta { count countWithAvailability countHotel countPackage countTicket } pagination { count current hasNext hasPrevious } } }"
  }
}
