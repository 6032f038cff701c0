/*
 * Builds the compiled selection tree for the offer-by-SKU query. __root selects offerBySku with
 * three variable-bound arguments, and every other list is the field set of one nested object,
 * attached through selections(). Child lists are declared before their parents because an object's
 * properties initialize top to bottom, so a parent built first would capture null in place of its
 * child list. The notNull() and list() wrappers give each field's nullability and list shape,
 * which decides how far a missing value propagates. Several lists repeat the same fields because
 * each path in the tree gets its own list, for example __coordinates and __coordinates1.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.AmenityItemType
import hurb.com.network.type.Commercial
import hurb.com.network.type.CommercialArea
import hurb.com.network.type.Coordinates
import hurb.com.network.type.Destination
import hurb.com.network.type.DestinationAccommodation
import hurb.com.network.type.DestinationNightType
import hurb.com.network.type.DestinationTravel
import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.ImageMedia
import hurb.com.network.type.Interval
import hurb.com.network.type.Location
import hurb.com.network.type.Media
import hurb.com.network.type.OfferBySku
import hurb.com.network.type.OptionItemType
import hurb.com.network.type.PackageType
import hurb.com.network.type.PackageTypeInformation
import hurb.com.network.type.PackageTypeInformationStep
import hurb.com.network.type.PositiveInt
import hurb.com.network.type.RoomType
import hurb.com.network.type.SKU
import hurb.com.network.type.SalePeriod
import hurb.com.network.type.Usage
import hurb.com.network.type.UsagePeriod
import hurb.com.network.type.UsageRegulations
import hurb.com.network.type.VideoMedia
import hurb.com.network.type.VideoMediaType
import hurb.com.network.type.Visibility

public object OfferBySkuQuerySelections {
  /**
   * Fields of each entry in media.images, all required. An image missing any one of them becomes a
   * null item, which the list type [ImageMedia] allows.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "main",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each video entry. type is the only nullable one here, so a video with no
   * VideoMediaType still keeps its id, url and description.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = VideoMediaType.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Neither list has notNull(), so either list and any item in it may be null. media itself is
   * required on the offer.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = ImageMedia.type.list()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "videos",
      type = VideoMedia.type.list()
    ).selections(__videos).build()
  )

  /**
   * Two required flags. A null in either nulls visibility, which is also required, so the null
   * climbs to offerBySku and from there to the whole response data.
   */
  private val __visibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "web",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Fields of each information step. The steps list is [PackageTypeInformationStep], so both the
   * list and its items may be null, while each step that is present carries all three fields.
   */
  private val __steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "step",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * title is required but subtitle may be null. steps nests __steps.
   */
  private val __information: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "steps",
      type = PackageTypeInformationStep.type.list()
    ).selections(__steps).build()
  )

  /**
   * Field set of offer.type. information is nullable and, when present, is read through
   * __information.
   */
  private val __type1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "information",
      type = PackageTypeInformation.type
    ).selections(__information).build()
  )

  /**
   * Fields of each amenity, all six required. A null in any one turns only that amenity into null,
   * because amenities has nullable items. For example, three amenities where the second lacks icon
   * arrive as [a, null, c].
   */
  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryId",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PositiveInt.type.notNull()
    ).build()
  )

  /**
   * Required flags under destination.travel. travel is itself required, so a missing flag passes
   * it and stops at destination, which is nullable.
   */
  private val __travel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRoundTrip",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMultiTrack",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAirfare",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same propagation rule as travel: a missing flag nulls the whole destination, not just
   * accommodation.
   */
  private val __accommodation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasHosting",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSingleDestination",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Latitude and longitude of each destination city, both required. A missing one nulls
   * coordinates, which is nullable on the city.
   */
  private val __coordinates: List<CompiledSelection> = listOf(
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
   * Fields of each destination city. id and city are required, the names and codes of country and
   * state are optional, and coordinates nests __coordinates.
   */
  private val __cities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "atlasId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stateCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    ).selections(__coordinates).build()
  )

  /**
   * cities is [Location]!, so the list must be present but single cities may be null. A null list
   * nulls the whole destination.
   */
  private val __destination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isMysteryBox",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "travel",
      type = DestinationTravel.type.notNull()
    ).selections(__travel).build(),
    CompiledField.Builder(
      name = "accommodation",
      type = DestinationAccommodation.type.notNull()
    ).selections(__accommodation).build(),
    CompiledField.Builder(
      name = "cities",
      type = Location.type.list().notNull()
    ).selections(__cities).build()
  )

  /**
   * Usage period bounds as plain strings. Both are required, so a period with only one bound nulls
   * period and then usage.
   */
  private val __period: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All nine regulation texts are nullable, so the regulation object survives even when every text
   * is absent. usage requires only the object itself.
   */
  private val __regulation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postPurchase",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "confirmation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fines",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "validity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "groups",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "documentation",
      type = GraphQLString.type
    ).build()
  )

  /**
   * period and regulation are required objects and hasFlightForm is a required flag. usage is
   * nullable on the offer, so it is the level that absorbs a null from any of its required parts.
   */
  private val __usage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "period",
      type = UsagePeriod.type.notNull()
    ).selections(__period).build(),
    CompiledField.Builder(
      name = "additionalInformation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasFlightForm",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regulation",
      type = UsageRegulations.type.notNull()
    ).selections(__regulation).build()
  )

  /**
   * Both fields are required. A missing one nulls area, which is optional on commercial.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Start and end of the sale window. These are the same fields as __usagePeriods, but the list
   * belongs to a different path and type.
   */
  private val __salePeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Six required scalars plus two optional nested objects. pricesFrom is an Int while
   * upfrontDiscount is a Float, so the two decode as different numeric types.
   */
  private val __commercial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cartLimit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showYield",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowCredits",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "upfrontDiscount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "freeCancelation",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pricesFrom",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "area",
      type = CommercialArea.type
    ).selections(__area).build(),
    CompiledField.Builder(
      name = "salePeriod",
      type = SalePeriod.type
    ).selections(__salePeriod).build()
  )

  /**
   * Coordinates under options.origin, with the same fields as __coordinates in a list owned by
   * this path.
   */
  private val __coordinates1: List<CompiledSelection> = listOf(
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
   * Origin of each option, with the same fields as __cities. It nests __coordinates1 rather than
   * __coordinates.
   */
  private val __origin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "atlasId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stateCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    ).selections(__coordinates1).build()
  )

  /**
   * Every field of a destination-night entry is nullable, so an entry cannot be nulled by its own
   * fields. The items are non-null ([DestinationNightType!]), so a null entry from the server
   * nulls the whole destinationNights list instead.
   */
  private val __destinationNights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nights",
      type = PositiveInt.type
    ).build()
  )

  /**
   * Both room-type fields are optional, and roomTypes is [RoomType], so both the list and its
   * items may be null.
   */
  private val __roomTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both bounds are required, so an incomplete interval becomes a null item in the [Interval]
   * list.
   */
  private val __usagePeriods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each option has required identity, price, guest and night fields, plus an optional origin and
   * three optional lists. basePrice uses PositiveInt while nights uses GraphQLInt.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "basePrice",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "origin",
      type = Location.type
    ).selections(__origin).build(),
    CompiledField.Builder(
      name = "guests",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nights",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destinationNights",
      type = DestinationNightType.type.notNull().list()
    ).selections(__destinationNights).build(),
    CompiledField.Builder(
      name = "roomTypes",
      type = RoomType.type.list()
    ).selections(__roomTypes).build(),
    CompiledField.Builder(
      name = "usagePeriods",
      type = Interval.type.list()
    ).selections(__usagePeriods).build()
  )

  /**
   * Top-level fields of the offer: scalars first, then nested objects, each read through its own
   * list. media and visibility are required, so losing either nulls offerBySku. Because offerBySku
   * is also required at the root, the whole response data then becomes null.
   */
  private val __offerBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = SKU.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generic",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = Media.type.notNull()
    ).selections(__media).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type.notNull()
    ).selections(__visibility).build(),
    CompiledField.Builder(
      name = "type",
      type = PackageType.type
    ).selections(__type1).build(),
    CompiledField.Builder(
      name = "amenities",
      type = AmenityItemType.type.list()
    ).selections(__amenities).build(),
    CompiledField.Builder(
      name = "destination",
      type = Destination.type
    ).selections(__destination).build(),
    CompiledField.Builder(
      name = "usage",
      type = Usage.type
    ).selections(__usage).build(),
    CompiledField.Builder(
      name = "commercial",
      type = Commercial.type
    ).selections(__commercial).build(),
    CompiledField.Builder(
      name = "options",
      type = OptionItemType.type.list()
    ).selections(__options).build()
  )

  /**
   * l10n, showNotActive and sku are each bound to the operation variable of the same name, so
   * their values come from the variables sent with the query. Apollo's normalized cache puts a
   * field's arguments into its key, so two different sku values are stored as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerBySku",
      type = OfferBySku.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("showNotActive",
      CompiledVariable("showNotActive")).build(),
      CompiledArgument.Builder("sku", CompiledVariable("sku")).build()
    )).selections(__offerBySku).build()
  )
}
