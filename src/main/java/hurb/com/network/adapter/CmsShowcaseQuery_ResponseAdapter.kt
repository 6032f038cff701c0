/*
 * Converts between the JSON of the showcase query response and the CmsShowcaseQuery model classes.
 * Each nested adapter object serves one model class, with a fromJson that reads that object's
 * fields and a toJson that writes them back. Reading starts at Data, goes through Showcase to Hero
 * and the list of Sections, and hands each nested value to its own adapter. The obj(), list() and
 * nullable() wrappers add the object, array and null layers around each nested adapter. Section,
 * FeaturedCollectionItem and StandardCollectionItem first read only their typename, then rewind
 * and reread the same object with whichever fragment adapter matches that type. Required fields
 * end in !! and throw when the JSON lacks them, while optional fields stay null.
 */
package hurb.com.network.adapter

import hurb.com.network.CmsShowcaseQuery
import hurb.com.network.type.ShowcaseProductDurationUnit
import hurb.com.network.type.adapter.ShowcaseProductDurationUnit_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes


/**
 * Holds one singleton adapter per model class of the query. Each keeps only a read-only
 * RESPONSE_NAMES list and local variables, so the same instance serves every read and write and
 * nothing carries over from one call to the next. The adapters refer to one another by name, so
 * their order in this object has no effect on behaviour.
 */
object CmsShowcaseQuery_ResponseAdapter {
  /**
   * @see CmsShowcaseQuery.Address
   */
  object Address : Adapter<CmsShowcaseQuery.Address> {
    /**
     * The position of each name is the number selectName returns for it, so city maps to branch 0
     * and country to branch 1. Reordering this list without reordering the when branches below
     * would store each value in the other variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    /**
     * Reads the fields of an object whose opening brace the caller's obj() wrapper has already
     * consumed, and whose closing brace it consumes afterwards. Both fields are optional, so an
     * empty object {} produces Address(city = null, country = null) and {"city":"Rio"} leaves
     * country null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Address {
      var city: String? = null
      var country: String? = null

      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no names
      // left. That value falls into the else branch and ends the loop. If a name appears twice,
      // the later value overwrites the earlier one.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null and stores null, whereas StringAdapter, used
          // for required fields elsewhere, does not accept a null value.
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! is applied here, so whatever the loop left in the two variables goes straight into
      // the model, including null for names that never appeared.
      return CmsShowcaseQuery.Address(
        city = city,
        country = country
      )
    }

    /**
     * Writes only name and value pairs; the surrounding braces come from the obj() wrapper in
     * AsShowcaseSectionFeaturedCollectionHotel.toJson. Calling this directly would put the two
     * fields into whatever object the writer has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Address
    ) {
      // Both names are written even when their values are null, so the output always carries city
      // and country, with JSON null where a value is absent.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address1
   */
  object Address1 : Adapter<CmsShowcaseQuery.Address1> {
    /**
     * Adds destination at index 2 to the two optional address names. This adapter serves
     * AsShowcaseSectionFeaturedCollectionTicket, and Address3, with the same three names, serves
     * the standard-collection ticket.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "destination")

    /**
     * Reads the same way as Address but ends with a required destination, so the call either
     * returns a non-null destination or throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Address1 {
      var city: String? = null
      var country: String? = null
      var destination: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter reads destination as a non-null string, so a JSON null for this name
          // fails here, before the !! below is reached.
          2 -> destination = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // destination!! throws NullPointerException when the object never contained the destination
      // name, for example {"city":"Rio","country":"BR"}. city and country may still be null in a
      // successful read.
      return CmsShowcaseQuery.Address1(
        city = city,
        country = country,
        destination = destination!!
      )
    }

    /**
     * Mirrors fromJson in the same field order. The model's destination is non-null, so
     * StringAdapter writes it as a plain string with no null case.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Address1
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("destination")
      StringAdapter.toJson(writer, customScalarAdapters, value.destination)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address2
   */
  object Address2 : Adapter<CmsShowcaseQuery.Address2> {
    /**
     * Same two optional names as Address. This copy is the one
     * AsShowcaseSectionStandardCollectionHotel reads, while Address is read by the
     * featured-collection hotel.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    /**
     * An object {} gives Address2(null, null). A name outside the list is skipped by selectName
     * and leaves no trace in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Address2 {
      var city: String? = null
      var country: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Address2(
        city = city,
        country = country
      )
    }

    /**
     * Writes city then country into the object opened by the obj() wrapper in
     * AsShowcaseSectionStandardCollectionHotel.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Address2
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address3
   */
  object Address3 : Adapter<CmsShowcaseQuery.Address3> {
    /**
     * Same three names as Address1, with destination required at index 2; read by
     * AsShowcaseSectionStandardCollectionTicket.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Address3 {
      var city: String? = null
      var country: String? = null
      var destination: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // destination must be a non-null string. A JSON null fails in StringAdapter, and an
          // absent name fails at destination!! below.
          2 -> destination = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only destination is forced non-null, so {"destination":"Paris"} yields Address3(city =
      // null, country = null, destination = "Paris").
      return CmsShowcaseQuery.Address3(
        city = city,
        country = country,
        destination = destination!!
      )
    }

    /**
     * Writes all three names in list order inside the object opened by the caller's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Address3
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("destination")
      StringAdapter.toJson(writer, customScalarAdapters, value.destination)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner
   */
  object AsShowcaseSectionBasicFeaturedBanner : Adapter<CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner> {
    /**
     * Read from the section object after Section.fromJson has matched the typename and rewound.
     * Besides the __typename, type and category that most section fragments share, it reads two
     * nested objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "basicFeaturedBannerBackgroundImage",
        "basicFeaturedBannerCallToAction")

    /**
     * Called directly by Section.fromJson after rewind(), so it reads the section object from its
     * first name. It takes __typename a second time along with this fragment's own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var basicFeaturedBannerBackgroundImage: CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage? = null
      var basicFeaturedBannerCallToAction: CmsShowcaseQuery.BasicFeaturedBannerCallToAction? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter in beginObject and endObject calls, so the background
          // image is read as a nested JSON object. With no nullable() wrapper, a JSON null here
          // fails instead of producing null.
          3 -> basicFeaturedBannerBackgroundImage = BasicFeaturedBannerBackgroundImage.obj().fromJson(reader, customScalarAdapters)
          4 -> basicFeaturedBannerCallToAction = BasicFeaturedBannerCallToAction.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All five values carry !!, so a banner section missing any of these names throws
      // NullPointerException. Nothing in this adapter chain catches it, so it propagates out of
      // Section.fromJson and the Showcase and Data reads above it.
      return CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        basicFeaturedBannerBackgroundImage = basicFeaturedBannerBackgroundImage!!,
        basicFeaturedBannerCallToAction = basicFeaturedBannerCallToAction!!
      )
    }

    /**
     * Called by Section.toJson without an obj() wrapper, so these names are written into the same
     * JSON object as the section's __typename rather than into a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("basicFeaturedBannerBackgroundImage")
      // The nested image and call to action are each wrapped by obj(), which writes the brace pair
      // around their fields.
      BasicFeaturedBannerBackgroundImage.obj().toJson(writer, customScalarAdapters, value.basicFeaturedBannerBackgroundImage)

      writer.name("basicFeaturedBannerCallToAction")
      BasicFeaturedBannerCallToAction.obj().toJson(writer, customScalarAdapters, value.basicFeaturedBannerCallToAction)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionDestinationCollection
   */
  object AsShowcaseSectionDestinationCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionDestinationCollection> {
    /**
     * title at index 3 is the only optional name here. destinationCollectionItems is a required
     * array whose entries are required objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "destinationCollectionItems")

    /**
     * Read after Section.fromJson rewinds a section whose typename matched
     * ShowcaseSectionDestinationCollection. Fields are taken in whatever order the JSON lists
     * them, since each is dispatched by its index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionDestinationCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var destinationCollectionItems: List<CmsShowcaseQuery.DestinationCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped DestinationCollectionItem to
          // each entry, so [] yields an empty list that passes the !! below. A JSON null in place
          // of the array is not accepted, because no nullable() wrapper is present.
          4 -> destinationCollectionItems = DestinationCollectionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing items name leaves destinationCollectionItems null and throws here, while a
      // missing title simply stays null.
      return CmsShowcaseQuery.AsShowcaseSectionDestinationCollection(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        title = title,
        destinationCollectionItems = destinationCollectionItems!!
      )
    }

    /**
     * Writes into the section object opened by the obj(true) wrapper in Showcase.toJson, since
     * Section.toJson calls this without a wrapper of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionDestinationCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("destinationCollectionItems")
      // Each item gets its own brace pair from obj(), inside the array brackets written by list().
      DestinationCollectionItem.obj().list().toJson(writer, customScalarAdapters, value.destinationCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner
   */
  object AsShowcaseSectionFeaturedBanner : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner> {
    /**
     * Nine names, of which __typename, type, category and theme are required; the other five may
     * be null or missing.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "image",
        "title", "subtitle", "callToAction", "theme", "backgroundColor")

    /**
     * Read after Section.fromJson matched ShowcaseSectionFeaturedBanner. image and callToAction
     * are optional nested objects, but when present they still require their own inner fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var image: CmsShowcaseQuery.Image6? = null
      var title: String? = null
      var subtitle: String? = null
      var callToAction: CmsShowcaseQuery.CallToAction? = null
      var theme: String? = null
      var backgroundColor: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for a JSON null before delegating. So image is null for "image":
          // null or for a missing name, and otherwise it is an Image6 whose url must be present.
          3 -> image = Image6.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A present callToAction needs both text and link, because CallToAction forces both with
          // !!. A null callToAction skips those checks entirely.
          6 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          // theme is read with StringAdapter and forced below by theme!!, making it the one
          // required field beyond the three shared section names.
          7 -> theme = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // {"__typename":"ShowcaseSectionFeaturedBanner","type":"t","category":"c","theme":"dark"}
      // succeeds with image, title, subtitle, callToAction and backgroundColor all null. Dropping
      // theme from that input makes this call throw.
      return CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        image = image,
        title = title,
        subtitle = subtitle,
        callToAction = callToAction,
        theme = theme!!,
        backgroundColor = backgroundColor
      )
    }

    /**
     * Writes all nine names, nulls included, into the section object already opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("image")
      // nullable() writes JSON null for a null image and otherwise delegates to the obj() wrapper,
      // which writes the image's braces.
      Image6.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("callToAction")
      CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)

      writer.name("theme")
      StringAdapter.toJson(writer, customScalarAdapters, value.theme)

      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection
   */
  object AsShowcaseSectionFeaturedCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection> {
    /**
     * Unlike most section fragments, reads no type or category, only the typename and the list of
     * items.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "featuredCollectionItems")

    /**
     * Read after Section.fromJson matched ShowcaseSectionFeaturedCollection; both names are
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection {
      var __typename: String? = null
      var featuredCollectionItems: List<CmsShowcaseQuery.FeaturedCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that FeaturedCollectionItem.fromJson can rewind
          // and reread it. list() applies this buffering wrapper to each element of the array
          // separately.
          1 -> featuredCollectionItems = FeaturedCollectionItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing featuredCollectionItems throws at !!, while an empty array produces a section
      // with no items.
      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection(
        __typename = __typename!!,
        featuredCollectionItems = featuredCollectionItems!!
      )
    }

    /**
     * Writes the two names into the open section object. The items use the same obj(true) wrapper
     * as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("featuredCollectionItems")
      // Each item is written by FeaturedCollectionItem.toJson inside braces from its obj(true)
      // wrapper, including the fields of whichever fragment it holds.
      FeaturedCollectionItem.obj(true).list().toJson(writer, customScalarAdapters, value.featuredCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.FeaturedCollectionItem
   */
  object FeaturedCollectionItem : Adapter<CmsShowcaseQuery.FeaturedCollectionItem> {
    /**
     * Only these two names are taken in the first pass. Every other name in the item is skipped,
     * then read again by whichever fragment adapter matches the typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    /**
     * Reads in two passes. The loop collects __typename and type; then each of the four typename
     * checks that succeeds rewinds the buffered item and hands it to that fragment adapter. Each
     * path ends with the reader at the end of the item, where the obj(true) wrapper then closes
     * it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.FeaturedCollectionItem {
      var __typename: String? = null
      var type: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fails with IllegalStateException and the message below when the item has no __typename
      // name at all, because no fragment can be chosen without it. A JSON null typename already
      // fails earlier, inside StringAdapter.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionFeaturedCollectionHotel: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel? = null
      // The typename string is compared through evaluate() with data from customScalarAdapters; only a
      // true result triggers that fragment.
      if (possibleTypes("ShowcaseSectionFeaturedCollectionHotel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the item's first name. Without it, the fragment adapter would
        // find no names left, its loop would end at once, and its first !! would throw.
        reader.rewind()
        // Called directly rather than through obj(), since the item object is already open. It
        // consumes the item's names up to its end.
        asShowcaseSectionFeaturedCollectionHotel = AsShowcaseSectionFeaturedCollectionHotel.fromJson(reader, customScalarAdapters)
      }

      // The four checks are separate ifs, not an else chain, so every fragment is tested. Because
      // each check names a different single type, one typename fills at most one of the four
      // fields.
      var asShowcaseSectionFeaturedCollectionPackage: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage? = null
      // An item with typename ShowcaseSectionFeaturedCollectionPackage fails the hotel check
      // above, passes this one and fails the two below, so only
      // asShowcaseSectionFeaturedCollectionPackage is set. A typename matching none of the four
      // leaves all fragments null.
      if (possibleTypes("ShowcaseSectionFeaturedCollectionPackage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionFeaturedCollectionPackage = AsShowcaseSectionFeaturedCollectionPackage.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollectionTicket: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket? = null
      if (possibleTypes("ShowcaseSectionFeaturedCollectionTicket").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionFeaturedCollectionTicket = AsShowcaseSectionFeaturedCollectionTicket.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollectionCampaign: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign? = null
      if (possibleTypes("ShowcaseSectionFeaturedCollectionCampaign").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionFeaturedCollectionCampaign = AsShowcaseSectionFeaturedCollectionCampaign.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! because check() above smart-casts it to non-null. type was only
      // collected by the first loop, so it still needs !!, and a missing type throws here.
      return CmsShowcaseQuery.FeaturedCollectionItem(
        __typename = __typename,
        type = type!!,
        asShowcaseSectionFeaturedCollectionHotel = asShowcaseSectionFeaturedCollectionHotel,
        asShowcaseSectionFeaturedCollectionPackage = asShowcaseSectionFeaturedCollectionPackage,
        asShowcaseSectionFeaturedCollectionTicket = asShowcaseSectionFeaturedCollectionTicket,
        asShowcaseSectionFeaturedCollectionCampaign = asShowcaseSectionFeaturedCollectionCampaign
      )
    }

    /**
     * Writes __typename and type, then the fields of each non-null fragment, all into the one item
     * object opened by the obj(true) wrapper. An item with no fragment set is written with just
     * those two names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.FeaturedCollectionItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      // Fragments are written in the same order as they are checked in fromJson. Each is called
      // without a wrapper, so its names join the item object.
      if (value.asShowcaseSectionFeaturedCollectionHotel != null) {
        AsShowcaseSectionFeaturedCollectionHotel.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedCollectionHotel)
      }
      if (value.asShowcaseSectionFeaturedCollectionPackage != null) {
        AsShowcaseSectionFeaturedCollectionPackage.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedCollectionPackage)
      }
      if (value.asShowcaseSectionFeaturedCollectionTicket != null) {
        AsShowcaseSectionFeaturedCollectionTicket.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedCollectionTicket)
      }
      if (value.asShowcaseSectionFeaturedCollectionCampaign != null) {
        AsShowcaseSectionFeaturedCollectionCampaign.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedCollectionCampaign)
      }
    }
  }

  /**
   * @see CmsShowcaseQuery.Image5
   */
  object Image5 : Adapter<CmsShowcaseQuery.Image5> {
    /**
     * url is required and description optional. Read by
     * AsShowcaseSectionFeaturedCollectionCampaign, whose image field is itself optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    /**
     * Image1, Image2, Image3, Image6 and Image7 read the same two names in the same order and
     * differ only in which model class they build; Image4 lists the names the other way round.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image5 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // url!! throws for an image object without url, such as {"description":"d"}, even though the
      // campaign would have accepted no image at all.
      return CmsShowcaseQuery.Image5(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image5
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery
   */
  object Gallery : Adapter<CmsShowcaseQuery.Gallery> {
    /**
     * One required url per entry and no description, matching Gallery1. This adapter reads each
     * entry of the featured hotel's gallery list.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery {
      var url: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An entry {} ends the loop with url still null and throws here, which also aborts the read
      // of the surrounding list.
      return CmsShowcaseQuery.Gallery(
        url = url!!
      )
    }

    /**
     * Writes the single url name inside braces from the obj() wrapper that the gallery list
     * applies to each entry.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel
   */
  object AsShowcaseSectionFeaturedCollectionHotel : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel> {
    /**
     * Nine names read after FeaturedCollectionItem rewinds the item. __typename, type, sku, stars
     * and address are required; the rest may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "stars", "gallery", "huCancellationPolicyLabel", "address")

    /**
     * Reads the whole item object, including the __typename and type the first pass already
     * collected, because rewind() restarts it at the first name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      // stars stays Int? only while the loop runs. stars!! below turns a missing stars into an
      // exception rather than a default such as zero.
      var stars: Int? = null
      var gallery: List<CmsShowcaseQuery.Gallery>? = null
      var huCancellationPolicyLabel: String? = null
      var address: CmsShowcaseQuery.Address? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number as an Int and does not accept a null value.
          5 -> stars = IntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply inside out: obj() per entry, list() for the array, nullable() for
          // the whole field. So "gallery": null or a missing name gives null, [] gives an empty
          // list, and a null entry inside the array fails.
          6 -> gallery = Gallery.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Address is read without nullable(), so a JSON null address fails here and a missing
          // one fails at address!! below. The address's own city and country may both be null.
          8 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For
      // {"__typename":"ShowcaseSectionFeaturedCollectionHotel","type":"t","sku":"s","stars":4,"address":{}}
      // this builds a hotel with stars = 4 and an address holding two nulls. Its url, title,
      // gallery and cancellation label are all null.
      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        stars = stars!!,
        gallery = gallery,
        huCancellationPolicyLabel = huCancellationPolicyLabel,
        address = address!!
      )
    }

    /**
     * Called by FeaturedCollectionItem.toJson without a wrapper, so these nine names are written
     * into the item object after its own __typename and type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("stars")
      IntAdapter.toJson(writer, customScalarAdapters, value.stars)

      writer.name("gallery")
      // The wrapper chain matches the read, so a null gallery is written as JSON null and an empty
      // one as [].
      Gallery.obj().list().nullable().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.name("address")
      // address is non-null in the model, so obj() always writes an object here, possibly with
      // null city and country.
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration
   */
  object Duration : Adapter<CmsShowcaseQuery.Duration> {
    /**
     * Same two names and types as Duration1, Duration2 and Duration3; this one is read by the
     * featured-collection package.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    /**
     * For "values":[2.0,3.0] the loop stores the list [2.0, 3.0]. values and unit are both forced
     * non-null after the loop, so a duration object lacking either name throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Duration {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter.list() reads an array of non-null numbers. [] yields an empty list,
          // which passes values!!, while a missing values name does not.
          0 -> values = DoubleAdapter.list().fromJson(reader, customScalarAdapters)
          // The unit is read by the response adapter of ShowcaseProductDurationUnit, which this
          // adapter delegates to in both directions.
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both !! checks run only after the loop, so the order of values and unit in the JSON does
      // not matter.
      return CmsShowcaseQuery.Duration(
        values = values!!,
        unit = unit!!
      )
    }

    /**
     * Writes values then unit into the object opened by the caller's obj() wrapper. The package
     * adapter also wraps this one in nullable(), so a null duration never reaches here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Duration
    ) {
      writer.name("values")
      // The list is written with the same wrapper pair as in fromJson.
      DoubleAdapter.list().toJson(writer, customScalarAdapters, value.values)

      writer.name("unit")
      // The unit goes through the same response adapter used by fromJson, so what is written can
      // be read back by it.
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Schedule
   */
  object Schedule : Adapter<CmsShowcaseQuery.Schedule> {
    /**
     * operationDays is the only name and it may be null; read by the featured-collection ticket.
     */
    val RESPONSE_NAMES: List<String> = listOf("operationDays")

    /**
     * An object {} gives Schedule(operationDays = null), the same result as "operationDays": null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Schedule {
      var operationDays: List<String>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is outermost, so null gives a null list and [] an empty one. A null string
          // inside the array fails in StringAdapter.
          0 -> operationDays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! here: the only field is optional, so the loop's result passes through unchanged.
      return CmsShowcaseQuery.Schedule(
        operationDays = operationDays
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Schedule
    ) {
      writer.name("operationDays")
      // Same wrapper chain as the read, so a null list is written as JSON null.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration2
   */
  object Duration2 : Adapter<CmsShowcaseQuery.Duration2> {
    /**
     * Duration for the standard-collection package, with the same names, types and null rules as
     * Duration.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    /**
     * Both values and unit are required. A duration object lacking either name throws at the !!
     * below, after the loop has consumed the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Duration2 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> values = DoubleAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Duration2(
        values = values!!,
        unit = unit!!
      )
    }

    /**
     * Writes the list and the unit. The standard package calls this through obj().nullable(), so a
     * null duration is written as JSON null before reaching here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Duration2
    ) {
      writer.name("values")
      DoubleAdapter.list().toJson(writer, customScalarAdapters, value.values)

      writer.name("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration1
   */
  object Duration1 : Adapter<CmsShowcaseQuery.Duration1> {
    /**
     * Duration for the featured-collection ticket, with the same names and rules as the other
     * three duration adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Duration1 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> values = DoubleAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An empty values array passes the !! check, which rejects only a values name that never
      // appeared.
      return CmsShowcaseQuery.Duration1(
        values = values!!,
        unit = unit!!
      )
    }

    /**
     * Writes values and unit into the braces supplied by the ticket's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Duration1
    ) {
      writer.name("values")
      DoubleAdapter.list().toJson(writer, customScalarAdapters, value.values)

      writer.name("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Schedule1
   */
  object Schedule1 : Adapter<CmsShowcaseQuery.Schedule1> {
    /**
     * Schedule for the standard-collection ticket, with the same single optional operationDays as
     * Schedule.
     */
    val RESPONSE_NAMES: List<String> = listOf("operationDays")

    /**
     * Builds Schedule1 with operationDays null whenever the name is absent or its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Schedule1 {
      var operationDays: List<String>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> operationDays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Schedule1(
        operationDays = operationDays
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Schedule1
    ) {
      writer.name("operationDays")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * @see CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage
   */
  object BasicFeaturedBannerBackgroundImage : Adapter<CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage> {
    /**
     * mobile and desktop are required and description is optional. Read as the background image of
     * the basic featured banner, where the image itself is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobile", "desktop", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage {
      var mobile: String? = null
      var desktop: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobile = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> desktop = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // {"mobile":"m.jpg","desktop":"d.jpg"} builds an image with a null description; leaving out
      // either mobile or desktop makes this call throw.
      return CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage(
        mobile = mobile!!,
        desktop = desktop!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage
    ) {
      writer.name("mobile")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("desktop")
      StringAdapter.toJson(writer, customScalarAdapters, value.desktop)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.BasicFeaturedBannerCallToAction
   */
  object BasicFeaturedBannerCallToAction : Adapter<CmsShowcaseQuery.BasicFeaturedBannerCallToAction> {
    /**
     * Both link and target are required strings. Read by the basic featured banner, where this
     * object is itself required.
     */
    val RESPONSE_NAMES: List<String> = listOf("link", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.BasicFeaturedBannerCallToAction {
      var link: String? = null
      var target: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An object with only a link throws at target!!, and a JSON null for either name fails
      // earlier, in StringAdapter.
      return CmsShowcaseQuery.BasicFeaturedBannerCallToAction(
        link = link!!,
        target = target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.BasicFeaturedBannerCallToAction
    ) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection
   */
  object AsShowcaseSectionIncentiveCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection> {
    /**
     * Reads no category, unlike the other section fragments that read type. All three names are
     * required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type",
        "incentiveCollectionItems")

    /**
     * Read after Section.fromJson rewinds a section whose typename matched
     * ShowcaseSectionIncentiveCollection.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection {
      var __typename: String? = null
      var type: String? = null
      var incentiveCollectionItems: List<CmsShowcaseQuery.IncentiveCollectionItem>? =
          null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is an obj()-wrapped IncentiveCollectionItem, and list() without nullable()
          // makes the array itself required.
          2 -> incentiveCollectionItems = IncentiveCollectionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection(
        __typename = __typename!!,
        type = type!!,
        incentiveCollectionItems = incentiveCollectionItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("incentiveCollectionItems")
      IncentiveCollectionItem.obj().list().toJson(writer, customScalarAdapters, value.incentiveCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.IncentiveCollectionItem
   */
  object IncentiveCollectionItem : Adapter<CmsShowcaseQuery.IncentiveCollectionItem> {
    /**
     * title, message and image are all required, and image is a nested object read without
     * nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "message", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.IncentiveCollectionItem {
      var title: String? = null
      var message: String? = null
      var image: CmsShowcaseQuery.Image4? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null image fails here because obj() opens an object directly; a missing image
          // fails at image!! below.
          2 -> image = Image4.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.IncentiveCollectionItem(
        title = title!!,
        message = message!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.IncentiveCollectionItem
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("image")
      Image4.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image4
   */
  object Image4 : Adapter<CmsShowcaseQuery.Image4> {
    /**
     * description comes first in this list, so index 0 is description and index 1 is url, the
     * reverse of the other image adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image4 {
      var description: String? = null
      var url: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch 0 stores description and branch 1 stores url, following the list order above.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // url is still required even though it is listed second.
      return CmsShowcaseQuery.Image4(
        description = description,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image4
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo
   */
  object AsShowcaseSectionYoutubeVideo : Adapter<CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo> {
    /**
     * title is the only optional name. videoId is required along with the three shared section
     * names.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var videoId: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // videoId is read as a non-null string: a JSON null fails here, and a missing name fails
          // at videoId!!.
          4 -> videoId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        title = title,
        videoId = videoId!!
      )
    }

    /**
     * Writes the five names, null title included, into the open section object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("videoId")
      StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * @see CmsShowcaseQuery.TilesCollectionItem
   */
  object TilesCollectionItem : Adapter<CmsShowcaseQuery.TilesCollectionItem> {
    /**
     * Every name is optional, so an empty object {} yields a TilesCollectionItem with all five
     * fields null.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url", "category", "slug",
        "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.TilesCollectionItem {
      var title: String? = null
      var url: String? = null
      var category: String? = null
      var slug: String? = null
      var image: CmsShowcaseQuery.Image1? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image may be null or missing, but a present Image1 still needs its url.
          4 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! at all, so this constructor call never throws on any input shape; failures can only
      // come from the adapters inside the loop.
      return CmsShowcaseQuery.TilesCollectionItem(
        title = title,
        url = url,
        category = category,
        slug = slug,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.TilesCollectionItem
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection
   */
  object AsShowcaseSectionWideTilesCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection> {
    /**
     * Same shape as the destination collection: title optional, the item array required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "wideTilesCollectionItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var wideTilesCollectionItems: List<CmsShowcaseQuery.WideTilesCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each wide tile entry is wrapped by obj(), and the array itself is required, since
          // there is no nullable() wrapper.
          4 -> wideTilesCollectionItems = WideTilesCollectionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        title = title,
        wideTilesCollectionItems = wideTilesCollectionItems!!
      )
    }

    /**
     * Writes the five names into the section object opened by Showcase's obj(true) wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("wideTilesCollectionItems")
      WideTilesCollectionItem.obj().list().toJson(writer, customScalarAdapters, value.wideTilesCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.WideTilesCollectionItem
   */
  object WideTilesCollectionItem : Adapter<CmsShowcaseQuery.WideTilesCollectionItem> {
    /**
     * All three names are optional, so an entry {} gives a WideTilesCollectionItem of nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.WideTilesCollectionItem {
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image3? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image3 is wrapped in nullable(), so the image may be absent, but a present one still
          // needs a url.
          2 -> image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.WideTilesCollectionItem(
        title = title,
        url = url,
        image = image
      )
    }

    /**
     * A null image is written as JSON null, and the other two names are written even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.WideTilesCollectionItem
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image1
   */
  object Image1 : Adapter<CmsShowcaseQuery.Image1> {
    /**
     * Image for TilesCollectionItem; url is required and description is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image1 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // {"url":"a.jpg"} gives Image1(url = "a.jpg", description = null).
      return CmsShowcaseQuery.Image1(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image2
   */
  object Image2 : Adapter<CmsShowcaseQuery.Image2> {
    /**
     * Image for DestinationCollectionItem, where it is read without nullable(), so both the image
     * and its url are required there.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image2 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image2(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image2
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Section
   */
  object Section : Adapter<CmsShowcaseQuery.Section> {
    /**
     * The first pass needs only the typename. All other names of the section are skipped here and
     * reread by the matching fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one buffered section object. The loop finds __typename; then eleven
     * independent checks each rewind and reread the object with their fragment adapter when the
     * typename matches. The result carries the typename plus at most one non-null fragment, and an
     * unlisted typename gives a Section with all eleven fragments null and no exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Section {
      var __typename: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws IllegalStateException with the message below when the section object has no
      // __typename name, since every later branch depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionBasicFeaturedBanner: CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner? = null
      // The fragment's type name is passed as a one-element set built by possibleTypes() together with the
      // typename read above.
      if (possibleTypes("ShowcaseSectionBasicFeaturedBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Resets the reader to the section's first name, using the buffered copy made by the
        // obj(true) wrapper in Showcase.fromJson.
        reader.rewind()
        // The fragment adapter reads the full object, so its required names, such as type and
        // category for this banner, must be present or the whole section read fails.
        asShowcaseSectionBasicFeaturedBanner = AsShowcaseSectionBasicFeaturedBanner.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionTilesCollection: CmsShowcaseQuery.AsShowcaseSectionTilesCollection? = null
      // As with every check here, the fragment is read only when the typename equals the listed
      // type name.
      if (possibleTypes("ShowcaseSectionTilesCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionTilesCollection = AsShowcaseSectionTilesCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionLinkCollection: CmsShowcaseQuery.AsShowcaseSectionLinkCollection? = null
      if (possibleTypes("ShowcaseSectionLinkCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionLinkCollection = AsShowcaseSectionLinkCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseTextSection: CmsShowcaseQuery.AsShowcaseTextSection? = null
      // For {"__typename":"ShowcaseTextSection","type":"t","category":"c","text":"x"}, the first
      // loop skipped type, category and text. This check passes, rewind runs, and
      // AsShowcaseTextSection reads all four names. The other ten checks are false, so only
      // asShowcaseTextSection is set.
      if (possibleTypes("ShowcaseTextSection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseTextSection = AsShowcaseTextSection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionDestinationCollection: CmsShowcaseQuery.AsShowcaseSectionDestinationCollection? = null
      if (possibleTypes("ShowcaseSectionDestinationCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionDestinationCollection = AsShowcaseSectionDestinationCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionWideTilesCollection: CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection? = null
      if (possibleTypes("ShowcaseSectionWideTilesCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionWideTilesCollection = AsShowcaseSectionWideTilesCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionIncentiveCollection: CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection? = null
      // The incentive fragment requires type and its item list, and it has no category to read,
      // unlike its neighbours.
      if (possibleTypes("ShowcaseSectionIncentiveCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionIncentiveCollection = AsShowcaseSectionIncentiveCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionYoutubeVideo: CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo? = null
      if (possibleTypes("ShowcaseSectionYoutubeVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionYoutubeVideo = AsShowcaseSectionYoutubeVideo.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollection: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection? = null
      // The featured collection fragment reads its items through their own obj(true) wrappers.
      // Each item is therefore buffered and rewound within itself while this section's object is
      // being reread.
      if (possibleTypes("ShowcaseSectionFeaturedCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionFeaturedCollection = AsShowcaseSectionFeaturedCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedBanner: CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner? = null
      if (possibleTypes("ShowcaseSectionFeaturedBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionFeaturedBanner = AsShowcaseSectionFeaturedBanner.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollection: CmsShowcaseQuery.AsShowcaseSectionStandardCollection? = null
      // The standard collection is the last check; like the others, it runs whether or not an
      // earlier check matched.
      if (possibleTypes("ShowcaseSectionStandardCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionStandardCollection = AsShowcaseSectionStandardCollection.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! after check() smart-casts it. Each fragment field is whatever its
      // branch produced, or null when its check was false.
      return CmsShowcaseQuery.Section(
        __typename = __typename,
        asShowcaseSectionBasicFeaturedBanner = asShowcaseSectionBasicFeaturedBanner,
        asShowcaseSectionTilesCollection = asShowcaseSectionTilesCollection,
        asShowcaseSectionLinkCollection = asShowcaseSectionLinkCollection,
        asShowcaseTextSection = asShowcaseTextSection,
        asShowcaseSectionDestinationCollection = asShowcaseSectionDestinationCollection,
        asShowcaseSectionWideTilesCollection = asShowcaseSectionWideTilesCollection,
        asShowcaseSectionIncentiveCollection = asShowcaseSectionIncentiveCollection,
        asShowcaseSectionYoutubeVideo = asShowcaseSectionYoutubeVideo,
        asShowcaseSectionFeaturedCollection = asShowcaseSectionFeaturedCollection,
        asShowcaseSectionFeaturedBanner = asShowcaseSectionFeaturedBanner,
        asShowcaseSectionStandardCollection = asShowcaseSectionStandardCollection
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment, into the same section object,
     * which the obj(true) wrapper in Showcase.toJson opens and closes. A section with no fragment
     * set is written as its typename alone.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Section
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment order here follows the order of the checks in fromJson.
      if (value.asShowcaseSectionBasicFeaturedBanner != null) {
        AsShowcaseSectionBasicFeaturedBanner.toJson(writer, customScalarAdapters, value.asShowcaseSectionBasicFeaturedBanner)
      }
      if (value.asShowcaseSectionTilesCollection != null) {
        AsShowcaseSectionTilesCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionTilesCollection)
      }
      if (value.asShowcaseSectionLinkCollection != null) {
        AsShowcaseSectionLinkCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionLinkCollection)
      }
      if (value.asShowcaseTextSection != null) {
        AsShowcaseTextSection.toJson(writer, customScalarAdapters, value.asShowcaseTextSection)
      }
      if (value.asShowcaseSectionDestinationCollection != null) {
        AsShowcaseSectionDestinationCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionDestinationCollection)
      }
      if (value.asShowcaseSectionWideTilesCollection != null) {
        AsShowcaseSectionWideTilesCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionWideTilesCollection)
      }
      if (value.asShowcaseSectionIncentiveCollection != null) {
        AsShowcaseSectionIncentiveCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionIncentiveCollection)
      }
      if (value.asShowcaseSectionYoutubeVideo != null) {
        AsShowcaseSectionYoutubeVideo.toJson(writer, customScalarAdapters, value.asShowcaseSectionYoutubeVideo)
      }
      if (value.asShowcaseSectionFeaturedCollection != null) {
        AsShowcaseSectionFeaturedCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedCollection)
      }
      if (value.asShowcaseSectionFeaturedBanner != null) {
        AsShowcaseSectionFeaturedBanner.toJson(writer, customScalarAdapters, value.asShowcaseSectionFeaturedBanner)
      }
      if (value.asShowcaseSectionStandardCollection != null) {
        AsShowcaseSectionStandardCollection.toJson(writer, customScalarAdapters, value.asShowcaseSectionStandardCollection)
      }
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel
   */
  object AsShowcaseSectionStandardCollectionHotel : Adapter<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel> {
    /**
     * Same nine names as the featured-collection hotel, but gallery is required here and reads
     * Gallery3 entries, and address uses Address2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "stars", "gallery", "huCancellationPolicyLabel", "address")

    /**
     * Read after StandardCollectionItem rewinds an item whose typename matched
     * ShowcaseSectionStandardCollectionHotel.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var stars: Int? = null
      var gallery: List<CmsShowcaseQuery.Gallery3>? = null
      var huCancellationPolicyLabel: String? = null
      var address: CmsShowcaseQuery.Address2? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> stars = IntAdapter.fromJson(reader, customScalarAdapters)
          // Without nullable(), a JSON null gallery fails in list() and a missing gallery fails at
          // gallery!!. An empty array [] still passes as an empty list.
          6 -> gallery = Gallery3.obj().list().fromJson(reader, customScalarAdapters)
          7 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> address = Address2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Required here are __typename, type, sku, stars, gallery and address; url, title and the
      // cancellation label may be null.
      return CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        stars = stars!!,
        gallery = gallery!!,
        huCancellationPolicyLabel = huCancellationPolicyLabel,
        address = address!!
      )
    }

    /**
     * Written by StandardCollectionItem.toJson into the item object, without a wrapper of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("stars")
      IntAdapter.toJson(writer, customScalarAdapters, value.stars)

      writer.name("gallery")
      // Matches the required list read above.
      Gallery3.obj().list().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.name("address")
      // address is written as a non-null object through obj(), matching its required read.
      Address2.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseTextSection
   */
  object AsShowcaseTextSection : Adapter<CmsShowcaseQuery.AsShowcaseTextSection> {
    /**
     * All four names are required, so a text section missing text, type or category throws.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseTextSection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var text: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // text uses StringAdapter, so a JSON null for it fails here.
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseTextSection(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseTextSection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery4
   */
  object Gallery4 : Adapter<CmsShowcaseQuery.Gallery4> {
    /**
     * Gallery entry for the standard-collection package; url is required and description is
     * optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery4 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery4(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery4
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage
   */
  object AsShowcaseSectionFeaturedCollectionPackage : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage> {
    /**
     * Eleven names, with gallery at index 7 and duration at 8. That is the reverse of the
     * standard-collection package, so the when branches differ between the two adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "flightIncluded", "amenities", "gallery", "duration",
        "huFreeCancellation", "huCancellationPolicyLabel")

    /**
     * Required are __typename, type, sku, flightIncluded, amenities and huFreeCancellation; url,
     * title, gallery, duration and the cancellation label may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      // Boolean? only during the loop. flightIncluded!! below rejects a package without this name,
      // and there is no default of false.
      var flightIncluded: Boolean? = null
      var amenities: List<String>? = null
      var gallery: List<CmsShowcaseQuery.Gallery1>? = null
      var duration: CmsShowcaseQuery.Duration? = null
      var huFreeCancellation: Boolean? = null
      var huCancellationPolicyLabel: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter accepts true or false and rejects a JSON null.
          5 -> flightIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() has no nullable(), so the amenities array is required and each
          // entry must be a non-null string; [] gives an empty list.
          6 -> amenities = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Gallery1 entries carry only a url, and nullable() outermost makes the whole gallery
          // optional.
          7 -> gallery = Gallery1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // duration is optional as a whole, but a present duration still needs both values and
          // unit.
          8 -> duration = Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For a package whose JSON holds the three identifiers plus "flightIncluded":false,
      // "amenities":[] and "huFreeCancellation":true, this builds a model with an empty amenity
      // list. Its gallery and duration are null.
      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        flightIncluded = flightIncluded!!,
        amenities = amenities!!,
        gallery = gallery,
        duration = duration,
        huFreeCancellation = huFreeCancellation!!,
        huCancellationPolicyLabel = huCancellationPolicyLabel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("flightIncluded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.flightIncluded)

      writer.name("amenities")
      // amenities is written as an array of strings with no null case, matching the required read.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("gallery")
      // nullable() writes JSON null for a null gallery; otherwise each entry is written inside
      // braces from obj().
      Gallery1.obj().list().nullable().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("duration")
      Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollection
   */
  object AsShowcaseSectionStandardCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionStandardCollection> {
    /**
     * Reads no type or category. title and callToAction are optional, and the item list is
     * required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "callToAction",
        "standardCollectionItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionStandardCollection {
      var __typename: String? = null
      var title: String? = null
      var callToAction: CmsShowcaseQuery.CallToAction1? = null
      var standardCollectionItems: List<CmsShowcaseQuery.StandardCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // callToAction may be null or absent, but a present one needs both text and link through
          // CallToAction1.
          2 -> callToAction = CallToAction1.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item so StandardCollectionItem.fromJson can rewind it, the same
          // arrangement as the featured collection's items.
          3 -> standardCollectionItems = StandardCollectionItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionStandardCollection(
        __typename = __typename!!,
        title = title,
        callToAction = callToAction,
        standardCollectionItems = standardCollectionItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("callToAction")
      CallToAction1.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)

      writer.name("standardCollectionItems")
      // Items are written with the same buffering wrapper as in fromJson, each in its own braces.
      StandardCollectionItem.obj(true).list().toJson(writer, customScalarAdapters, value.standardCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.StandardCollectionItem
   */
  object StandardCollectionItem : Adapter<CmsShowcaseQuery.StandardCollectionItem> {
    /**
     * Only __typename and type are read in the first pass; the rest of the item waits for the
     * matching fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    /**
     * Same two-pass read as FeaturedCollectionItem, with four checks in the order campaign, hotel,
     * package, ticket. Each matching check rewinds the buffered item and rereads it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.StandardCollectionItem {
      var __typename: String? = null
      var type: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws IllegalStateException when the item has no __typename name, before any fragment is
      // tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionStandardCollectionCampaign: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign? = null
      if (possibleTypes("ShowcaseSectionStandardCollectionCampaign").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the item's first name. Without this step, the campaign adapter would have no
        // names to read and its __typename!! would throw.
        reader.rewind()
        asShowcaseSectionStandardCollectionCampaign = AsShowcaseSectionStandardCollectionCampaign.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionHotel: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel? = null
      // A hotel item fails the campaign check above and passes this one. The package and ticket
      // checks below are still evaluated and return false.
      if (possibleTypes("ShowcaseSectionStandardCollectionHotel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionStandardCollectionHotel = AsShowcaseSectionStandardCollectionHotel.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionPackage: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage? = null
      if (possibleTypes("ShowcaseSectionStandardCollectionPackage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionStandardCollectionPackage = AsShowcaseSectionStandardCollectionPackage.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionTicket: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket? = null
      if (possibleTypes("ShowcaseSectionStandardCollectionTicket").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asShowcaseSectionStandardCollectionTicket = AsShowcaseSectionStandardCollectionTicket.fromJson(reader, customScalarAdapters)
      }

      // type is forced non-null here, so an item with a typename but no type throws even if a
      // fragment was read.
      return CmsShowcaseQuery.StandardCollectionItem(
        __typename = __typename,
        type = type!!,
        asShowcaseSectionStandardCollectionCampaign = asShowcaseSectionStandardCollectionCampaign,
        asShowcaseSectionStandardCollectionHotel = asShowcaseSectionStandardCollectionHotel,
        asShowcaseSectionStandardCollectionPackage = asShowcaseSectionStandardCollectionPackage,
        asShowcaseSectionStandardCollectionTicket = asShowcaseSectionStandardCollectionTicket
      )
    }

    /**
     * Writes __typename and type, then each non-null fragment's fields, all inside the braces from
     * the obj(true) wrapper used by AsShowcaseSectionStandardCollection.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.StandardCollectionItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      if (value.asShowcaseSectionStandardCollectionCampaign != null) {
        AsShowcaseSectionStandardCollectionCampaign.toJson(writer, customScalarAdapters, value.asShowcaseSectionStandardCollectionCampaign)
      }
      if (value.asShowcaseSectionStandardCollectionHotel != null) {
        AsShowcaseSectionStandardCollectionHotel.toJson(writer, customScalarAdapters, value.asShowcaseSectionStandardCollectionHotel)
      }
      if (value.asShowcaseSectionStandardCollectionPackage != null) {
        AsShowcaseSectionStandardCollectionPackage.toJson(writer, customScalarAdapters, value.asShowcaseSectionStandardCollectionPackage)
      }
      if (value.asShowcaseSectionStandardCollectionTicket != null) {
        AsShowcaseSectionStandardCollectionTicket.toJson(writer, customScalarAdapters, value.asShowcaseSectionStandardCollectionTicket)
      }
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery5
   */
  object Gallery5 : Adapter<CmsShowcaseQuery.Gallery5> {
    /**
     * Gallery entry for the standard-collection ticket; url is required and description is
     * optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery5 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery5(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery5
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign
   */
  object AsShowcaseSectionStandardCollectionCampaign : Adapter<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign> {
    /**
     * Only __typename and type are required; title, url and image may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "title", "url",
        "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign {
      var __typename: String? = null
      var type: String? = null
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image7? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image is optional, but a present Image7 needs its url.
          4 -> image = Image7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // {"__typename":"ShowcaseSectionStandardCollectionCampaign","type":"t"} builds a campaign
      // whose title, url and image are null.
      return CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign(
        __typename = __typename!!,
        type = type!!,
        title = title,
        url = url,
        image = image
      )
    }

    /**
     * Written into the item object by StandardCollectionItem.toJson. A null image becomes JSON
     * null through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("image")
      Image7.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image3
   */
  object Image3 : Adapter<CmsShowcaseQuery.Image3> {
    /**
     * Image for WideTilesCollectionItem, which reads it through nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image3 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image3(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image3
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image
   */
  object Image : Adapter<CmsShowcaseQuery.Image> {
    /**
     * mobile, desktop and fullWidth are required and description is optional; read by Hero.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobile", "desktop", "fullWidth",
        "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image {
      var mobile: String? = null
      var desktop: String? = null
      var fullWidth: Boolean? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobile = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> desktop = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter rejects a JSON null, so fullWidth must be true or false.
          2 -> fullWidth = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An image with only mobile and desktop throws at fullWidth!!, even though the hero's image
      // itself may be null.
      return CmsShowcaseQuery.Image(
        mobile = mobile!!,
        desktop = desktop!!,
        fullWidth = fullWidth!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image
    ) {
      writer.name("mobile")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("desktop")
      StringAdapter.toJson(writer, customScalarAdapters, value.desktop)

      writer.name("fullWidth")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fullWidth)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Hero
   */
  object Hero : Adapter<CmsShowcaseQuery.Hero> {
    /**
     * All four names are optional, so a hero {} yields all-null fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "theme", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Hero {
      var title: String? = null
      var subtitle: String? = null
      var theme: String? = null
      var image: CmsShowcaseQuery.Image? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> theme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image goes through nullable(), so the hero may lack an image, but a present one needs
          // mobile, desktop and fullWidth.
          3 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Hero(
        title = title,
        subtitle = subtitle,
        theme = theme,
        image = image
      )
    }

    /**
     * Writes all four names, with JSON null for absent values, into the object opened by
     * Showcase's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Hero
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("theme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.theme)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign
   */
  object AsShowcaseSectionFeaturedCollectionCampaign : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign> {
    /**
     * Same names and rules as the standard-collection campaign, but image uses Image5.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "title", "url",
        "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign {
      var __typename: String? = null
      var type: String? = null
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image5? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or missing image leaves image null; a present one must carry url.
          4 -> image = Image5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign(
        __typename = __typename!!,
        type = type!!,
        title = title,
        url = url,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("image")
      Image5.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket
   */
  object AsShowcaseSectionFeaturedCollectionTicket : Adapter<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket> {
    /**
     * Eleven names. Required are __typename, type, sku, huFreeCancellation and address, the last
     * read through Address1, whose destination is also required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "duration", "schedule", "gallery", "huFreeCancellation",
        "huCancellationPolicyLabel", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var duration: CmsShowcaseQuery.Duration1? = null
      var schedule: CmsShowcaseQuery.Schedule? = null
      var gallery: List<CmsShowcaseQuery.Gallery2>? = null
      var huFreeCancellation: Boolean? = null
      var huCancellationPolicyLabel: String? = null
      var address: CmsShowcaseQuery.Address1? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Duration1 is optional as a whole; when present, both values and unit must be there.
          5 -> duration = Duration1.obj().nullable().fromJson(reader, customScalarAdapters)
          // schedule may be null or missing, and a present one may still hold a null
          // operationDays.
          6 -> schedule = Schedule.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() outermost makes the gallery optional, but a null entry inside the array
          // still fails.
          7 -> gallery = Gallery2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // address is read without nullable(), so it must be a JSON object, and that object must
          // contain a destination.
          10 -> address = Address1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        duration = duration,
        schedule = schedule,
        gallery = gallery,
        huFreeCancellation = huFreeCancellation!!,
        huCancellationPolicyLabel = huCancellationPolicyLabel,
        address = address!!
      )
    }

    /**
     * Written into the item object by FeaturedCollectionItem.toJson, with the three optional
     * nested values going through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("duration")
      Duration1.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("schedule")
      Schedule.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)

      writer.name("gallery")
      Gallery2.obj().list().nullable().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.name("address")
      Address1.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket
   */
  object AsShowcaseSectionStandardCollectionTicket : Adapter<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket> {
    /**
     * Same eleven names as the featured ticket, but gallery is required here and uses Gallery5.
     * duration uses Duration3, schedule uses Schedule1 and address uses Address3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "duration", "schedule", "gallery", "huFreeCancellation",
        "huCancellationPolicyLabel", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var duration: CmsShowcaseQuery.Duration3? = null
      var schedule: CmsShowcaseQuery.Schedule1? = null
      var gallery: List<CmsShowcaseQuery.Gallery5>? = null
      var huFreeCancellation: Boolean? = null
      var huCancellationPolicyLabel: String? = null
      var address: CmsShowcaseQuery.Address3? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> duration = Duration3.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> schedule = Schedule1.obj().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here, so unlike the featured ticket, a null or missing gallery fails; []
          // is accepted.
          7 -> gallery = Gallery5.obj().list().fromJson(reader, customScalarAdapters)
          8 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> address = Address3.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // gallery!! is the difference from the featured ticket's constructor call, which passes
      // gallery through as it is.
      return CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        duration = duration,
        schedule = schedule,
        gallery = gallery!!,
        huFreeCancellation = huFreeCancellation!!,
        huCancellationPolicyLabel = huCancellationPolicyLabel,
        address = address!!
      )
    }

    /**
     * Written into the item object by StandardCollectionItem.toJson, without a wrapper of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("duration")
      Duration3.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("schedule")
      Schedule1.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)

      writer.name("gallery")
      // Written as a plain array with no null case, matching the required read.
      Gallery5.obj().list().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.name("address")
      Address3.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration3
   */
  object Duration3 : Adapter<CmsShowcaseQuery.Duration3> {
    /**
     * Duration for the standard-collection ticket, with the same names and rules as the other
     * three duration adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Duration3 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> values = DoubleAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Duration3(
        values = values!!,
        unit = unit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Duration3
    ) {
      writer.name("values")
      DoubleAdapter.list().toJson(writer, customScalarAdapters, value.values)

      writer.name("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image7
   */
  object Image7 : Adapter<CmsShowcaseQuery.Image7> {
    /**
     * Image for the standard-collection campaign, which reads it through nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image7 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image7(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image7
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Data
   */
  object Data : Adapter<CmsShowcaseQuery.Data> {
    /**
     * The single root name. Data is where reading of the response's data object starts, and
     * showcase leads to every other adapter here.
     */
    val RESPONSE_NAMES: List<String> = listOf("showcase")

    /**
     * showcase is optional, so {"showcase": null} and {} both give Data(showcase = null) without
     * error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Data {
      var showcase: CmsShowcaseQuery.Showcase? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Showcase is wrapped in obj() and then nullable(), so a present showcase must be an
          // object with its required fields.
          0 -> showcase = Showcase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Data(
        showcase = showcase
      )
    }

    /**
     * A null showcase is written as JSON null; otherwise obj() writes the showcase's braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Data
    ) {
      writer.name("showcase")
      Showcase.obj().nullable().toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image6
   */
  object Image6 : Adapter<CmsShowcaseQuery.Image6> {
    /**
     * Image for the featured banner, which reads it through nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Image6 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image6(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Image6
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery2
   */
  object Gallery2 : Adapter<CmsShowcaseQuery.Gallery2> {
    /**
     * Gallery entry for the featured ticket; url is required and description is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery2 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery2(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery2
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery3
   */
  object Gallery3 : Adapter<CmsShowcaseQuery.Gallery3> {
    /**
     * Gallery entry for the standard-collection hotel, where the list itself is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery3 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery3(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery3
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionLinkCollection
   */
  object AsShowcaseSectionLinkCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionLinkCollection> {
    /**
     * Four required names; no title is read for link collections.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category",
        "linkCollectionItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionLinkCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var linkCollectionItems: List<CmsShowcaseQuery.LinkCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // The link items array is required, and each entry needs both title and link.
          3 -> linkCollectionItems = LinkCollectionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionLinkCollection(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        linkCollectionItems = linkCollectionItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionLinkCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("linkCollectionItems")
      LinkCollectionItem.obj().list().toJson(writer, customScalarAdapters, value.linkCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage
   */
  object AsShowcaseSectionStandardCollectionPackage : Adapter<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage> {
    /**
     * Eleven names, with duration at index 7 and gallery at 8, the reverse of the featured
     * package. gallery is required here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "flightIncluded", "amenities", "duration", "gallery",
        "huFreeCancellation", "huCancellationPolicyLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var flightIncluded: Boolean? = null
      var amenities: List<String>? = null
      var duration: CmsShowcaseQuery.Duration2? = null
      var gallery: List<CmsShowcaseQuery.Gallery4>? = null
      var huFreeCancellation: Boolean? = null
      var huCancellationPolicyLabel: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> flightIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> amenities = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Duration2 is optional, but a present one needs values and unit.
          7 -> duration = Duration2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Gallery4 entries sit in a required array: a null or missing gallery fails, but [] does
          // not.
          8 -> gallery = Gallery4.obj().list().fromJson(reader, customScalarAdapters)
          9 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> huCancellationPolicyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage(
        __typename = __typename!!,
        type = type!!,
        sku = sku!!,
        url = url,
        title = title,
        flightIncluded = flightIncluded!!,
        amenities = amenities!!,
        duration = duration,
        gallery = gallery!!,
        huFreeCancellation = huFreeCancellation!!,
        huCancellationPolicyLabel = huCancellationPolicyLabel
      )
    }

    /**
     * Written into the item object by StandardCollectionItem.toJson, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("flightIncluded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.flightIncluded)

      writer.name("amenities")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("duration")
      Duration2.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("gallery")
      Gallery4.obj().list().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.name("huCancellationPolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)
    }
  }

  /**
   * @see CmsShowcaseQuery.LinkCollectionItem
   */
  object LinkCollectionItem : Adapter<CmsShowcaseQuery.LinkCollectionItem> {
    /**
     * Both names are required strings, so an entry with only a title throws at link!!.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.LinkCollectionItem {
      var title: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.LinkCollectionItem(
        title = title!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.LinkCollectionItem
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.CallToAction
   */
  object CallToAction : Adapter<CmsShowcaseQuery.CallToAction> {
    /**
     * Call to action for the featured banner; text and link are both required.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.CallToAction {
      var text: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.CallToAction(
        text = text!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.CallToAction
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.CallToAction1
   */
  object CallToAction1 : Adapter<CmsShowcaseQuery.CallToAction1> {
    /**
     * Call to action for the standard collection, with the same two required names as
     * CallToAction.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.CallToAction1 {
      var text: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.CallToAction1(
        text = text!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.CallToAction1
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionTilesCollection
   */
  object AsShowcaseSectionTilesCollection : Adapter<CmsShowcaseQuery.AsShowcaseSectionTilesCollection> {
    /**
     * title sits at index 1 here, before type and category. So branch 1 stores title, and branches
     * 2 and 3 store type and category.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "type",
        "category", "tilesCollectionItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.AsShowcaseSectionTilesCollection {
      var __typename: String? = null
      var title: String? = null
      var type: String? = null
      var category: String? = null
      var tilesCollectionItems: List<CmsShowcaseQuery.TilesCollectionItem>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter because title is the one optional name in this fragment.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tilesCollectionItems = TilesCollectionItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.AsShowcaseSectionTilesCollection(
        __typename = __typename!!,
        title = title,
        type = type!!,
        category = category!!,
        tilesCollectionItems = tilesCollectionItems!!
      )
    }

    /**
     * Writes in the same list order, title before type, into the section object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.AsShowcaseSectionTilesCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("tilesCollectionItems")
      TilesCollectionItem.obj().list().toJson(writer, customScalarAdapters, value.tilesCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.DestinationCollectionItem
   */
  object DestinationCollectionItem : Adapter<CmsShowcaseQuery.DestinationCollectionItem> {
    /**
     * All three names are required, including the image, which is read without nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "link", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.DestinationCollectionItem {
      var title: String? = null
      var link: String? = null
      var image: CmsShowcaseQuery.Image2? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null image fails here and a missing one fails at image!!; Image2 then requires
          // url.
          2 -> image = Image2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.DestinationCollectionItem(
        title = title!!,
        link = link!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.DestinationCollectionItem
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("image")
      Image2.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery1
   */
  object Gallery1 : Adapter<CmsShowcaseQuery.Gallery1> {
    /**
     * Gallery entry for the featured package, holding a single required url.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Gallery1 {
      var url: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery1(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Gallery1
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.Showcase
   */
  object Showcase : Adapter<CmsShowcaseQuery.Showcase> {
    /**
     * category, slug, locale, title and description are required strings. hero is optional, and
     * sections is a required array.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "slug", "locale", "title",
        "description", "hero", "sections")

    /**
     * Reached from Data when showcase is present. The five strings and the sections array must all
     * be there, or the read throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery.Showcase {
      var category: String? = null
      var slug: String? = null
      var locale: String? = null
      var title: String? = null
      var description: String? = null
      var hero: CmsShowcaseQuery.Hero? = null
      var sections: List<CmsShowcaseQuery.Section>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // hero may be null or missing, and a present hero can still have every field null.
          5 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each section object, which Section.fromJson needs in order to rewind
          // and reread it for its fragment.
          6 -> sections = Section.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An empty sections array gives a showcase with no sections, while a missing one throws at
      // sections!!.
      return CmsShowcaseQuery.Showcase(
        category = category!!,
        slug = slug!!,
        locale = locale!!,
        title = title!!,
        description = description!!,
        hero = hero,
        sections = sections!!
      )
    }

    /**
     * Writes the five strings, the hero and the sections into the object opened by Data's obj()
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CmsShowcaseQuery.Showcase
    ) {
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("hero")
      // A null hero is written as JSON null by the nullable() wrapper.
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)

      writer.name("sections")
      // Sections are written with the same wrapper as in fromJson, so each section
      // writes its own typename and fragments.
      Section.obj(true).list().toJson(writer, customScalarAdapters, value.sections)
    }
  }
}
