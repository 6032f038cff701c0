/*
 * Declares, as Apollo compiled selection trees, the exact response shape of the
 * ticket-availability-by-SKU query: every field name requested, its GraphQL type and its
 * nullability, nested wherever a field has sub-selections. Leaf lists are built first and handed
 * to parent fields through selections(), ending in the single entry point __root. Kotlin
 * initializes object properties in declaration order, so every child list must stay above the
 * parent that references it, or the parent would receive a list that is not yet initialized.
 * Nothing here is mutated after initialization; the object only holds these read-only descriptions
 * for the Apollo runtime to consume.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.AddressCity
import hurb.com.network.type.AddressCountry
import hurb.com.network.type.AddressState
import hurb.com.network.type.Feature
import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.SKU
import hurb.com.network.type.Ticket
import hurb.com.network.type.TicketAddress
import hurb.com.network.type.TicketAgeBand
import hurb.com.network.type.TicketCancellationNoShowPolicy
import hurb.com.network.type.TicketCancellationPoliciesRule
import hurb.com.network.type.TicketDestination
import hurb.com.network.type.TicketDurationUnit
import hurb.com.network.type.TicketFeature
import hurb.com.network.type.TicketMultimedia
import hurb.com.network.type.TicketOptionRate
import hurb.com.network.type.TicketOptionRatesPriceDetails
import hurb.com.network.type.TicketOptionRatesPriceDetailsAgeBands
import hurb.com.network.type.TicketOptionRatesPriceDetailsAgeBandsPrice
import hurb.com.network.type.TicketOptions
import hurb.com.network.type.TicketPrice
import hurb.com.network.type.TicketProductDuration
import hurb.com.network.type.TicketSchedule

/**
 * Holds one immutable selection list per nested object in the query, each private except __root.
 * Nullability follows Apollo's wrappers: a bare type is nullable, notNull() makes it non-null, and
 * list() wraps whatever precedes it. For example, notNull().list().notNull() reads as [T!]!, a
 * non-null list of non-null items.
 */
internal object TicketAvailabilityBySkuQuerySelections {
  /**
   * Selection for each media item under the root's multimedias list: only a non-null url string is
   * requested.
   */
  private val multimedias: List<CompiledSelection> = listOf(CompiledField.Builder("url",
      GraphQLString.type.notNull()).build())

  /**
   * Age bands directly on the ticket, with passenger type and age bounds all non-null strings; the
   * richer per-rate bands with prices live in ageBands1.
   */
  private val ageBands: List<CompiledSelection> = listOf(
      CompiledField.Builder("paxType",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("ageFrom", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("ageTo", GraphQLString.type.notNull()).build()
  )

  /**
   * Price of the ticket itself, attached at the root: amount and currency plus originalAmount and
   * originalCurrency, all four non-null.
   */
  private val price: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("currency",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("originalAmount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("originalCurrency",
          GraphQLString.type.notNull()).build()
  )

  /**
   * Same four-field shape as price but used only by options; each parent keeps its own list, so
   * editing one of these price lists does not change the others.
   */
  private val price1: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("currency",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("originalAmount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("originalCurrency",
          GraphQLString.type.notNull()).build()
  )

  /**
   * Price shape for each rate inside an option, again identical in fields to price and price1 but
   * referenced only from rates.
   */
  private val price2: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("currency",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("originalAmount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("originalCurrency",
          GraphQLString.type.notNull()).build()
  )

  /**
   * Narrower price for one age band inside priceDetails: only amount and currency, with no
   * original amount or currency, so code reading band prices must not expect those two fields.
   */
  private val price3: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("currency",
          GraphQLString.type.notNull()).build()
  )

  /**
   * Per-rate age band: adds non-null integer from and to next to the string age bounds, plus a
   * non-null price object that uses the two-field price3 selection.
   */
  private val ageBands1: List<CompiledSelection> = listOf(
      CompiledField.Builder("paxType",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("ageFrom", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("ageTo", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("from", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("to", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("price",
          TicketOptionRatesPriceDetailsAgeBandsPrice.type.notNull())
          .selections(price3).build()
  )

  /**
   * Price breakdown for a rate; ageBands here is [TicketOptionRatesPriceDetailsAgeBands!]!, so the
   * list and each band in it are declared non-null even when no bands apply.
   */
  private val priceDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder("ageBands",
          TicketOptionRatesPriceDetailsAgeBands.type.notNull().list().notNull())
          .selections(ageBands1).build()
  )

  /**
   * One cancellation rule of a rate. Charging type, currency and value are nullable, while the
   * from and to strings are non-null, so every rule carries both bounds.
   */
  private val policies: List<CompiledSelection> = listOf(
      CompiledField.Builder("chargingType",
          GraphQLString.type).build(),
      CompiledField.Builder("currency", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLFloat.type).build(),
      CompiledField.Builder("from", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("to", GraphQLString.type.notNull()).build()
  )

  /**
   * No-show policy of a rate: the same three nullable charging fields as a rule, without from and
   * to; the whole object is nullable where rates attaches it.
   */
  private val noShowPolicy: List<CompiledSelection> = listOf(
      CompiledField.Builder("chargingType",
          GraphQLString.type).build(),
      CompiledField.Builder("currency", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLFloat.type).build()
  )

  /**
   * Fields of one rate inside an option. Identity fields id, locale, session and sku are non-null,
   * while name and both purchase limits are nullable integers or strings. validWithRateId is
   * [String!]!. Unlike options, rates also request the two per-room cancellation booleans. Nested
   * price, priceDetails, policies and noShowPolicy come from price2, priceDetails, policies and
   * noShowPolicy.
   */
  private val rates: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("locale",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("session", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("sku", SKU.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("validWithRateId",
          GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("minPurchaseLimit", GraphQLInt.type).build(),
      CompiledField.Builder("purchaseLimit",
          GraphQLInt.type).build(),
      CompiledField.Builder("price", TicketPrice.type.notNull()).selections(price2).build(),
      CompiledField.Builder("priceDetails",
          TicketOptionRatesPriceDetails.type.notNull()).selections(priceDetails).build(),
      CompiledField.Builder("cancellationPoliciesPerRoom",
          GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("huCancellationPoliciesPerRoom",
          GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("cancellationPolicyLabel",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("cancellationPoliciesText",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("huCancellationPoliciesText",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("huFreeCancellation",
          GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("policies",
          TicketCancellationPoliciesRule.type.notNull().list().notNull()).selections(policies).build(),
      CompiledField.Builder("noShowPolicy", TicketCancellationNoShowPolicy.type).selections(noShowPolicy).build()
  )

  /**
   * Cancellation rule shape for options, field for field the same as policies but owned by the
   * options selection.
   */
  private val policies1: List<CompiledSelection> = listOf(
      CompiledField.Builder("chargingType",
          GraphQLString.type).build(),
      CompiledField.Builder("currency", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLFloat.type).build(),
      CompiledField.Builder("from", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("to", GraphQLString.type.notNull()).build()
  )

  /**
   * No-show policy for options, matching noShowPolicy but kept as a separate list for the options
   * parent.
   */
  private val noShowPolicy1: List<CompiledSelection> = listOf(
      CompiledField.Builder("chargingType",
          GraphQLString.type).build(),
      CompiledField.Builder("currency", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLFloat.type).build()
  )

  /**
   * One purchasable option of the ticket. It carries a non-null sku and name, a nullable
   * description, its own price (price1) and a non-null list of non-null rates. Its cancellation
   * texts and huFreeCancellation are non-null, followed by option-level policies and a nullable
   * noShowPolicy.
   */
  private val options: List<CompiledSelection> = listOf(
      CompiledField.Builder("sku", SKU.type.notNull()).build(),
      CompiledField.Builder("name",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("price", TicketPrice.type.notNull()).selections(price1).build(),
      CompiledField.Builder("rates", TicketOptionRate.type.notNull().list().notNull()).selections(rates).build(),
      CompiledField.Builder("cancellationPolicyLabel",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("cancellationPoliciesText",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("huCancellationPoliciesText",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("huFreeCancellation",
          GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("policies",
          TicketCancellationPoliciesRule.type.notNull().list().notNull()).selections(policies1).build(),
      CompiledField.Builder("noShowPolicy", TicketCancellationNoShowPolicy.type).selections(noShowPolicy1).build()
  )

  /**
   * Product duration: both value (a float) and unit (the TicketDurationUnit type) are nullable,
   * and so is the duration object itself at the root.
   */
  private val duration: List<CompiledSelection> = listOf(CompiledField.Builder("value",
      GraphQLFloat.type).build(),
      CompiledField.Builder("unit", TicketDurationUnit.type).build())

  /**
   * Schedule with operationDays typed [String!]: the list itself may be null, but any entries it
   * has are non-null strings.
   */
  private val schedule: List<CompiledSelection> =
      listOf(CompiledField.Builder("operationDays",
          GraphQLString.type.notNull().list()).build())

  /**
   * Feature entries the ticket excludes, each with a non-null code and name.
   */
  private val exclusions: List<CompiledSelection> = listOf(
      CompiledField.Builder("code",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Feature entries the ticket includes, with the same non-null code and name shape as exclusions.
   */
  private val inclusions: List<CompiledSelection> = listOf(
      CompiledField.Builder("code",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Groups exclusions and inclusions; both are [Feature!]!, so they are present even when empty,
   * while the features object itself is nullable at the root.
   */
  private val features: List<CompiledSelection> = listOf(
      CompiledField.Builder("exclusions",
          Feature.type.notNull().list().notNull()).selections(exclusions).build(),
      CompiledField.Builder("inclusions",
          Feature.type.notNull().list().notNull()).selections(inclusions).build()
  )

  /**
   * Country of the root destination: atlasId, name and code, all nullable strings.
   */
  private val country: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("code", GraphQLString.type).build())

  /**
   * State of the root destination: nullable atlasId and name, with no code field, unlike country.
   */
  private val state: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * City of the root destination, with the same two nullable fields as state.
   */
  private val city: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * Destination attached directly to the ticket. Every field is nullable, including the nested
   * country, state and city objects built just above.
   */
  private val destination: List<CompiledSelection> = listOf(
      CompiledField.Builder("atlasId", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("country", AddressCountry.type).selections(country).build(),
      CompiledField.Builder("state", AddressState.type).selections(state).build(),
      CompiledField.Builder("city", AddressCity.type).selections(city).build()
  )

  /**
   * Country for meeting-point destinations, the same three nullable fields as country, referenced
   * only by destination1.
   */
  private val country1: List<CompiledSelection> =
      listOf(CompiledField.Builder("atlasId",
          GraphQLString.type).build(), CompiledField.Builder("name",
          GraphQLString.type).build(),
          CompiledField.Builder("code", GraphQLString.type).build())

  /**
   * State for meeting-point destinations, used only by destination1.
   */
  private val state1: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * City for meeting-point destinations, used only by destination1.
   */
  private val city1: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * Destination nested in each meeting point, the same shape as the root destination but wired to
   * country1, state1 and city1.
   */
  private val destination1: List<CompiledSelection> = listOf(
      CompiledField.Builder("atlasId", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("country", AddressCountry.type).selections(country1).build(),
      CompiledField.Builder("state", AddressState.type).selections(state1).build(),
      CompiledField.Builder("city", AddressCity.type).selections(city1).build()
  )

  /**
   * One meeting point address. Coordinates are nullable floats and the text fields are nullable
   * strings. pickupInstructions is [String!], so the list may be null but holds no null entries.
   */
  private val meetingPoints: List<CompiledSelection> = listOf(
      CompiledField.Builder("destination", TicketDestination.type).selections(destination1).build(),
      CompiledField.Builder("addressLine", GraphQLString.type).build(),
      CompiledField.Builder("longitude", GraphQLFloat.type).build(),
      CompiledField.Builder("latitude", GraphQLFloat.type).build(),
      CompiledField.Builder("zipcode", GraphQLString.type).build(),
      CompiledField.Builder("complement", GraphQLString.type).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("pickupInstructions",
          GraphQLString.type.notNull().list()).build()
  )

  /**
   * Country for attraction-address destinations, referenced only by destination2.
   */
  private val country2: List<CompiledSelection> =
      listOf(CompiledField.Builder("atlasId",
          GraphQLString.type).build(), CompiledField.Builder("name",
          GraphQLString.type).build(),
          CompiledField.Builder("code", GraphQLString.type).build())

  /**
   * State for attraction-address destinations, referenced only by destination2.
   */
  private val state2: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * City for attraction-address destinations, referenced only by destination2.
   */
  private val city2: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * Destination nested in each attraction address, wired to country2, state2 and city2.
   */
  private val destination2: List<CompiledSelection> = listOf(
      CompiledField.Builder("atlasId", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("country", AddressCountry.type).selections(country2).build(),
      CompiledField.Builder("state", AddressState.type).selections(state2).build(),
      CompiledField.Builder("city", AddressCity.type).selections(city2).build()
  )

  /**
   * Attraction address, the same TicketAddress fields as meetingPoints, but its destination
   * selection comes from destination2.
   */
  private val attractionAddresses: List<CompiledSelection> = listOf(
      CompiledField.Builder("destination", TicketDestination.type).selections(destination2).build(),
      CompiledField.Builder("addressLine", GraphQLString.type).build(),
      CompiledField.Builder("longitude", GraphQLFloat.type).build(),
      CompiledField.Builder("latitude", GraphQLFloat.type).build(),
      CompiledField.Builder("zipcode", GraphQLString.type).build(),
      CompiledField.Builder("complement", GraphQLString.type).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("pickupInstructions",
          GraphQLString.type.notNull().list()).build()
  )

  /**
   * Country for pick-up destinations, referenced only by destination3.
   */
  private val country3: List<CompiledSelection> =
      listOf(CompiledField.Builder("atlasId",
          GraphQLString.type).build(), CompiledField.Builder("name",
          GraphQLString.type).build(),
          CompiledField.Builder("code", GraphQLString.type).build())

  /**
   * State for pick-up destinations, referenced only by destination3.
   */
  private val state3: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * City for pick-up destinations, referenced only by destination3.
   */
  private val city3: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build())

  /**
   * Destination nested in each pick-up, wired to country3, state3 and city3.
   */
  private val destination3: List<CompiledSelection> = listOf(CompiledField.Builder("atlasId",
      GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("country", AddressCountry.type).selections(country3).build(),
      CompiledField.Builder("state", AddressState.type).selections(state3).build(),
      CompiledField.Builder("city", AddressCity.type).selections(city3).build())

  /**
   * Pick-up address, the third TicketAddress selection, with the same fields as meetingPoints and
   * attractionAddresses and its own destination3.
   */
  private val pickUps: List<CompiledSelection> = listOf(
      CompiledField.Builder("destination", TicketDestination.type).selections(destination3).build(),
      CompiledField.Builder("addressLine", GraphQLString.type).build(),
      CompiledField.Builder("longitude", GraphQLFloat.type).build(),
      CompiledField.Builder("latitude", GraphQLFloat.type).build(),
      CompiledField.Builder("zipcode", GraphQLString.type).build(),
      CompiledField.Builder("complement", GraphQLString.type).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("pickupInstructions",
          GraphQLString.type.notNull().list()).build()
  )

  /**
   * All fields requested on the ticket, in the order the query lists them. Core identity and text
   * fields are non-null, along with multimedias, ageBands, price, options, highlights,
   * importantInfos and isSellableWithoutPassengers. Duration, schedule, features, destination and
   * the free-text extras may be null. The three TicketAddress lists are [TicketAddress!]: each
   * list may be null, but its items are not.
   */
  private val ticketAvailabilityBySku: List<CompiledSelection> = listOf(CompiledField.Builder("sku", SKU.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("locale", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("multimedias",
          TicketMultimedia.type.notNull().list().notNull()).selections(multimedias).build(),
      CompiledField.Builder("ageBands",
          TicketAgeBand.type.notNull().list().notNull()).selections(ageBands).build(),
      CompiledField.Builder("price", TicketPrice.type.notNull()).selections(price).build(),
      CompiledField.Builder("options",
          TicketOptions.type.notNull().list().notNull()).selections(options).build(),
      CompiledField.Builder("duration", TicketProductDuration.type).selections(duration).build(),
      CompiledField.Builder("schedule", TicketSchedule.type).selections(schedule).build(),
      CompiledField.Builder("features", TicketFeature.type).selections(features).build(),
      CompiledField.Builder("highlights",
          GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("voucherType", GraphQLString.type).build(),
      CompiledField.Builder("importantInfos",
          GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("summary", GraphQLString.type).build(),
      CompiledField.Builder("url", GraphQLString.type).build(),
      CompiledField.Builder("destination", TicketDestination.type).selections(destination).build(),
      CompiledField.Builder("meetingPoints",
          TicketAddress.type.notNull().list()).selections(meetingPoints).build(),
      CompiledField.Builder("attractionAddresses",
          TicketAddress.type.notNull().list()).selections(attractionAddresses).build(),
      CompiledField.Builder("pickUps",
          TicketAddress.type.notNull().list()).selections(pickUps).build(),
      CompiledField.Builder("isSellableWithoutPassengers",
          GraphQLBoolean.type.notNull()).build())

  /**
   * The only public entry point: one root field, ticketAvailabilityBySku, typed as a nullable
   * Ticket, so a response may carry null there. Each of its six arguments (adults, children,
   * childrenAge, date, l10n and sku) is bound to the operation variable of the same name through
   * CompiledVariable, so its value is taken from the variables supplied for each execution rather
   * than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("ticketAvailabilityBySku",
      Ticket.type).arguments(listOf(CompiledArgument.Builder("adults", CompiledVariable("adults")).build(),
      CompiledArgument.Builder("children",
          CompiledVariable("children")).build(), CompiledArgument.Builder("childrenAge", CompiledVariable("childrenAge")).build(),
      CompiledArgument.Builder("date", CompiledVariable("date")).build(),
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(), CompiledArgument.Builder("sku", CompiledVariable("sku")).build())).selections(ticketAvailabilityBySku).build())
}
