/*
 * Describes one GraphQL query that fetches a single offer by its SKU, for the Apollo runtime to
 * send and decode. The three constructor values become the operation variables, and the query text
 * goes out with them. The reply's data is read back into the nested Data tree through the response
 * adapter. The nested classes mirror the query's selection set field for field, so the document
 * string, the selections and the adapters must stay in step with them.
 */
package hurb.com.network

import hurb.com.network.adapter.OfferBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.OfferBySkuQuery_VariablesAdapter
import hurb.com.network.selections.OfferBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.VideoMediaType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two queries with the same sku, showNotActive and l10n are equal, so the query
 * works as a plain value key. The document declares sku as the SKU custom scalar, which is typed
 * Any here.
 */
data class OfferBySkuQuery(
  val sku: Any,
  val showNotActive: Boolean,
  val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<OfferBySkuQuery.Data> {
  /**
   * Wraps the generated Data adapter with obj() so the reply's data is read as a JSON object and
   * built into Data.
   */
  override fun adapter(): Adapter<Data> {
      return OfferBySkuQuery_ResponseAdapter.Data.obj()
  }

  override fun document(): String {
      return OPERATION_DOCUMENT
  }

  /**
   * Builds the root field named data, typed as the schema's Query type, with the generated root
   * selections attached.
   */
  override fun rootField(): CompiledField {
      return CompiledField.Builder(
          name = "data",
          type = hurb.com.network.type.Query.type
      ).selections(
          selections = OfferBySkuQuerySelections.__root
      ).build()
  }

  /**
   * Passes the whole instance to the variables adapter, which writes sku, showNotActive and l10n
   * into the writer using the given scalar adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
      OfferBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns the fixed id constant, which is not computed from the document at runtime.
   */
  override fun id(): String {
      return OPERATION_ID
  }

  override fun name(): String {
      return OPERATION_NAME
  }

  /**
   * Holds the single offerBySku field. It is non-null here, matching the non-null offer object the
   * response adapter builds.
   */
  data class Data(
      val offerBySku: OfferBySku
  ) : com.apollographql.apollo3.api.Query.Data
  /**
   * Nullability follows the query: for example, media and visibility are always present, while
   * type, destination, usage, commercial and options may be null. The amenities and options lists
   * may be null, and so may any of their items.
   */
  data class OfferBySku(
      val id: Any,
      val sku: Any,
      val slug: String?,
      val link: String,
      val title: String,
      val description: String?,
      val active: Boolean,
      val generic: Boolean,
      val media: Media,
      val visibility: Visibility,
      val type: Type?,
      val amenities: List<Amenity?>?,
      val destination: Destination?,
      val usage: Usage?,
      val commercial: Commercial?,
      val options: List<Option?>?
  )
  data class Media(
      val images: List<Image?>?,
      val videos: List<Video?>?
  )
  data class Image(
      val main: Boolean,
      val name: String,
      val description: String,
      val url: String
  )
  data class Video(
      val id: String,
      val type: VideoMediaType?,
      val url: String,
      val description: String
  )
  data class Visibility(
      val app: Boolean,
      val web: Boolean
  )
  data class Type(
      val id: Any,
      val name: String,
      val information: Information?
  )
  data class Information(
      val title: String,
      val subtitle: String?,
      val steps: List<Step?>?
  )
  data class Step(
      val step: Any,
      val title: String,
      val description: String
  )
  data class Amenity(
      val id: Any,
      val name: String,
      val icon: String,
      val category: String,
      val categoryId: Any,
      val type: Any
  )
  /**
   * Unlike the other lists, cities itself is non-null, but each of its items may still be null.
   */
  data class Destination(
      val isMysteryBox: Boolean,
      val travel: Travel,
      val accommodation: Accommodation,
      val cities: List<City?>
  )
  data class Travel(
      val isRoundTrip: Boolean,
      val isMultiTrack: Boolean,
      val hasAirfare: Boolean
  )
  data class Accommodation(
      val hasHosting: Boolean,
      val isSingleDestination: Boolean
  )
  data class City(
      val id: Int,
      val atlasId: String?,
      val city: String,
      val country: String?,
      val countryCode: String?,
      val state: String?,
      val stateCode: String?,
      val coordinates: Coordinates?
  )
  data class Coordinates(
      val lat: Double,
      val lon: Double
  )
  data class Usage(
      val period: Period,
      val additionalInformation: String?,
      val hasFlightForm: Boolean,
      val regulation: Regulation
  )
  data class Period(
      val minDate: String,
      val maxDate: String
  )
  data class Regulation(
      val postPurchase: String?,
      val confirmation: String?,
      val fines: String?,
      val tax: String?,
      val paymentMethods: String?,
      val validity: String?,
      val groups: String?,
      val children: String?,
      val documentation: String?
  )
  data class Commercial(
      val cartLimit: Int,
      val showYield: Boolean,
      val allowCredits: Boolean,
      val upfrontDiscount: Double,
      val freeCancelation: Boolean,
      val pricesFrom: Int,
      val area: Area?,
      val salePeriod: SalePeriod?
  )
  data class Area(
      val id: Int,
      val name: String
  )
  data class SalePeriod(
      val startDate: String,
      val endDate: String
  )
  /**
   * basePrice and guests are typed Any, while nights is a plain Int.
   */
  data class Option(
      val id: Any,
      val sku: String,
      val title: String,
      val description: String,
      val active: Boolean,
      val basePrice: Any,
      val origin: Origin?,
      val guests: Any,
      val nights: Int,
      val destinationNights: List<DestinationNight>?,
      val roomTypes: List<RoomType?>?,
      val usagePeriods: List<UsagePeriod?>?
  )
  /**
   * Has the same fields as City but is a separate type, selected under options.origin.
   */
  data class Origin(
      val id: Int,
      val atlasId: String?,
      val city: String,
      val country: String?,
      val countryCode: String?,
      val state: String?,
      val stateCode: String?,
      val coordinates: Coordinates1?
  )
  /**
   * Has the same shape as Coordinates but is not the same Kotlin type, so values must be copied to
   * move between them.
   */
  data class Coordinates1(
      val lat: Double,
      val lon: Double
  )
  /**
   * Differs from the other list items: the destinationNights list may be null, its items are not
   * nullable, and every field inside an item is nullable.
   */
  data class DestinationNight(
      val id: Any?,
      val city: String?,
      val nights: Any?
  )
  data class RoomType(
      val id: Any?,
      val type: String?
  )
  data class UsagePeriod(
      val startDate: String,
      val endDate: String
  )
  companion object {
      const val OPERATION_ID: String =
          "87bddaf53a10e624d353d17925261e3e71be534e2ca692895494195669bb554e"

      // Returned by name(). It matches the operation name written after the query keyword in the
      // document.
      const val OPERATION_NAME: String = "offerBySku"

      // Declared as a getter, not a const. The backslash-dollar escapes stop Kotlin from treating
      // $sku, $showNotActive and $l10n as string templates, so the query text keeps literal
      // GraphQL variables. Any field added here must also be added to the nested classes, the
      // selections and the response adapter.
      val OPERATION_DOCUMENT: String
          get() = "query offerBySku(\$sku: SKU!, \$showNotActive: Boolean!, \$l10n: InputL10n!) { offerBySku(sku: \$sku, showNotActive: \$showNotActive, l10n: \$l10n) { id sku slug link title description active generic media { images { main name description url } videos { id type url description } } visibility { app web } type { id name information { title subtitle steps { step title description } } } amenities { id name icon category categoryId type } destination { isMysteryBox travel { isRoundTrip isMultiTrack hasAirfare } accommodation { hasHosting isSingleDestination } cities { id atlasId city country countryCode state stateCode coordinates { lat lon } } } usage { period { minDate maxDate } additionalInformation hasFlightForm regulation { postPurchase confirmation fines tax paymentMethods validity groups children documentation } } commercial { cartLimit showYield allowCredits upfrontDiscount freeCancelation pricesFrom area { id name } salePeriod { startDate endDate } } options { id sku title description active basePrice origin { id atlasId city country countryCode state stateCode coordinates { lat lon } } guests nights destinationNights { id city nights } roomTypes { id type } usagePeriods { startDate endDate } } } }"
  }
}
