/*
 * Defines an Apollo GraphQL query that asks for a ticket's availability by SKU, date and passenger
 * counts, together with the tree of immutable data classes that hold the parsed reply. The client
 * writes the constructor values as JSON variables through serializeVariables, identifies the
 * operation with id(), name() and document(), and reads the reply with the adapter from adapter(),
 * following the selection tree that rootField() exposes. Each selection set in OPERATION_DOCUMENT
 * has its own class, so one shape reached by different paths appears as numbered copies such as
 * Price, Price1 and Price2. All state lives in constructor values.
 */
package hurb.com.network

import hurb.com.network.adapter.TicketAvailabilityBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.TicketAvailabilityBySkuQuery_VariablesAdapter
import hurb.com.network.selections.TicketAvailabilityBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import hurb.com.network.type.TicketDurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Variables for the ticketAvailabilityBySku query. sku, date and adults map to non-null GraphQL
 * variables (SKU!, Date!, NonNegativeInt!), so they have no default; children and childrenAge are
 * nullable in the document and default to Optional.Absent, the value used for an optional variable left
 * unset.
 */
data class TicketAvailabilityBySkuQuery(
  val sku: Any,
  val date: Any,
  val adults: Any,
  val children: Optional<Any?> = Optional.Absent,
  val childrenAge: Optional<String?> = Optional.Absent,
  val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<TicketAvailabilityBySkuQuery.Data> {
  /**
   * obj() wraps the Data adapter so that it reads a JSON object. The fields that adapter reads
   * must agree with the selections in OPERATION_DOCUMENT and with these data classes, so a change
   * to one needs the same change in the others.
   */
  override fun adapter(): Adapter<Data> = TicketAvailabilityBySkuQuery_ResponseAdapter.Data.obj()

  /**
   * Returns the full query text built by the OPERATION_DOCUMENT getter.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed identifier string for this exact document. If the query text is edited while
   * this value stays the same, the two no longer describe the same operation.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's fields under the variable
   * names declared in the document. customScalarAdapters is passed through because sku, date and
   * adults are declared with non-built-in scalar types (SKU, Date, NonNegativeInt).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TicketAvailabilityBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the response as a field named "data" of the schema's Query root type. Its selections
   * come from the separate selections object, so code can walk the reply field by field without
   * parsing the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  )
  .selections(TicketAvailabilityBySkuQuerySelections.__root)
  .build()

  /**
   * ticketAvailabilityBySku is nullable, so a reply can parse with a null here. Callers must
   * handle that case before reading any nested field.
   */
  data class Data(
    val ticketAvailabilityBySku: TicketAvailabilityBySku?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Holds the product returned for the requested SKU. Lists typed as non-null can still be empty.
   * meetingPoints, attractionAddresses and pickUps are nullable lists, so null and empty are two
   * different states. sku is typed Any because SKU has no Kotlin type mapped here.
   */
  data class TicketAvailabilityBySku(
    val sku: Any,
    val name: String,
    val description: String,
    val locale: String,
    val multimedias: List<Multimedia>,
    val ageBands: List<AgeBand>,
    val price: Price,
    val options: List<Option>,
    val duration: Duration?,
    val schedule: Schedule?,
    val features: Features?,
    val highlights: List<String>,
    val voucherType: String?,
    val importantInfos: List<String>,
    val summary: String?,
    val url: String?,
    val destination: Destination?,
    val meetingPoints: List<MeetingPoint>?,
    val attractionAddresses: List<AttractionAddress>?,
    val pickUps: List<PickUp>?,
    val isSellableWithoutPassengers: Boolean
  )

  data class Multimedia(
    val url: String
  )

  data class AgeBand(
    val paxType: String,
    val ageFrom: String,
    val ageTo: String
  )

  data class Price(
    val amount: Double,
    val currency: String,
    val originalAmount: Double,
    val originalCurrency: String
  )

  /**
   * Holds one option of the product. Its price uses Price1, not Price, even though the two have
   * the same fields, because each selection path gets its own class.
   */
  data class Option(
    val sku: Any,
    val name: String,
    val description: String?,
    val price: Price1,
    val rates: List<Rate>,
    val cancellationPolicyLabel: String,
    val cancellationPoliciesText: String,
    val huCancellationPoliciesText: String,
    val huFreeCancellation: Boolean,
    val policies: List<Policy1>,
    val noShowPolicy: NoShowPolicy1?
  )

  data class Price1(
    val amount: Double,
    val currency: String,
    val originalAmount: Double,
    val originalCurrency: String
  )

  /**
   * Holds a bookable rate inside an Option. validWithRateId lists other rate ids as strings.
   * minPurchaseLimit and purchaseLimit are nullable Ints, so a missing limit arrives as null and
   * not as zero.
   */
  data class Rate(
    val id: String,
    val locale: String,
    val session: String,
    val sku: Any,
    val name: String?,
    val validWithRateId: List<String>,
    val minPurchaseLimit: Int?,
    val purchaseLimit: Int?,
    val price: Price2,
    val priceDetails: PriceDetails,
    val cancellationPoliciesPerRoom: Boolean,
    val huCancellationPoliciesPerRoom: Boolean,
    val cancellationPolicyLabel: String,
    val cancellationPoliciesText: String,
    val huCancellationPoliciesText: String,
    val huFreeCancellation: Boolean,
    val policies: List<Policy>,
    val noShowPolicy: NoShowPolicy?
  )

  data class Price2(
    val amount: Double,
    val currency: String,
    val originalAmount: Double,
    val originalCurrency: String
  )

  data class PriceDetails(
    val ageBands: List<AgeBand1>
  )

  /**
   * Extends the string ageFrom/ageTo of AgeBand with numeric from/to bounds and a price for each
   * band. Price3 keeps only amount and currency, without the original-currency pair.
   */
  data class AgeBand1(
    val paxType: String,
    val ageFrom: String,
    val ageTo: String,
    val from: Int,
    val to: Int,
    val price: Price3
  )

  data class Price3(
    val amount: Double,
    val currency: String
  )

  /**
   * Policy (under Rate) and Policy1 (under Option) have the same fields but are distinct types, so
   * a value of one cannot be passed where the other is expected without copying it.
   */
  data class Policy(
    val chargingType: String?,
    val currency: String?,
    val value: Double?,
    val from: String,
    val to: String
  )

  data class NoShowPolicy(
    val chargingType: String?,
    val currency: String?,
    val value: Double?
  )

  data class Policy1(
    val chargingType: String?,
    val currency: String?,
    val value: Double?,
    val from: String,
    val to: String
  )

  data class NoShowPolicy1(
    val chargingType: String?,
    val currency: String?,
    val value: Double?
  )

  /**
   * Both value and unit may be null, so a duration can arrive with a number but no
   * TicketDurationUnit, or with neither.
   */
  data class Duration(
    val value: Double?,
    val unit: TicketDurationUnit?
  )

  data class Schedule(
    val operationDays: List<String>?
  )

  data class Features(
    val exclusions: List<Exclusion>,
    val inclusions: List<Inclusion>
  )

  data class Exclusion(
    val code: String,
    val name: String
  )

  data class Inclusion(
    val code: String,
    val name: String
  )

  /**
   * Every field is nullable, down to country, state and city. Any part of the location may be
   * missing in a reply that still parses.
   */
  data class Destination(
    val atlasId: String?,
    val name: String?,
    val country: Country?,
    val state: State?,
    val city: City?
  )

  data class Country(
    val atlasId: String?,
    val name: String?,
    val code: String?
  )

  data class State(
    val atlasId: String?,
    val name: String?
  )

  data class City(
    val atlasId: String?,
    val name: String?
  )

  /**
   * MeetingPoint, AttractionAddress and PickUp share one shape, but each has its own Destination,
   * Country, State and City copies (suffixes 1, 2 and 3). Code that handles all three needs a
   * mapping or one overload for each type.
   */
  data class MeetingPoint(
    val destination: Destination1?,
    val addressLine: String?,
    val longitude: Double?,
    val latitude: Double?,
    val zipcode: String?,
    val complement: String?,
    val description: String?,
    val pickupInstructions: List<String>?
  )

  data class Destination1(
    val atlasId: String?,
    val name: String?,
    val country: Country1?,
    val state: State1?,
    val city: City1?
  )

  data class Country1(
    val atlasId: String?,
    val name: String?,
    val code: String?
  )

  data class State1(
    val atlasId: String?,
    val name: String?
  )

  data class City1(
    val atlasId: String?,
    val name: String?
  )

  data class AttractionAddress(
    val destination: Destination2?,
    val addressLine: String?,
    val longitude: Double?,
    val latitude: Double?,
    val zipcode: String?,
    val complement: String?,
    val description: String?,
    val pickupInstructions: List<String>?
  )

  data class Destination2(
    val atlasId: String?,
    val name: String?,
    val country: Country2?,
    val state: State2?,
    val city: City2?
  )

  data class Country2(
    val atlasId: String?,
    val name: String?,
    val code: String?
  )

  data class State2(
    val atlasId: String?,
    val name: String?
  )

  data class City2(
    val atlasId: String?,
    val name: String?
  )

  data class PickUp(
    val destination: Destination3?,
    val addressLine: String?,
    val longitude: Double?,
    val latitude: Double?,
    val zipcode: String?,
    val complement: String?,
    val description: String?,
    val pickupInstructions: List<String>?
  )

  data class Destination3(
    val atlasId: String?,
    val name: String?,
    val country: Country3?,
    val state: State3?,
    val city: City3?
  )

  data class Country3(
    val atlasId: String?,
    val name: String?,
    val code: String?
  )

  data class State3(
    val atlasId: String?,
    val name: String?
  )

  data class City3(
    val atlasId: String?,
    val name: String?
  )

  companion object {
    // Fixed identifier that id() returns for this operation. It is tied to the exact text of
    // OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "3ce29445b3fbb0c4129d09c1cf812e510c67e1119c867b0ac5b529f7967dae99"

    const val OPERATION_NAME: String = "ticketAvailabilityBySku"

    // Built by joining string literals that are split at arbitrary points, some in the middle of a
    // word ("p" + "axType"). Any edit must keep the joins free of added spaces and keep the
    // selections in step with the data classes above.
    val OPERATION_DOCUMENT: String
      get() = "query ticketAvailabilityBySku(\$sku: SKU!, \$date: Date!, \$adults: NonNegativeInt!, \$children: NonNegativeInt, \$childrenAge: String, \$l10n: InputL10n!) { ticketAvailabilityBySku(sku: " +
          "\$sku, date: \$date, adults: \$adults, children: \$children, childrenAge: \$childrenAge, l10n: \$l10n) { sku name description locale multimedias { url } ageBands { p" +
          "axType ageFrom ageTo } price { amount currency originalAmount originalCurrency } options { sku name description price { amount currency originalAmount originalCurrency" +
          " } rates { id locale session sku name validWithRateId minPurchaseLimit purchaseLimit price { amount currency originalAmount originalCurrency } priceDetails { ageBands { " +
          "paxType ageFrom ageTo from to price { amount currency } } } cancellationPoliciesPerRoom huCancellationPoliciesPerRoom cancellationPolicyLabel cancellationPoliciesText huC" +
          "ancellationPoliciesText huFreeCancellation policies { chargingType currency value from to } noShowPolicy { chargingType currency value } } cancellationPolicyLabel cancel" +
          "lationPoliciesText huCancellationPoliciesText huFreeCancellation policies { chargingType currency value from to } noShowPolicy { chargingType currency value } } duration { " +
          "value unit } schedule { operationDays } features { exclusions { code name } inclusions { code name } } highlights voucherType importantInfos summary url destination { atlasId " +
          "name country { atlasId " +
          "name code } state { atlasId " +
          "name } city { atlasId " +
          "name } } meetingPoints { destination { atlasId " +
          "name country { atlasId " +
          "name code } state { atlasId " +
          "name } city { atlasId " +
          "name } } addressLine longitude latitude zipcode complement description pickupInstructions } attractionAddresses { destination { atlasId " +
          "name country { atlasId " +
          "name code } state { atlasId " +
          "name } city { atlasId " +
          "name } } addressLine longitude latitude zipcode complement description pickupInstructions } pickUps { destination { atlasId " +
          "name country { atlasId " +
          "name code } state { atlasId " +
          "name } city { atlasId " +
          "name } } addressLine longitude latitude zipcode complement description pickupInstructions } isSellableWithoutPassengers } }"
  }
}
