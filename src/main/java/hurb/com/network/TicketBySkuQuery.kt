/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches one ticket by its SKU and
 * localization input, together with the Kotlin classes its response is read into. To build a
 * request, the runtime calls document(), name() and id(). serializeVariables writes sku and l10n
 * as JSON variables through the variables adapter, and adapter() parses the response into Data.
 * rootField gives the same selections as a compiled field tree rooted at the Query type. The
 * nested data classes mirror the query's selection set with one class per object position, so
 * objects of the same shape still get separate numbered classes.
 */
package hurb.com.network

import hurb.com.network.adapter.TicketBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.TicketBySkuQuery_VariablesAdapter
import hurb.com.network.selections.TicketBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import hurb.com.network.type.TicketDurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * sku and l10n become the $sku and $l10n variables of the document. sku is typed Any, so its JSON
 * form is left to the variables adapter.
 */
data class TicketBySkuQuery(
    val sku: Any,
    val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<TicketBySkuQuery.Data> {

    companion object {

        /**
         * ${'$'} produces a literal dollar sign, so Kotlin does not read $sku or $l10n as string
         * templates. Every field selected here must match a property in the data classes below and
         * in the response adapter, because the adapter reads exactly these fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ticketBySku(${'$'}sku: SKU!, ${'$'}l10n: InputL10n!) { ticketBySku(sku: ${'$'}sku, l10n: ${'$'}l10n) { sku isSellableWithoutPassengers name description locale multimedias { url } ageBands { paxType ageFrom ageTo } isOutOfStock price { amount currency originalAmount originalCurrency } options { sku name description price { amount currency originalAmount originalCurrency } rates { locale session sku } cancellationPolicyLabel cancellationPoliciesText huCancellationPoliciesText huFreeCancellation policies { chargingType currency value from to } noShowPolicy { chargingType currency value } } duration { value unit } schedule { operationDays } features { exclusions { code name } inclusions { code name } } highlights voucherType importantInfos summary url destination { atlasId name country { atlasId name code } state { atlasId name } city { atlasId name } } meetingPoints { destination { atlasId name country { atlasId name code } state { atlasId name } city { atlasId name } } addressLine longitude latitude zipcode complement description pickupInstructions } attractionAddresses { destination { atlasId name country { atlasId name code } state { atlasId name } city { atlasId name } } addressLine longitude latitude zipcode complement description pickupInstructions } pickUps { destination { atlasId name country { atlasId name code } state { atlasId name } city { atlasId name } } addressLine longitude latitude zipcode complement description pickupInstructions } } }"

        /**
         * Returned by id(). The runtime may send it in place of the full document text, so it is
         * tied to this query.
         */
        const val OPERATION_ID = "7c58bc12dc9c92e7f4e66c60600bc4b1aa222712ee3dc6c1472840fb00a24b35"

        /**
         * Matches the operation name ticketBySku used inside the document.
         */
        const val OPERATION_NAME = "ticketBySku"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the field-level Data adapter so it reads and writes a whole JSON object; parsing
     * a response passes through it.
     */
    override fun adapter(): Adapter<Data> = TicketBySkuQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The same customScalarAdapters are passed on so that values of custom scalar type, such
        // as sku, can be written.
        TicketBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Builds a field named "data" of the Query type whose children are the generated selections
     * for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(TicketBySkuQuerySelections.__root).build()

    /**
     * ticketBySku is nullable, so the server can answer with null and callers must check for it
     * before use.
     */
    data class Data(
        val ticketBySku: TicketBySku?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * All four values are non-null; the ticket-level price uses this class, while each option's
     * price uses Price1, which has the same shape.
     */
    data class Price(
        val amount: Double,
        val currency: String,
        val originalAmount: Double,
        val originalCurrency: String
    )

    data class Multimedia(
        val url: String
    )

    data class AgeBand(
        val paxType: String,
        val ageFrom: String,
        val ageTo: String
    )

    /**
     * The charging fields may be null, but from and to are always present strings.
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

    /**
     * Both value and unit may be null, so a duration can arrive with only one of them set.
     */
    data class Duration(
        val value: Double?,
        val unit: TicketDurationUnit?
    )

    data class Inclusion(
        val code: String,
        val name: String
    )

    data class Exclusion(
        val code: String,
        val name: String
    )

    data class Features(
        val exclusions: List<Exclusion>,
        val inclusions: List<Inclusion>
    )

    /**
     * sku is Any here too, matching the custom SKU type of the query variable.
     */
    data class Rate(
        val locale: String,
        val session: String,
        val sku: Any
    )

    /**
     * MeetingPoint, PickUp and AttractionAddress have identical fields, but each uses its own
     * destination class: Destination1, Destination3 and Destination2 in turn.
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

    data class City(
        val atlasId: String?,
        val name: String?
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

    data class Destination3(
        val atlasId: String?,
        val name: String?,
        val country: Country3?,
        val state: State3?,
        val city: City3?
    )

    data class Country1(
        val atlasId: String?,
        val name: String?,
        val code: String?
    )

    data class State(
        val atlasId: String?,
        val name: String?
    )

    data class City1(
        val atlasId: String?,
        val name: String?
    )

    /**
     * The numeric suffixes do not pair up across classes; for example, this class uses State1
     * while Destination uses State. Check each property's declared type before renaming or merging
     * classes.
     */
    data class Destination1(
        val atlasId: String?,
        val name: String?,
        val country: Country1?,
        val state: State1?,
        val city: City1?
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

    data class City2(
        val atlasId: String?,
        val name: String?
    )

    data class Country(
        val atlasId: String?,
        val name: String?,
        val code: String?
    )

    data class State1(
        val atlasId: String?,
        val name: String?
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

    data class Destination(
        val atlasId: String?,
        val name: String?,
        val country: Country?,
        val state: State?,
        val city: City?
    )

    /**
     * operationDays may be null as a whole, which is separate from it being an empty list.
     */
    data class Schedule(
        val operationDays: List<String>?
    )

    /**
     * huFreeCancellation and the three cancellation texts are non-null, whereas noShowPolicy and
     * description may be absent.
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
        val policies: List<Policy>,
        val noShowPolicy: NoShowPolicy?
    )

    data class Price1(
        val amount: Double,
        val currency: String,
        val originalAmount: Double,
        val originalCurrency: String
    )

    /**
     * Lists such as multimedias, options, highlights and importantInfos are non-null. In contrast,
     * meetingPoints, attractionAddresses and pickUps may be null, so callers need a null check
     * before iterating them.
     */
    data class TicketBySku(
        val sku: Any,
        val isSellableWithoutPassengers: Boolean,
        val name: String,
        val description: String,
        val locale: String,
        val multimedias: List<Multimedia>,
        val ageBands: List<AgeBand>,
        val isOutOfStock: Boolean,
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
        val pickUps: List<PickUp>?
    )
}
