/*
 * Describes, as data for the Apollo Kotlin runtime, the exact field tree that the ticket-by-SKU
 * query requests. Each CompiledField pairs a GraphQL field name with its schema type, and a nested
 * selections list names the sub-fields read from an object field. The one public list, __root,
 * holds the ticketBySku field, whose arguments bind to operation variables. Its children come from
 * __ticketBySku, which points in turn at the smaller private lists above it. Nothing here sends a
 * request; the runtime walks these read-only lists when it needs the response shape, for example
 * to normalize a response into a cache or read it back.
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
import hurb.com.network.type.TicketOptions
import hurb.com.network.type.TicketPrice
import hurb.com.network.type.TicketProductDuration
import hurb.com.network.type.TicketSchedule

/**
 * Properties of a Kotlin object initialize from top to bottom, so each child list is declared
 * before the list that passes it to selections(). Moving a parent above its child would hand the
 * parent a reference that is not yet initialized, which is null on the JVM.
 */
object TicketBySkuQuerySelections {
  /**
   * Each multimedia entry yields only its url, which is a required String.
   */
  private val __multimedias: List<CompiledSelection> = listOf(
    CompiledField.Builder("url",
        GraphQLString.type.notNull()).build()
  )

  /**
   * Age bands carry paxType, ageFrom and ageTo, all typed as required Strings rather than numbers,
   * so ages arrive as text.
   */
  private val __ageBands: List<CompiledSelection> = listOf(
    CompiledField.Builder("paxType",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ageFrom",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ageTo",
        GraphQLString.type.notNull()).build()
  )

  /**
   * This is the ticket-level price: amount and originalAmount are required Floats, each with its
   * own required currency String, so the two amounts are not tied to one currency.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("currency",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("originalAmount",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("originalCurrency",
        GraphQLString.type.notNull()).build()
  )

  /**
   * This list has the same four fields as __price but is used under each option's price. The two
   * lists are separate objects, so editing one changes only its own path.
   */
  private val __price1: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("currency",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("originalAmount",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("originalCurrency",
        GraphQLString.type.notNull()).build()
  )

  /**
   * Each rate carries required locale and session Strings plus its own required sku of the custom
   * SKU scalar.
   */
  private val __rates: List<CompiledSelection> = listOf(
    CompiledField.Builder("locale",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("session",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sku",
        SKU.type.notNull()).build()
  )

  /**
   * In a cancellation rule, chargingType, currency and value may be null, while the from and to
   * bounds are always required.
   */
  private val __policies: List<CompiledSelection> = listOf(
    CompiledField.Builder("chargingType",
        GraphQLString.type).build(),
    CompiledField.Builder("currency",
        GraphQLString.type).build(),
    CompiledField.Builder("value",
        GraphQLFloat.type).build(),
    CompiledField.Builder("from",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("to",
        GraphQLString.type.notNull()).build()
  )

  /**
   * The no-show policy has the same three nullable charge fields as a cancellation rule but no
   * from/to bounds, and the field that holds it in __options is itself nullable.
   */
  private val __noShowPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder("chargingType",
        GraphQLString.type).build(),
    CompiledField.Builder("currency",
        GraphQLString.type).build(),
    CompiledField.Builder("value",
        GraphQLFloat.type).build()
  )

  /**
   * This is the selection for each option. Type wrappers read from the inside out: rates is
   * TicketOptionRate.notNull().list().notNull(), so neither the list nor any element may be null,
   * and an option without rates comes back as an empty list. Policies follows the same pattern;
   * description and noShowPolicy are the only nullable fields in this list.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku",
        SKU.type.notNull()).build(),
    CompiledField.Builder("name",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description",
        GraphQLString.type).build(),
    CompiledField.Builder("price",
        TicketPrice.type.notNull()).selections(__price1).build(),
    CompiledField.Builder("rates",
        TicketOptionRate.type.notNull().list().notNull()).selections(__rates).build(),
    CompiledField.Builder("cancellationPolicyLabel",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("cancellationPoliciesText",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("huCancellationPoliciesText",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("huFreeCancellation",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("policies",
        TicketCancellationPoliciesRule.type.notNull().list().notNull()).selections(__policies).build(),
    CompiledField.Builder("noShowPolicy",
        TicketCancellationNoShowPolicy.type).selections(__noShowPolicy).build()
  )

  /**
   * Duration pairs a nullable Float value with a nullable TicketDurationUnit, so either one can
   * arrive without the other.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder("value",
        GraphQLFloat.type).build(),
    CompiledField.Builder("unit",
        TicketDurationUnit.type).build()
  )

  /**
   * operationDays uses notNull().list() without an outer notNull: the list itself may be null, but
   * when it is present none of its Strings is null.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder("operationDays",
        GraphQLString.type.notNull().list()).build()
  )

  /**
   * Exclusions here and inclusions in the next list have the same required code and name fields
   * but stay separate lists, one for each parent field.
   */
  private val __exclusions: List<CompiledSelection> = listOf(
    CompiledField.Builder("code",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name",
        GraphQLString.type.notNull()).build()
  )

  private val __inclusions: List<CompiledSelection> = listOf(
    CompiledField.Builder("code",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name",
        GraphQLString.type.notNull()).build()
  )

  /**
   * Both feature lists are non-null lists of non-null Feature objects, while the features field
   * that holds them in __ticketBySku is nullable.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder("exclusions",
        Feature.type.notNull().list().notNull()).selections(__exclusions).build(),
    CompiledField.Builder("inclusions",
        Feature.type.notNull().list().notNull()).selections(__inclusions).build()
  )

  /**
   * This is the country under the ticket's own destination; unlike state and city it also selects
   * code, and all three of its fields are nullable.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("code",
        GraphQLString.type).build()
  )

  /**
   * State, like city in the next list, selects only the nullable atlasId and name.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  private val __city: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  /**
   * This is the destination of the ticket itself, wired to __country, __state and __city; every
   * field here, including the three nested objects, may be null.
   */
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("country",
        AddressCountry.type).selections(__country).build(),
    CompiledField.Builder("state",
        AddressState.type).selections(__state).build(),
    CompiledField.Builder("city",
        AddressCity.type).selections(__city).build()
  )

  /**
   * From here the country, state, city and destination group repeats with suffixes 1, 2 and 3.
   * Each copy has the same fields as the unsuffixed group and serves one address list:
   * meetingPoints, attractionAddresses and pickUps, in that order.
   */
  private val __country1: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("code",
        GraphQLString.type).build()
  )

  private val __state1: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  private val __city1: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  /**
   * This destination is used only inside meeting points, through __country1, __state1 and __city1.
   */
  private val __destination1: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("country",
        AddressCountry.type).selections(__country1).build(),
    CompiledField.Builder("state",
        AddressState.type).selections(__state1).build(),
    CompiledField.Builder("city",
        AddressCity.type).selections(__city1).build()
  )

  /**
   * In a meeting-point address every field is nullable. pickupInstructions follows the same
   * pattern as operationDays: a nullable list whose Strings, when present, are never null.
   */
  private val __meetingPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder("destination",
        TicketDestination.type).selections(__destination1).build(),
    CompiledField.Builder("addressLine",
        GraphQLString.type).build(),
    CompiledField.Builder("longitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("latitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("zipcode",
        GraphQLString.type).build(),
    CompiledField.Builder("complement",
        GraphQLString.type).build(),
    CompiledField.Builder("description",
        GraphQLString.type).build(),
    CompiledField.Builder("pickupInstructions",
        GraphQLString.type.notNull().list()).build()
  )

  /**
   * This second copy of the country list is used only under attraction addresses.
   */
  private val __country2: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("code",
        GraphQLString.type).build()
  )

  private val __state2: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  private val __city2: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  /**
   * This destination is used only inside attractionAddresses, through __country2, __state2 and
   * __city2.
   */
  private val __destination2: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("country",
        AddressCountry.type).selections(__country2).build(),
    CompiledField.Builder("state",
        AddressState.type).selections(__state2).build(),
    CompiledField.Builder("city",
        AddressCity.type).selections(__city2).build()
  )

  /**
   * Attraction addresses select the same eight fields as meeting points and differ only in which
   * destination list they nest.
   */
  private val __attractionAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("destination",
        TicketDestination.type).selections(__destination2).build(),
    CompiledField.Builder("addressLine",
        GraphQLString.type).build(),
    CompiledField.Builder("longitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("latitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("zipcode",
        GraphQLString.type).build(),
    CompiledField.Builder("complement",
        GraphQLString.type).build(),
    CompiledField.Builder("description",
        GraphQLString.type).build(),
    CompiledField.Builder("pickupInstructions",
        GraphQLString.type.notNull().list()).build()
  )

  /**
   * This third copy of the country list feeds __destination3 for pick-ups.
   */
  private val __country3: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("code",
        GraphQLString.type).build()
  )

  private val __state3: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  private val __city3: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build()
  )

  private val __destination3: List<CompiledSelection> = listOf(
    CompiledField.Builder("atlasId",
        GraphQLString.type).build(),
    CompiledField.Builder("name",
        GraphQLString.type).build(),
    CompiledField.Builder("country",
        AddressCountry.type).selections(__country3).build(),
    CompiledField.Builder("state",
        AddressState.type).selections(__state3).build(),
    CompiledField.Builder("city",
        AddressCity.type).selections(__city3).build()
  )

  /**
   * Pick-up addresses have the same eight-field shape as the other two address lists.
   */
  private val __pickUps: List<CompiledSelection> = listOf(
    CompiledField.Builder("destination",
        TicketDestination.type).selections(__destination3).build(),
    CompiledField.Builder("addressLine",
        GraphQLString.type).build(),
    CompiledField.Builder("longitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("latitude",
        GraphQLFloat.type).build(),
    CompiledField.Builder("zipcode",
        GraphQLString.type).build(),
    CompiledField.Builder("complement",
        GraphQLString.type).build(),
    CompiledField.Builder("description",
        GraphQLString.type).build(),
    CompiledField.Builder("pickupInstructions",
        GraphQLString.type.notNull().list()).build()
  )

  /**
   * These are the fields of the ticket itself, which __root hands to ticketBySku. Multimedias,
   * ageBands, options, highlights and importantInfos are non-null lists of non-null items.
   * meetingPoints, attractionAddresses and pickUps lack the outer notNull, so each of these three
   * may be null as a whole, although no element inside may be null.
   */
  private val __ticketBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku",
        SKU.type.notNull()).build(),
    CompiledField.Builder("isSellableWithoutPassengers",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("name",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("locale",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("multimedias",
        TicketMultimedia.type.notNull().list().notNull()).selections(__multimedias).build(),
    CompiledField.Builder("ageBands",
        TicketAgeBand.type.notNull().list().notNull()).selections(__ageBands).build(),
    CompiledField.Builder("isOutOfStock",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("price",
        TicketPrice.type.notNull()).selections(__price).build(),
    CompiledField.Builder("options",
        TicketOptions.type.notNull().list().notNull()).selections(__options).build(),
    CompiledField.Builder("duration",
        TicketProductDuration.type).selections(__duration).build(),
    CompiledField.Builder("schedule",
        TicketSchedule.type).selections(__schedule).build(),
    CompiledField.Builder("features",
        TicketFeature.type).selections(__features).build(),
    CompiledField.Builder("highlights",
        GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("voucherType",
        GraphQLString.type).build(),
    CompiledField.Builder("importantInfos",
        GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("summary",
        GraphQLString.type).build(),
    CompiledField.Builder("url",
        GraphQLString.type).build(),
    CompiledField.Builder("destination",
        TicketDestination.type).selections(__destination).build(),
    CompiledField.Builder("meetingPoints",
        TicketAddress.type.notNull().list()).selections(__meetingPoints).build(),
    CompiledField.Builder("attractionAddresses",
        TicketAddress.type.notNull().list()).selections(__attractionAddresses).build(),
    CompiledField.Builder("pickUps",
        TicketAddress.type.notNull().list()).selections(__pickUps).build()
  )

  /**
   * ticketBySku is typed Ticket without notNull, so a response may hold null for the whole ticket.
   * Its two arguments are CompiledVariable references, not literal values, and are resolved by
   * name from the operation's variables. The names l10n and sku must therefore match the variables
   * the query declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ticketBySku",
        Ticket.type).arguments(listOf(
      CompiledArgument.Builder("l10n",
          CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("sku",
          CompiledVariable("sku")).build()
    )).selections(__ticketBySku).build()
  )
}
