package hurb.com.network.adapter

import hurb.com.network.CmsShowcaseQuery
import hurb.com.network.type.ShowcaseProductDurationUnit
import hurb.com.network.type.adapter.ShowcaseProductDurationUnit_ResponseAdapter

import jc.b_2
import jc.d_2
import jc.m_2
import jc.y_2

import nc.f_2
import nc.g_2

/**
 * Each nested object below pairs a fromJson that fills local nulls from a keyed loop with a toJson
 * that writes the same keys in the same order.
 */
object CmsShowcaseQuery_ResponseAdapter {
  /**
   * @see CmsShowcaseQuery.Address
   */
  object Address : b_2<CmsShowcaseQuery.Address> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering or inserting a name
     * shifts which variable each value lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    /**
     * Both fields stay nullable, so an object with neither key still yields an Address with two
     * nulls.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Address {
      var city: String? = null
      var country: String? = null

      // The loop runs until the lookup returns an index outside the branches, which ends the
      // object; a repeated key overwrites the earlier value.
      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Address(
        city = city,
        country = country
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and a null field is still written under its key
     * rather than skipped.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Address
    ) {
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address1
   */
  object Address1 : b_2<CmsShowcaseQuery.Address1> {
    /**
     * Index 2 is destination, the only field here that must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "destination")

    /**
     * Same shape as Address, but destination is required.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Address1 {
      var city: String? = null
      var country: String? = null
      var destination: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          // Destination uses a different reader than city and country, matching its non-null use
          // in the constructor below.
          2 -> destination = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without destination fails here with a NullPointerException instead of building
      // a partial object.
      return CmsShowcaseQuery.Address1(
        city = city,
        country = country,
        destination = destination!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Address1
    ) {
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.H0("destination")
      d_2.a.toJson(writer, customScalarAdapters, value.destination)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address2
   */
  object Address2 : b_2<CmsShowcaseQuery.Address2> {
    /**
     * Same two keys as Address; kept separate because it builds a distinct result type.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Address2 {
      var city: String? = null
      var country: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Address2(
        city = city,
        country = country
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Address2
    ) {
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * @see CmsShowcaseQuery.Address3
   */
  object Address3 : b_2<CmsShowcaseQuery.Address3> {
    /**
     * Same layout as Address1; index 2 is the required destination.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "destination")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Address3 {
      var city: String? = null
      var country: String? = null
      var destination: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> destination = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // As in Address1, a missing destination throws here.
      return CmsShowcaseQuery.Address3(
        city = city,
        country = country,
        destination = destination!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Address3
    ) {
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.H0("destination")
      d_2.a.toJson(writer, customScalarAdapters, value.destination)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner
   */
  object AsShowcaseSectionBasicFeaturedBanner : b_2<CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner> {
    /**
     * The typename comes first, so a reader that restarts the object still meets it at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "basicFeaturedBannerBackgroundImage",
        "basicFeaturedBannerCallToAction")

    /**
     * Every field of this banner is required; any missing key fails at construction.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var basicFeaturedBannerBackgroundImage: CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage? = null
      var basicFeaturedBannerCallToAction: CmsShowcaseQuery.BasicFeaturedBannerCallToAction? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          // The nested image and call-to-action objects are parsed in place by their own adapters.
          3 -> basicFeaturedBannerBackgroundImage = d_2.d(BasicFeaturedBannerBackgroundImage, false, 1, null).fromJson(reader, customScalarAdapters)
          4 -> basicFeaturedBannerCallToAction = d_2.d(BasicFeaturedBannerCallToAction, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! checks run only after the whole object is read, so the error names no field, only
      // that one was null.
      return CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        basicFeaturedBannerBackgroundImage = basicFeaturedBannerBackgroundImage!!,
        basicFeaturedBannerCallToAction = basicFeaturedBannerCallToAction!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("basicFeaturedBannerBackgroundImage")
      // The wrapper built here must match the one used in fromJson, or the written form cannot be
      // read back.
      d_2.d(BasicFeaturedBannerBackgroundImage, false, 1, null).toJson(writer, customScalarAdapters, value.basicFeaturedBannerBackgroundImage)

      writer.H0("basicFeaturedBannerCallToAction")
      d_2.d(BasicFeaturedBannerCallToAction, false, 1, null).toJson(writer, customScalarAdapters, value.basicFeaturedBannerCallToAction)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionDestinationCollection
   */
  object AsShowcaseSectionDestinationCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionDestinationCollection> {
    /**
     * Index 3, title, is the only optional field; the item list is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "destinationCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionDestinationCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var destinationCollectionItems: List<CmsShowcaseQuery.DestinationCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          // The outer wrapper builds a list from the per-item adapter; an empty list is accepted
          // and kept.
          4 -> destinationCollectionItems = d_2.a(d_2.d(DestinationCollectionItem, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing item list throws here even though an empty one is fine.
      return CmsShowcaseQuery.AsShowcaseSectionDestinationCollection(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        title = title,
        destinationCollectionItems = destinationCollectionItems!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionDestinationCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("destinationCollectionItems")
      // Lists are written through b rather than toJson, unlike single objects in this file.
      d_2.a(d_2.d(DestinationCollectionItem, false, 1, null)).b(writer, customScalarAdapters, value.destinationCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner
   */
  object AsShowcaseSectionFeaturedBanner : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner> {
    /**
     * Nine keys; image, title, subtitle, callToAction and backgroundColor may be absent, theme may
     * not.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "image",
        "title", "subtitle", "callToAction", "theme", "backgroundColor")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner {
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
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          // Image and call to action are read through an extra wrapper, the one that differs from
          // the required nested fields, and may come back null.
          3 -> image = d_2.b(d_2.d(Image6, false, 1, null)).fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> subtitle = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> callToAction = d_2.b(d_2.d(CallToAction, false, 1, null)).fromJson(reader, customScalarAdapters)
          7 -> theme = d_2.a.fromJson(reader, customScalarAdapters)
          8 -> backgroundColor = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Theme is forced non-null while the other display fields are passed through as read.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("image")
      // The same wrapper as in fromJson, so a null image is written as a null value under its key.
      d_2.b(d_2.d(Image6, false, 1, null)).toJson(writer, customScalarAdapters, value.image)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("subtitle")
      d_2.i.toJson(writer, customScalarAdapters, value.subtitle)

      writer.H0("callToAction")
      d_2.b(d_2.d(CallToAction, false, 1, null)).toJson(writer, customScalarAdapters, value.callToAction)

      writer.H0("theme")
      d_2.a.toJson(writer, customScalarAdapters, value.theme)

      writer.H0("backgroundColor")
      d_2.i.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection
   */
  object AsShowcaseSectionFeaturedCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection> {
    /**
     * Only the typename and the item list are read here; the section carries no title or category.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "featuredCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection {
      var __typename: String? = null
      var featuredCollectionItems: List<CmsShowcaseQuery.FeaturedCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          // Items use the c wrapper with true, unlike most lists in this file, because each item
          // needs its typename-based fragment parsing.
          1 -> featuredCollectionItems = d_2.a(d_2.c(FeaturedCollectionItem, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required; a missing list throws.
      return CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection(
        __typename = __typename!!,
        featuredCollectionItems = featuredCollectionItems!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("featuredCollectionItems")
      // The item wrapper must stay identical to the one in fromJson so the two sides agree on the
      // item shape.
      d_2.a(d_2.c(FeaturedCollectionItem, true)).b(writer, customScalarAdapters, value.featuredCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.FeaturedCollectionItem
   */
  object FeaturedCollectionItem : b_2<CmsShowcaseQuery.FeaturedCollectionItem> {
    /**
     * Only the shared fields are matched here; fragment fields are read by the As adapters below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    /**
     * Reads the common fields first, then lets each matching fragment adapter read the same
     * object.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.FeaturedCollectionItem {
      var __typename: String? = null
      var type: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The typename must be known before any fragment test, since every test below compares
      // against it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionFeaturedCollectionHotel: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel? = null
      // The typename string is compared through m_2 with data from customScalarAdapters; only a
      // true result triggers that fragment.
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedCollectionHotel"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        // Without this call the fragment adapter would start where the loop above stopped and find
        // no fields.
        reader.u0()
        // The fragment adapter runs its own loop over its own RESPONSE_NAMES on the same object.
        asShowcaseSectionFeaturedCollectionHotel = AsShowcaseSectionFeaturedCollectionHotel.fromJson(reader, customScalarAdapters)
      }

      // Each test is independent, so more than one fragment can be filled if more than one match.
      var asShowcaseSectionFeaturedCollectionPackage: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage? = null
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedCollectionPackage"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionFeaturedCollectionPackage = AsShowcaseSectionFeaturedCollectionPackage.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollectionTicket: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket? = null
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedCollectionTicket"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionFeaturedCollectionTicket = AsShowcaseSectionFeaturedCollectionTicket.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollectionCampaign: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign? = null
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedCollectionCampaign"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionFeaturedCollectionCampaign = AsShowcaseSectionFeaturedCollectionCampaign.fromJson(reader, customScalarAdapters)
      }

      // Fragments that did not match stay null; type is still required here.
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
     * Shared keys are written first, then the fields of each non-null fragment are appended to the
     * same object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.FeaturedCollectionItem
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      // A fragment writes its own __typename and type again after the ones above.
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
  object Image5 : b_2<CmsShowcaseQuery.Image5> {
    /**
     * URL is required and description optional, the pattern shared by all image and gallery
     * adapters here.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image5 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing url throws; a missing description stays null.
      return CmsShowcaseQuery.Image5(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image5
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery
   */
  object Gallery : b_2<CmsShowcaseQuery.Gallery> {
    /**
     * Gallery holds a url only, with no description.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery {
      var url: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery(
        url = url!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel
   */
  object AsShowcaseSectionFeaturedCollectionHotel : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel> {
    /**
     * Same nine keys as the standard-collection hotel, but gallery here is optional and uses
     * Gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "stars", "gallery", "huCancellationPolicyLabel", "address")

    /**
     * Hotel fragment: typename, type, sku, stars and address are required.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var stars: Int? = null
      var gallery: List<CmsShowcaseQuery.Gallery>? = null
      var huCancellationPolicyLabel: String? = null
      var address: CmsShowcaseQuery.Address? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          // Stars is read as a number and must be present, forced non-null below.
          5 -> stars = d_2.b.fromJson(reader, customScalarAdapters)
          // Gallery has two wrappers around the item adapter, so both the list and its absence are
          // allowed.
          6 -> gallery = d_2.b(d_2.a(d_2.d(Gallery, false, 1, null))).fromJson(reader, customScalarAdapters)
          7 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          // Address uses the plain nested wrapper and is required.
          8 -> address = d_2.d(Address, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Url, title, gallery and the cancellation label may be null; the rest throw if missing.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionHotel
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("stars")
      d_2.b.toJson(writer, customScalarAdapters, value.stars)

      writer.H0("gallery")
      // Writes a null gallery as a null value under the key, matching the optional read.
      d_2.b(d_2.a(d_2.d(Gallery, false, 1, null))).toJson(writer, customScalarAdapters, value.gallery)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.H0("address")
      d_2.d(Address, false, 1, null).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration
   */
  object Duration : b_2<CmsShowcaseQuery.Duration> {
    /**
     * Values is a list of numbers; unit comes from the generated enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Duration {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The inner element adapter is c with no arguments, the one used for the List<Double>.
          0 -> values = d_2.a(d_2.c).fromJson(reader, customScalarAdapters)
          // The unit is mapped by ShowcaseProductDurationUnit_ResponseAdapter; how unknown strings
          // map is decided there.
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both values and unit are required; an empty values list is kept as is.
      return CmsShowcaseQuery.Duration(
        values = values!!,
        unit = unit!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Duration
    ) {
      writer.H0("values")
      // The list is written through b, the same wrapper pair as in fromJson.
      d_2.a(d_2.c).b(writer, customScalarAdapters, value.values)

      writer.H0("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Schedule
   */
  object Schedule : b_2<CmsShowcaseQuery.Schedule> {
    /**
     * Schedule has a single optional list of day strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("operationDays")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Schedule {
      var operationDays: List<String>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The outer wrapper allows the whole list to be absent, giving a null operationDays.
          0 -> operationDays = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! here, so an empty object yields a Schedule with a null list.
      return CmsShowcaseQuery.Schedule(
        operationDays = operationDays
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Schedule
    ) {
      writer.H0("operationDays")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration2
   */
  object Duration2 : b_2<CmsShowcaseQuery.Duration2> {
    /**
     * Same shape as Duration; a separate adapter because it builds Duration2.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Duration2 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> values = d_2.a(d_2.c).fromJson(reader, customScalarAdapters)
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Duration2(
        values = values!!,
        unit = unit!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Duration2
    ) {
      writer.H0("values")
      d_2.a(d_2.c).b(writer, customScalarAdapters, value.values)

      writer.H0("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration1
   */
  object Duration1 : b_2<CmsShowcaseQuery.Duration1> {
    /**
     * Same shape as Duration; used by the featured ticket.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Duration1 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> values = d_2.a(d_2.c).fromJson(reader, customScalarAdapters)
          1 -> unit = ShowcaseProductDurationUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Duration1(
        values = values!!,
        unit = unit!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Duration1
    ) {
      writer.H0("values")
      d_2.a(d_2.c).b(writer, customScalarAdapters, value.values)

      writer.H0("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Schedule1
   */
  object Schedule1 : b_2<CmsShowcaseQuery.Schedule1> {
    /**
     * Same shape as Schedule; used by the standard ticket.
     */
    val RESPONSE_NAMES: List<String> = listOf("operationDays")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Schedule1 {
      var operationDays: List<String>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> operationDays = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Schedule1(
        operationDays = operationDays
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Schedule1
    ) {
      writer.H0("operationDays")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters, value.operationDays)
    }
  }

  /**
   * @see CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage
   */
  object BasicFeaturedBannerBackgroundImage : b_2<CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage> {
    /**
     * Mobile and desktop image URLs are both required; description is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobile", "desktop", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage {
      var mobile: String? = null
      var desktop: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> mobile = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> desktop = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A banner background without either URL fails here.
      return CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage(
        mobile = mobile!!,
        desktop = desktop!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.BasicFeaturedBannerBackgroundImage
    ) {
      writer.H0("mobile")
      d_2.a.toJson(writer, customScalarAdapters, value.mobile)

      writer.H0("desktop")
      d_2.a.toJson(writer, customScalarAdapters, value.desktop)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.BasicFeaturedBannerCallToAction
   */
  object BasicFeaturedBannerCallToAction : b_2<CmsShowcaseQuery.BasicFeaturedBannerCallToAction> {
    /**
     * Both link and target are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("link", "target")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.BasicFeaturedBannerCallToAction {
      var link: String? = null
      var target: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> target = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.BasicFeaturedBannerCallToAction(
        link = link!!,
        target = target!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.BasicFeaturedBannerCallToAction
    ) {
      writer.H0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)

      writer.H0("target")
      d_2.a.toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection
   */
  object AsShowcaseSectionIncentiveCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection> {
    /**
     * Only typename, type and the item list; no category is read for this section.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type",
        "incentiveCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection {
      var __typename: String? = null
      var type: String? = null
      var incentiveCollectionItems: List<CmsShowcaseQuery.IncentiveCollectionItem>? =
          null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          // Each incentive item is parsed through the plain nested wrapper, so every item must be
          // an object.
          2 -> incentiveCollectionItems = d_2.a(d_2.d(IncentiveCollectionItem, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All three fields are required.
      return CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection(
        __typename = __typename!!,
        type = type!!,
        incentiveCollectionItems = incentiveCollectionItems!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("incentiveCollectionItems")
      d_2.a(d_2.d(IncentiveCollectionItem, false, 1, null)).b(writer, customScalarAdapters, value.incentiveCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.IncentiveCollectionItem
   */
  object IncentiveCollectionItem : b_2<CmsShowcaseQuery.IncentiveCollectionItem> {
    /**
     * Title, message and image are all required for an incentive item.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "message", "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.IncentiveCollectionItem {
      var title: String? = null
      var message: String? = null
      var image: CmsShowcaseQuery.Image4? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> message = d_2.a.fromJson(reader, customScalarAdapters)
          // Image is required here, unlike the optional images in other sections.
          2 -> image = d_2.d(Image4, false, 1, null).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.IncentiveCollectionItem
    ) {
      writer.H0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.H0("message")
      d_2.a.toJson(writer, customScalarAdapters, value.message)

      writer.H0("image")
      d_2.d(Image4, false, 1, null).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image4
   */
  object Image4 : b_2<CmsShowcaseQuery.Image4> {
    /**
     * Key order differs from the other image adapters: description is index 0, url index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image4 {
      var description: String? = null
      var url: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Url is still the required one despite its position.
      return CmsShowcaseQuery.Image4(
        description = description,
        url = url!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image4
    ) {
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo
   */
  object AsShowcaseSectionYoutubeVideo : b_2<CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo> {
    /**
     * Video sections need the video id; title is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "videoId")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var videoId: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> videoId = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing videoId throws, so a video section cannot be built without it.
      return CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo(
        __typename = __typename!!,
        type = type!!,
        category = category!!,
        title = title,
        videoId = videoId!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("videoId")
      d_2.a.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * @see CmsShowcaseQuery.TilesCollectionItem
   */
  object TilesCollectionItem : b_2<CmsShowcaseQuery.TilesCollectionItem> {
    /**
     * Every field of a tile is optional, so an empty object yields a tile of nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url", "category", "slug",
        "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.TilesCollectionItem {
      var title: String? = null
      var url: String? = null
      var category: String? = null
      var slug: String? = null
      var image: CmsShowcaseQuery.Image1? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> slug = d_2.i.fromJson(reader, customScalarAdapters)
          // The image uses the wrapper that allows null.
          4 -> image = d_2.b(d_2.d(Image1, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.TilesCollectionItem(
        title = title,
        url = url,
        category = category,
        slug = slug,
        image = image
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.TilesCollectionItem
    ) {
      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("category")
      d_2.i.toJson(writer, customScalarAdapters, value.category)

      writer.H0("slug")
      d_2.i.toJson(writer, customScalarAdapters, value.slug)

      writer.H0("image")
      d_2.b(d_2.d(Image1, false, 1, null)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection
   */
  object AsShowcaseSectionWideTilesCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection> {
    /**
     * Same layout as the destination collection with wide tile items.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "title",
        "wideTilesCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var title: String? = null
      var wideTilesCollectionItems: List<CmsShowcaseQuery.WideTilesCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          // Items use the plain nested wrapper; each entry must be an object.
          4 -> wideTilesCollectionItems = d_2.a(d_2.d(WideTilesCollectionItem, false, 1, null)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("wideTilesCollectionItems")
      d_2.a(d_2.d(WideTilesCollectionItem, false, 1, null)).b(writer, customScalarAdapters, value.wideTilesCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.WideTilesCollectionItem
   */
  object WideTilesCollectionItem : b_2<CmsShowcaseQuery.WideTilesCollectionItem> {
    /**
     * All three fields are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "url", "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.WideTilesCollectionItem {
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image3? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> image = d_2.b(d_2.d(Image3, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.WideTilesCollectionItem(
        title = title,
        url = url,
        image = image
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.WideTilesCollectionItem
    ) {
      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("image")
      d_2.b(d_2.d(Image3, false, 1, null)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image1
   */
  object Image1 : b_2<CmsShowcaseQuery.Image1> {
    /**
     * Same shape as Image5; a separate adapter because it builds Image1.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image1 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image1(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image1
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image2
   */
  object Image2 : b_2<CmsShowcaseQuery.Image2> {
    /**
     * Same shape as Image5; used by destination items.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image2 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image2(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image2
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Section
   */
  object Section : b_2<CmsShowcaseQuery.Section> {
    /**
     * Only the typename is matched here; all section content comes from the fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the typename, then tries every section fragment in turn against it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Section {
      var __typename: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fails with an IllegalStateException when the object has no typename, before any fragment
      // test runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionBasicFeaturedBanner: CmsShowcaseQuery.AsShowcaseSectionBasicFeaturedBanner? = null
      // The fragment's type name is passed as a one-element set built by m_2.c together with the
      // typename read above.
      if (m_2.b(m_2.c("ShowcaseSectionBasicFeaturedBanner"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        // Needed before every fragment read, not just the first, because each one consumes the
        // object.
        reader.u0()
        asShowcaseSectionBasicFeaturedBanner = AsShowcaseSectionBasicFeaturedBanner.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionTilesCollection: CmsShowcaseQuery.AsShowcaseSectionTilesCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionTilesCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionTilesCollection = AsShowcaseSectionTilesCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionLinkCollection: CmsShowcaseQuery.AsShowcaseSectionLinkCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionLinkCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionLinkCollection = AsShowcaseSectionLinkCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseTextSection: CmsShowcaseQuery.AsShowcaseTextSection? = null
      if (m_2.b(m_2.c("ShowcaseTextSection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseTextSection = AsShowcaseTextSection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionDestinationCollection: CmsShowcaseQuery.AsShowcaseSectionDestinationCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionDestinationCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionDestinationCollection = AsShowcaseSectionDestinationCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionWideTilesCollection: CmsShowcaseQuery.AsShowcaseSectionWideTilesCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionWideTilesCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionWideTilesCollection = AsShowcaseSectionWideTilesCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionIncentiveCollection: CmsShowcaseQuery.AsShowcaseSectionIncentiveCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionIncentiveCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionIncentiveCollection = AsShowcaseSectionIncentiveCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionYoutubeVideo: CmsShowcaseQuery.AsShowcaseSectionYoutubeVideo? = null
      if (m_2.b(m_2.c("ShowcaseSectionYoutubeVideo"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionYoutubeVideo = AsShowcaseSectionYoutubeVideo.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedCollection: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionFeaturedCollection = AsShowcaseSectionFeaturedCollection.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionFeaturedBanner: CmsShowcaseQuery.AsShowcaseSectionFeaturedBanner? = null
      if (m_2.b(m_2.c("ShowcaseSectionFeaturedBanner"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionFeaturedBanner = AsShowcaseSectionFeaturedBanner.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollection: CmsShowcaseQuery.AsShowcaseSectionStandardCollection? = null
      if (m_2.b(m_2.c("ShowcaseSectionStandardCollection"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionStandardCollection = AsShowcaseSectionStandardCollection.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches no test still yields a Section, with every fragment null.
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
     * Only the typename is written directly; each present fragment adds its own fields to the same
     * object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Section
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments are written in the same order they are tested in fromJson.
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
  object AsShowcaseSectionStandardCollectionHotel : b_2<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel> {
    /**
     * Same keys as the featured hotel; here gallery is required and read as Gallery3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "stars", "gallery", "huCancellationPolicyLabel", "address")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel {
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
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> stars = d_2.b.fromJson(reader, customScalarAdapters)
          // Gallery uses only the list wrapper, so a missing gallery stays null and then throws
          // below.
          6 -> gallery = d_2.a(d_2.d(Gallery3, false, 1, null)).fromJson(reader, customScalarAdapters)
          7 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> address = d_2.d(Address2, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Gallery and address are required for the standard hotel, unlike url, title and the label.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("stars")
      d_2.b.toJson(writer, customScalarAdapters, value.stars)

      writer.H0("gallery")
      // Written through b, matching the required list read above.
      d_2.a(d_2.d(Gallery3, false, 1, null)).b(writer, customScalarAdapters, value.gallery)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.H0("address")
      d_2.d(Address2, false, 1, null).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseTextSection
   */
  object AsShowcaseTextSection : b_2<CmsShowcaseQuery.AsShowcaseTextSection> {
    /**
     * All four fields of a text section are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category", "text")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseTextSection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var text: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> text = d_2.a.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseTextSection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery4
   */
  object Gallery4 : b_2<CmsShowcaseQuery.Gallery4> {
    /**
     * Same url and description shape; used by the standard package gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery4 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery4(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery4
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage
   */
  object AsShowcaseSectionFeaturedCollectionPackage : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage> {
    /**
     * Eleven keys; gallery comes before duration here, the reverse of the standard package.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "flightIncluded", "amenities", "gallery", "duration",
        "huFreeCancellation", "huCancellationPolicyLabel")

    /**
     * Required: typename, type, sku, flightIncluded, amenities and huFreeCancellation.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage {
      var __typename: String? = null
      var type: String? = null
      var sku: String? = null
      var url: String? = null
      var title: String? = null
      var flightIncluded: Boolean? = null
      var amenities: List<String>? = null
      var gallery: List<CmsShowcaseQuery.Gallery1>? = null
      var duration: CmsShowcaseQuery.Duration? = null
      var huFreeCancellation: Boolean? = null
      var huCancellationPolicyLabel: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          // Both booleans use the same reader and are forced non-null below, so a missing flag
          // throws.
          5 -> flightIncluded = d_2.f.fromJson(reader, customScalarAdapters)
          // Amenities is a required list of strings; an empty list is allowed.
          6 -> amenities = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          // Gallery may be absent for a featured package.
          7 -> gallery = d_2.b(d_2.a(d_2.d(Gallery1, false, 1, null))).fromJson(reader, customScalarAdapters)
          // Duration may be absent; when present it must hold both values and unit.
          8 -> duration = d_2.b(d_2.d(Duration, false, 1, null)).fromJson(reader, customScalarAdapters)
          9 -> huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
          10 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Optional fields are url, title, gallery, duration and the cancellation label.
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionPackage
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("flightIncluded")
      d_2.f.toJson(writer, customScalarAdapters, value.flightIncluded)

      writer.H0("amenities")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.amenities)

      writer.H0("gallery")
      d_2.b(d_2.a(d_2.d(Gallery1, false, 1, null))).toJson(writer, customScalarAdapters, value.gallery)

      writer.H0("duration")
      d_2.b(d_2.d(Duration, false, 1, null)).toJson(writer, customScalarAdapters, value.duration)

      writer.H0("huFreeCancellation")
      d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollection
   */
  object AsShowcaseSectionStandardCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionStandardCollection> {
    /**
     * No type or category is read for the standard collection; title and call to action are
     * optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "callToAction",
        "standardCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionStandardCollection {
      var __typename: String? = null
      var title: String? = null
      var callToAction: CmsShowcaseQuery.CallToAction1? = null
      var standardCollectionItems: List<CmsShowcaseQuery.StandardCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> callToAction = d_2.b(d_2.d(CallToAction1, false, 1, null)).fromJson(reader, customScalarAdapters)
          // Items use the c wrapper with true, as the featured items do, since each carries a
          // typename.
          3 -> standardCollectionItems = d_2.a(d_2.c(StandardCollectionItem, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing item list throws; an empty one is kept.
      return CmsShowcaseQuery.AsShowcaseSectionStandardCollection(
        __typename = __typename!!,
        title = title,
        callToAction = callToAction,
        standardCollectionItems = standardCollectionItems!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("callToAction")
      d_2.b(d_2.d(CallToAction1, false, 1, null)).toJson(writer, customScalarAdapters, value.callToAction)

      writer.H0("standardCollectionItems")
      d_2.a(d_2.c(StandardCollectionItem, true)).b(writer, customScalarAdapters, value.standardCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.StandardCollectionItem
   */
  object StandardCollectionItem : b_2<CmsShowcaseQuery.StandardCollectionItem> {
    /**
     * Only the shared typename and type are matched here; fragment fields are read below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.StandardCollectionItem {
      var __typename: String? = null
      var type: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The typename is needed for every fragment test that follows.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when the typename matches it
      var asShowcaseSectionStandardCollectionCampaign: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign? = null
      // Campaign is tested first here, unlike the featured items where hotel comes first.
      if (m_2.b(m_2.c("ShowcaseSectionStandardCollectionCampaign"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        // Needed before each fragment read, because the fragment adapter reads the object's fields
        // again.
        reader.u0()
        asShowcaseSectionStandardCollectionCampaign = AsShowcaseSectionStandardCollectionCampaign.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionHotel: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionHotel? = null
      if (m_2.b(m_2.c("ShowcaseSectionStandardCollectionHotel"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionStandardCollectionHotel = AsShowcaseSectionStandardCollectionHotel.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionPackage: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage? = null
      if (m_2.b(m_2.c("ShowcaseSectionStandardCollectionPackage"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionStandardCollectionPackage = AsShowcaseSectionStandardCollectionPackage.fromJson(reader, customScalarAdapters)
      }

      var asShowcaseSectionStandardCollectionTicket: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket? = null
      if (m_2.b(m_2.c("ShowcaseSectionStandardCollectionTicket"), customScalarAdapters.f().c(), __typename, customScalarAdapters.f(), null)) {
        reader.u0()
        asShowcaseSectionStandardCollectionTicket = AsShowcaseSectionStandardCollectionTicket.fromJson(reader, customScalarAdapters)
      }

      // Fragments that did not match stay null; type is still forced non-null.
      return CmsShowcaseQuery.StandardCollectionItem(
        __typename = __typename,
        type = type!!,
        asShowcaseSectionStandardCollectionCampaign = asShowcaseSectionStandardCollectionCampaign,
        asShowcaseSectionStandardCollectionHotel = asShowcaseSectionStandardCollectionHotel,
        asShowcaseSectionStandardCollectionPackage = asShowcaseSectionStandardCollectionPackage,
        asShowcaseSectionStandardCollectionTicket = asShowcaseSectionStandardCollectionTicket
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.StandardCollectionItem
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      // Each present fragment appends its fields after the shared ones.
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
  object Gallery5 : b_2<CmsShowcaseQuery.Gallery5> {
    /**
     * Same url and description shape; used by the standard ticket gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery5 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery5(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery5
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign
   */
  object AsShowcaseSectionStandardCollectionCampaign : b_2<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign> {
    /**
     * Campaign items need only typename and type; title, url and image are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "title", "url",
        "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign {
      var __typename: String? = null
      var type: String? = null
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image7? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> image = d_2.b(d_2.d(Image7, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only typename and type throw if missing.
      return CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign(
        __typename = __typename!!,
        type = type!!,
        title = title,
        url = url,
        image = image
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionCampaign
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("image")
      d_2.b(d_2.d(Image7, false, 1, null)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image3
   */
  object Image3 : b_2<CmsShowcaseQuery.Image3> {
    /**
     * Same shape as Image5; used by wide tiles.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image3 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image3(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image3
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image
   */
  object Image : b_2<CmsShowcaseQuery.Image> {
    /**
     * The hero image adds a required fullWidth flag to the two required URLs.
     */
    val RESPONSE_NAMES: List<String> = listOf("mobile", "desktop", "fullWidth",
        "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image {
      var mobile: String? = null
      var desktop: String? = null
      var fullWidth: Boolean? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> mobile = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> desktop = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> fullWidth = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Missing mobile, desktop or fullWidth throws; description may be null.
      return CmsShowcaseQuery.Image(
        mobile = mobile!!,
        desktop = desktop!!,
        fullWidth = fullWidth!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image
    ) {
      writer.H0("mobile")
      d_2.a.toJson(writer, customScalarAdapters, value.mobile)

      writer.H0("desktop")
      d_2.a.toJson(writer, customScalarAdapters, value.desktop)

      writer.H0("fullWidth")
      d_2.f.toJson(writer, customScalarAdapters, value.fullWidth)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Hero
   */
  object Hero : b_2<CmsShowcaseQuery.Hero> {
    /**
     * Every hero field is optional, so a hero object with no keys is valid.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "theme", "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Hero {
      var title: String? = null
      var subtitle: String? = null
      var theme: String? = null
      var image: CmsShowcaseQuery.Image? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> subtitle = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> theme = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> image = d_2.b(d_2.d(Image, false, 1, null)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Hero
    ) {
      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("subtitle")
      d_2.i.toJson(writer, customScalarAdapters, value.subtitle)

      writer.H0("theme")
      d_2.i.toJson(writer, customScalarAdapters, value.theme)

      writer.H0("image")
      d_2.b(d_2.d(Image, false, 1, null)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign
   */
  object AsShowcaseSectionFeaturedCollectionCampaign : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign> {
    /**
     * Same keys as the standard campaign; the image type here is Image5.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "title", "url",
        "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign {
      var __typename: String? = null
      var type: String? = null
      var title: String? = null
      var url: String? = null
      var image: CmsShowcaseQuery.Image5? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> image = d_2.b(d_2.d(Image5, false, 1, null)).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionCampaign
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("image")
      d_2.b(d_2.d(Image5, false, 1, null)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket
   */
  object AsShowcaseSectionFeaturedCollectionTicket : b_2<CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket> {
    /**
     * Eleven keys; duration, schedule and gallery are optional, address is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "duration", "schedule", "gallery", "huFreeCancellation",
        "huCancellationPolicyLabel", "address")

    /**
     * Required: typename, type, sku, huFreeCancellation and address.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket {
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
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> duration = d_2.b(d_2.d(Duration1, false, 1, null)).fromJson(reader, customScalarAdapters)
          6 -> schedule = d_2.b(d_2.d(Schedule, false, 1, null)).fromJson(reader, customScalarAdapters)
          // Gallery may be absent for a featured ticket.
          7 -> gallery = d_2.b(d_2.a(d_2.d(Gallery2, false, 1, null))).fromJson(reader, customScalarAdapters)
          8 -> huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
          9 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          // Address1 requires a destination, so a ticket address without one fails inside this
          // read.
          10 -> address = d_2.d(Address1, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Optional fields pass through as read; the rest throw if missing.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionFeaturedCollectionTicket
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("duration")
      d_2.b(d_2.d(Duration1, false, 1, null)).toJson(writer, customScalarAdapters, value.duration)

      writer.H0("schedule")
      d_2.b(d_2.d(Schedule, false, 1, null)).toJson(writer, customScalarAdapters, value.schedule)

      writer.H0("gallery")
      d_2.b(d_2.a(d_2.d(Gallery2, false, 1, null))).toJson(writer, customScalarAdapters, value.gallery)

      writer.H0("huFreeCancellation")
      d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.H0("address")
      d_2.d(Address1, false, 1, null).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket
   */
  object AsShowcaseSectionStandardCollectionTicket : b_2<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket> {
    /**
     * Same keys as the featured ticket; here gallery is required and read as Gallery5.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "duration", "schedule", "gallery", "huFreeCancellation",
        "huCancellationPolicyLabel", "address")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket {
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
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> duration = d_2.b(d_2.d(Duration3, false, 1, null)).fromJson(reader, customScalarAdapters)
          6 -> schedule = d_2.b(d_2.d(Schedule1, false, 1, null)).fromJson(reader, customScalarAdapters)
          // Only the list wrapper is used, so a missing gallery throws at construction.
          7 -> gallery = d_2.a(d_2.d(Gallery5, false, 1, null)).fromJson(reader, customScalarAdapters)
          8 -> huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
          9 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          10 -> address = d_2.d(Address3, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Gallery is forced non-null here, unlike the featured ticket.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionTicket
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("duration")
      d_2.b(d_2.d(Duration3, false, 1, null)).toJson(writer, customScalarAdapters, value.duration)

      writer.H0("schedule")
      d_2.b(d_2.d(Schedule1, false, 1, null)).toJson(writer, customScalarAdapters, value.schedule)

      writer.H0("gallery")
      d_2.a(d_2.d(Gallery5, false, 1, null)).b(writer, customScalarAdapters, value.gallery)

      writer.H0("huFreeCancellation")
      d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)

      writer.H0("address")
      d_2.d(Address3, false, 1, null).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * @see CmsShowcaseQuery.Duration3
   */
  object Duration3 : b_2<CmsShowcaseQuery.Duration3> {
    /**
     * Same shape as Duration; used by the standard ticket.
     */
    val RESPONSE_NAMES: List<String> = listOf("values", "unit")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Duration3 {
      var values: List<Double>? = null
      var unit: ShowcaseProductDurationUnit? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> values = d_2.a(d_2.c).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Duration3
    ) {
      writer.H0("values")
      d_2.a(d_2.c).b(writer, customScalarAdapters, value.values)

      writer.H0("unit")
      ShowcaseProductDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image7
   */
  object Image7 : b_2<CmsShowcaseQuery.Image7> {
    /**
     * Same shape as Image5; used by the standard campaign.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image7 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image7(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image7
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Data
   */
  object Data : b_2<CmsShowcaseQuery.Data> {
    /**
     * Root of the response: a single optional showcase object.
     */
    val RESPONSE_NAMES: List<String> = listOf("showcase")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Data {
      var showcase: CmsShowcaseQuery.Showcase? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The showcase may be null, so a response with no showcase still yields Data.
          0 -> showcase = d_2.b(d_2.d(Showcase, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No field here is forced, so this adapter never throws on its own.
      return CmsShowcaseQuery.Data(
        showcase = showcase
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Data
    ) {
      writer.H0("showcase")
      d_2.b(d_2.d(Showcase, false, 1, null)).toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  /**
   * @see CmsShowcaseQuery.Image6
   */
  object Image6 : b_2<CmsShowcaseQuery.Image6> {
    /**
     * Same shape as Image5; used by the featured banner.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Image6 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Image6(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Image6
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery2
   */
  object Gallery2 : b_2<CmsShowcaseQuery.Gallery2> {
    /**
     * Same shape as Image5; used by the featured ticket gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery2 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery2(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery2
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery3
   */
  object Gallery3 : b_2<CmsShowcaseQuery.Gallery3> {
    /**
     * Same shape as Image5; used by the standard hotel gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery3 {
      var url: String? = null
      var description: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery3(
        url = url!!,
        description = description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery3
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)

      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionLinkCollection
   */
  object AsShowcaseSectionLinkCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionLinkCollection> {
    /**
     * All four fields are required; link items have no title of their own at section level.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "category",
        "linkCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionLinkCollection {
      var __typename: String? = null
      var type: String? = null
      var category: String? = null
      var linkCollectionItems: List<CmsShowcaseQuery.LinkCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> linkCollectionItems = d_2.a(d_2.d(LinkCollectionItem, false, 1, null)).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionLinkCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("linkCollectionItems")
      d_2.a(d_2.d(LinkCollectionItem, false, 1, null)).b(writer, customScalarAdapters, value.linkCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage
   */
  object AsShowcaseSectionStandardCollectionPackage : b_2<CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage> {
    /**
     * Eleven keys; duration comes before gallery here, the reverse of the featured package.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "sku", "url",
        "title", "flightIncluded", "amenities", "duration", "gallery",
        "huFreeCancellation", "huCancellationPolicyLabel")

    /**
     * Required: typename, type, sku, flightIncluded, amenities, gallery and huFreeCancellation.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage {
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
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> flightIncluded = d_2.f.fromJson(reader, customScalarAdapters)
          6 -> amenities = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          7 -> duration = d_2.b(d_2.d(Duration2, false, 1, null)).fromJson(reader, customScalarAdapters)
          // Only the list wrapper is used, so a missing gallery throws below.
          8 -> gallery = d_2.a(d_2.d(Gallery4, false, 1, null)).fromJson(reader, customScalarAdapters)
          9 -> huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
          10 -> huCancellationPolicyLabel = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Gallery is required for a standard package but optional for a featured one.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionStandardCollectionPackage
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("sku")
      d_2.a.toJson(writer, customScalarAdapters, value.sku)

      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("flightIncluded")
      d_2.f.toJson(writer, customScalarAdapters, value.flightIncluded)

      writer.H0("amenities")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.amenities)

      writer.H0("duration")
      d_2.b(d_2.d(Duration2, false, 1, null)).toJson(writer, customScalarAdapters, value.duration)

      writer.H0("gallery")
      d_2.a(d_2.d(Gallery4, false, 1, null)).b(writer, customScalarAdapters, value.gallery)

      writer.H0("huFreeCancellation")
      d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)

      writer.H0("huCancellationPolicyLabel")
      d_2.i.toJson(writer, customScalarAdapters, value.huCancellationPolicyLabel)
    }
  }

  /**
   * @see CmsShowcaseQuery.LinkCollectionItem
   */
  object LinkCollectionItem : b_2<CmsShowcaseQuery.LinkCollectionItem> {
    /**
     * Both title and link are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "link")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.LinkCollectionItem {
      var title: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.LinkCollectionItem(
        title = title!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.LinkCollectionItem
    ) {
      writer.H0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.H0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.CallToAction
   */
  object CallToAction : b_2<CmsShowcaseQuery.CallToAction> {
    /**
     * Text and link are both required for a banner call to action.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "link")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.CallToAction {
      var text: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.CallToAction(
        text = text!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.CallToAction
    ) {
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)

      writer.H0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.CallToAction1
   */
  object CallToAction1 : b_2<CmsShowcaseQuery.CallToAction1> {
    /**
     * Same shape as CallToAction; used by the standard collection.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "link")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.CallToAction1 {
      var text: String? = null
      var link: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.CallToAction1(
        text = text!!,
        link = link!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.CallToAction1
    ) {
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)

      writer.H0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * @see CmsShowcaseQuery.AsShowcaseSectionTilesCollection
   */
  object AsShowcaseSectionTilesCollection : b_2<CmsShowcaseQuery.AsShowcaseSectionTilesCollection> {
    /**
     * Title comes before type in this list, so index 1 is title and index 2 is type.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "type",
        "category", "tilesCollectionItems")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.AsShowcaseSectionTilesCollection {
      var __typename: String? = null
      var title: String? = null
      var type: String? = null
      var category: String? = null
      var tilesCollectionItems: List<CmsShowcaseQuery.TilesCollectionItem>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          // Each tile is parsed with the plain nested wrapper; tile fields themselves are all
          // optional.
          4 -> tilesCollectionItems = d_2.a(d_2.d(TilesCollectionItem, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Title is optional; typename, type, category and the tile list are required.
      return CmsShowcaseQuery.AsShowcaseSectionTilesCollection(
        __typename = __typename!!,
        title = title,
        type = type!!,
        category = category!!,
        tilesCollectionItems = tilesCollectionItems!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.AsShowcaseSectionTilesCollection
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.H0("title")
      d_2.i.toJson(writer, customScalarAdapters, value.title)

      writer.H0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)

      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("tilesCollectionItems")
      d_2.a(d_2.d(TilesCollectionItem, false, 1, null)).b(writer, customScalarAdapters, value.tilesCollectionItems)
    }
  }

  /**
   * @see CmsShowcaseQuery.DestinationCollectionItem
   */
  object DestinationCollectionItem : b_2<CmsShowcaseQuery.DestinationCollectionItem> {
    /**
     * Title, link and image are all required for a destination item.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "link", "image")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.DestinationCollectionItem {
      var title: String? = null
      var link: String? = null
      var image: CmsShowcaseQuery.Image2? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          // Image is required here, read without the wrapper that allows null.
          2 -> image = d_2.d(Image2, false, 1, null).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.DestinationCollectionItem
    ) {
      writer.H0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.H0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)

      writer.H0("image")
      d_2.d(Image2, false, 1, null).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @see CmsShowcaseQuery.Gallery1
   */
  object Gallery1 : b_2<CmsShowcaseQuery.Gallery1> {
    /**
     * Same single-url shape as Gallery; used by the featured package.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Gallery1 {
      var url: String? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CmsShowcaseQuery.Gallery1(
        url = url!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Gallery1
    ) {
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see CmsShowcaseQuery.Showcase
   */
  object Showcase : b_2<CmsShowcaseQuery.Showcase> {
    /**
     * Five required strings, an optional hero and a required section list.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "slug", "locale", "title",
        "description", "hero", "sections")

    /**
     * Any missing required string throws once the whole object has been read.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): CmsShowcaseQuery.Showcase {
      var category: String? = null
      var slug: String? = null
      var locale: String? = null
      var title: String? = null
      var description: String? = null
      var hero: CmsShowcaseQuery.Hero? = null
      var sections: List<CmsShowcaseQuery.Section>? = null

      loop@ while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> category = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> slug = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> locale = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> description = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> hero = d_2.b(d_2.d(Hero, false, 1, null)).fromJson(reader, customScalarAdapters)
          // Sections use the c wrapper with true because each one is resolved by its typename.
          6 -> sections = d_2.a(d_2.c(Section, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Hero may be null; sections may be empty but not absent.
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: CmsShowcaseQuery.Showcase
    ) {
      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)

      writer.H0("slug")
      d_2.a.toJson(writer, customScalarAdapters, value.slug)

      writer.H0("locale")
      d_2.a.toJson(writer, customScalarAdapters, value.locale)

      writer.H0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.H0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)

      writer.H0("hero")
      d_2.b(d_2.d(Hero, false, 1, null)).toJson(writer, customScalarAdapters, value.hero)

      writer.H0("sections")
      // Sections are written through b with the same wrapper as in fromJson, so each section
      // writes its own typename and fragments.
      d_2.a(d_2.c(Section, true)).b(writer, customScalarAdapters, value.sections)
    }
  }
}
