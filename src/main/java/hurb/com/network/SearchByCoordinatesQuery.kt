/*
 * Describes one GraphQL search by coordinates and the typed shape of its reply. A caller builds
 * SearchByCoordinatesQuery with the required coordinates and any optional arguments.
 * serializeVariables writes those arguments as JSON, and document() supplies the query text that
 * names them. When the reply arrives, adapter() turns the JSON into Data, a tree of nested data
 * classes that mirrors the selection set in OPERATION_DOCUMENT. rootField() describes the same
 * selections as a CompiledField tree, so the classes, the selections and the document text must
 * change together.
 */
package hurb.com.network

import hurb.com.network.adapter.SearchByCoordinatesQuery_ResponseAdapter
import hurb.com.network.adapter.SearchByCoordinatesQuery_VariablesAdapter
import hurb.com.network.selections.SearchByCoordinatesQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.InputPromotion
import hurb.com.network.type.Query
import hurb.com.network.type.SearchInputCoordinates
import hurb.com.network.type.SearchInputFilters
import hurb.com.network.type.SearchInputPagination
import hurb.com.network.type.SearchInputRooms
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "RemoveExplicitTypeArguments",
    "FunctionName", "MemberVisibilityCanBePrivate", "USELESS_CAST", "RedundantUnitReturnType",
    "DEPRECATION", "KotlinRedundantDiagnosticSuppress"
)
/**
 * Only coordinates is non-null, matching the document, where SearchInputCoordinates! is the only
 * required variable. The other arguments default to Optional.Absent, which is kept apart from
 * Optional.Present(null). Per the document, distance holds a NonNegativeInt and checkin and
 * checkout hold Date values, which is why they are typed Any?.
 */
data class SearchByCoordinatesQuery(
    val coordinates: SearchInputCoordinates,
    val distance: Optional<Any?> = Optional.Absent,
    val filters: Optional<SearchInputFilters?> = Optional.Absent,
    val pagination: Optional<SearchInputPagination?> = Optional.Absent,
    val l10n: Optional<InputL10n?> = Optional.Absent,
    val checkin: Optional<Any?> = Optional.Absent,
    val checkout: Optional<Any?> = Optional.Absent,
    val rooms: Optional<List<SearchInputRooms>?> = Optional.Absent,
    val promotion: Optional<InputPromotion?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<SearchByCoordinatesQuery.Data> {
  /**
   * The string template just yields the constant. Editing OPERATION_DOCUMENT leaves this id
   * unchanged, so the two must be kept in step by hand.
   */
  public override fun id(): String = "$OPERATION_ID"

  public override fun name(): String = "searchByCoordinates"

  /**
   * Returns the full query text built by the OPERATION_DOCUMENT getter, so each call makes a new
   * string.
   */
  public override fun document(): String = "$OPERATION_DOCUMENT"

  /**
   * The response adapter reads JSON into Data, and obj() wraps it for a JSON object value.
   */
  public override fun adapter(): Adapter<Data> = SearchByCoordinatesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of type Query from the selections tree. Any field added to the
   * data classes also needs a matching entry there and in the document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",Query.type).selections(SearchByCoordinatesQuerySelections.__root).build()

  /**
   * Hands this instance to the variables adapter, which reads the constructor properties above to
   * write the variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SearchByCoordinatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * searchByCoordinates is nullable, so a null top-level result reaches callers as null here and
   * not as an exception.
   */
  public data class Data(
    public val searchByCoordinates: SearchByCoordinates?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * meta is the only non-null member, and results and filters may each be missing.
   */
  public data class SearchByCoordinates(
    public val filters: Filters?,
    public val results: List<Result>?,
    public val meta: Meta,
    public val pagination: Pagination?
  )

  /**
   * Each facet list is nullable, and so are its elements. A caller walking e.g. cities must handle
   * both a null list and null entries.
   */
  public data class Filters(
    public val cities: List<City?>?,
    public val states: List<State?>?,
    public val countries: List<Country?>?,
    public val departureCities: List<DepartureCity?>?,
    public val duration: List<Duration?>?,
    public val food: List<Food?>?,
    public val people: List<Person?>?,
    public val priceInterval: PriceInterval?,
    public val prices: List<Price?>?,
    public val stars: List<Star?>?,
    public val productType: List<ProductType?>?,
    public val years: List<Year?>?
  )

  public data class City(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class State(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class Country(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class DepartureCity(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class Duration(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class Food(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class Person(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class PriceInterval(
    public val min: Double,
    public val max: Double
  )

  /**
   * The bucket boundaries are integers with an exclusive upper end. For example, min 100 and
   * maxExclusive 200 covers 100 up to 199, while PriceInterval above carries the overall range as
   * Double values.
   */
  public data class Price(
    public val min: Int,
    public val maxExclusive: Int,
    public val filter: String,
    public val count: Int
  )

  public data class Star(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class ProductType(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  public data class Year(
    public val label: String,
    public val filter: String,
    public val count: Int
  )

  /**
   * The two as-fields correspond to the inline fragments on SearchResultHotelItem and
   * SearchResultPackageItem in the document. __typename is always present, so a result of another
   * type can still be identified when neither fragment field is filled.
   */
  public data class Result(
    public val __typename: String,
    public val asSearchResultHotelItem: AsSearchResultHotelItem?,
    public val asSearchResultPackageItem: AsSearchResultPackageItem?
  )

  /**
   * Hotel-only fields are stars and huFreeCancellation. sku is typed Any, so callers must check
   * its runtime type before use.
   */
  public data class AsSearchResultHotelItem(
    public val __typename: String,
    public val id: String?,
    public val sku: Any,
    public val name: String,
    public val url: String,
    public val category: String,
    public val description: String,
    public val smallDescription: String,
    public val address: Address?,
    public val tags: List<Tag>,
    public val gallery: List<Gallery>,
    public val amenities: List<Amenity>,
    public val isAvailable: Boolean,
    public val stars: Int,
    public val huFreeCancellation: Boolean
  )

  public data class Address(
    public val city: String?,
    public val state: String?,
    public val country: String?,
    public val geoLocation: GeoLocation?
  )

  public data class GeoLocation(
    public val lat: Double,
    public val lon: Double
  )

  public data class Tag(
    public val label: String,
    public val slug: String
  )

  public data class Gallery(
    public val url: String?,
    public val description: String?
  )

  public data class Amenity(
    public val name: String,
    public val category: String
  )

  /**
   * Its nested classes (Address1, Tag1, Gallery1, Amenity1) have the same fields as the hotel ones
   * but are distinct Kotlin types, so values cannot be passed between the two branches without
   * copying. The package-only fields are startDate, endDate and quantityDescriptors.
   */
  public data class AsSearchResultPackageItem(
    public val __typename: String,
    public val id: String?,
    public val sku: Any,
    public val name: String,
    public val url: String,
    public val category: String,
    public val description: String,
    public val smallDescription: String,
    public val address: Address1?,
    public val tags: List<Tag1>,
    public val gallery: List<Gallery1>,
    public val amenities: List<Amenity1>,
    public val isAvailable: Boolean,
    public val startDate: String?,
    public val endDate: String?,
    public val quantityDescriptors: QuantityDescriptors
  )

  public data class Address1(
    public val city: String?,
    public val state: String?,
    public val country: String?,
    public val geoLocation: GeoLocation1?
  )

  public data class GeoLocation1(
    public val lat: Double,
    public val lon: Double
  )

  public data class Tag1(
    public val label: String,
    public val slug: String
  )

  public data class Gallery1(
    public val url: String?,
    public val description: String?
  )

  public data class Amenity1(
    public val name: String,
    public val category: String
  )

  /**
   * duration and maxPeople are always present, while nights and maxFreeChildrenAge may be null.
   */
  public data class QuantityDescriptors(
    public val duration: Int,
    public val nights: Int?,
    public val maxFreeChildrenAge: Int?,
    public val maxPeople: Int
  )

  /**
   * count is required, and the per-kind counts and countWithAvailability may be null.
   */
  public data class Meta(
    public val count: Int,
    public val countWithAvailability: Int?,
    public val countHotel: Int?,
    public val countPackage: Int?,
    public val countTicket: Int?
  )

  /**
   * count and current are typed Any, so they need a type check or cast before arithmetic. hasNext
   * and hasPrevious tell whether more pages exist in each direction.
   */
  public data class Pagination(
    public val count: Any,
    public val current: Any,
    public val hasNext: Boolean,
    public val hasPrevious: Boolean
  )

  public companion object {
    // Returned by id(). It is kept as a fixed string and never computed from the document at run
    // time.
    public const val OPERATION_ID: String = "0ff4dc552fbb22975dbddecda574be20f79be8ec6846b54c6efd083521668668"

    // ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
    // The parentheses are added as separate chars. The selection set must match the data classes
    // field for field.
    public val OPERATION_DOCUMENT: String
        get() = "query searchByCoordinates"+ '(' + "${'$'}coordinates: SearchInputCoordinates!, ${'$'}distance: NonNegativeInt, ${'$'}filters: SearchInputFilters, ${'$'}pagination: SearchInputPagination, ${'$'}l10n: InputL10n, ${'$'}checkin: Date, ${'$'}checkout: Date, ${'$'}rooms: [SearchInputRooms!], ${'$'}promotion: InputPromotion"+ ')' + " { searchByCoordinates(coordinates: ${'$'}coordinates, distance: ${'$'}distance, filters: ${'$'}filters, pagination: ${'$'}pagination, l10n: ${'$'}l10n, checkin: ${'$'}checkin, checkout: ${'$'}checkout, rooms: ${'$'}rooms, promotion: ${'$'}promotion) { filters { cities { label filter count } states { label filter count } countries { label filter count } departureCities { label filter count } duration { label filter count } food { label filter count } people { label filter count } priceInterval { min max } prices { min maxExclusive filter count } stars { label filter count } productType { label filter count } years { label filter count } } results { __typename ... on SearchResultHotelItem { id sku name url category description smallDescription address { city state country geoLocation { lat lon } } tags { label slug } gallery { url description } amenities { name category } isAvailable stars huFreeCancellation } ... on SearchResultPackageItem { id sku name url category description smallDescription address { city state country geoLocation { lat lon } } tags { label slug } gallery { url description } amenities { name category } isAvailable startDate endDate quantityDescriptors { duration nights maxFreeChildrenAge maxPeople } } } meta { count countWithAvailability countHotel countPackage countTicket } pagination { count current hasNext hasPrevious } } }"

    // Same value as name(). It is kept as a constant for use without an instance.
    public const val OPERATION_NAME: String = "searchByCoordinates"
  }
}
