/*
 * Converts the JSON response of the coordinate search query into the SearchByCoordinatesQuery
 * model classes and writes those models back out as JSON, with one adapter object per nested model
 * type. Data is the entry point: each fromJson loops over reader.selectName against its
 * RESPONSE_NAMES list, hands every matched field to a scalar adapter or to a nested adapter
 * wrapped in obj(), list() and nullable(), and builds the model once no names remain. Result reads
 * only __typename, then rewinds the buffered reader to read the same object again as a hotel or
 * package item. All toJson methods but Result's write every field in a fixed order, nulls
 * included.
 */
package hurb.com.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import hurb.com.network.SearchByCoordinatesQuery

/**
 * Holds only nested adapter objects and no state. In every adapter the branch numbers in fromJson
 * are positions in that adapter's RESPONSE_NAMES list, so reordering a list without renumbering
 * its when branches would send values into the wrong fields.
 */
object SearchByCoordinatesQuery_ResponseAdapter {
  /**
   * [Adapter] for [SearchByCoordinatesQuery.Data]
   */
  object Data : Adapter<SearchByCoordinatesQuery.Data> {
    /**
     * The single name the top-level object is matched against; any other key at this level is
     * passed over by selectName and never reaches the model.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchByCoordinates")

    /**
     * Like every adapter here, reads only the fields of an object and never calls beginObject or
     * endObject, so the caller must already have opened the object and closes it afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Data {
      // Stays null both when the key is absent and when its value is JSON null, so the model
      // cannot tell those two cases apart.
      var searchByCoordinates: SearchByCoordinatesQuery.SearchByCoordinates? = null
      // selectName returns the index in RESPONSE_NAMES of the next field name, skips values whose
      // names are not listed, and returns -1 once the object has no more names, so the else branch
      // is the normal way out. Fields may arrive in any order, and if a name repeats, the later
      // value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around SearchByCoordinates.fromJson, and
          // nullable() turns a JSON null into null before the object adapter would try to open it.
          0 -> searchByCoordinates = SearchByCoordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required field exists at this level, so a data object with no keys at all still yields
      // a Data with searchByCoordinates null.
      return SearchByCoordinatesQuery.Data(
        searchByCoordinates = searchByCoordinates
      )
    }

    /**
     * Writes only the name and value, leaving the surrounding braces to the caller as fromJson
     * does; a null searchByCoordinates is written as JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Data) {
      writer.name("searchByCoordinates")
      SearchByCoordinates.obj().nullable().toJson(writer, customScalarAdapters, value.searchByCoordinates)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.SearchByCoordinates]
   */
  object SearchByCoordinates : Adapter<SearchByCoordinatesQuery.SearchByCoordinates> {
    /**
     * Branches 0 to 3 below follow this order: filters, results, meta, pagination.
     */
    val RESPONSE_NAMES: List<String> = listOf("filters", "results", "meta", "pagination")

    /**
     * Of the four fields only meta is required; filters, results and pagination may be absent or
     * JSON null and then come out as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.SearchByCoordinates {
      var filters: SearchByCoordinatesQuery.Filters? = null
      // Null when the key is absent or null; an empty JSON array instead gives an empty list.
      var results: List<SearchByCoordinatesQuery.Result>? = null
      var meta: SearchByCoordinatesQuery.Meta? = null
      var pagination: SearchByCoordinatesQuery.Pagination? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filters = Filters.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each result object so Result.fromJson can read __typename first and
          // then rewind to re-read the same object as a hotel or package item. With no nullable()
          // between obj and list, each element must be an object; only the list as a whole may be
          // null.
          1 -> results = Result.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here, so a JSON null for meta fails when the object adapter tries to
          // open it, instead of becoming null.
          2 -> meta = Meta.obj().fromJson(reader, customScalarAdapters)
          3 -> pagination = Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // meta!! throws NullPointerException when the response never contained a meta key, which
      // aborts parsing of the whole searchByCoordinates object even if every other field was read.
      return SearchByCoordinatesQuery.SearchByCoordinates(
        filters = filters,
        results = results,
        meta = meta!!,
        pagination = pagination
      )
    }

    /**
     * Writes all four names in fixed order whatever their values; a null filters, results or
     * pagination is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.SearchByCoordinates) {
      writer.name("filters")
      Filters.obj().nullable().toJson(writer, customScalarAdapters, value.filters)

      writer.name("results")
      // Writes through the same obj(true).list() chain used for reading, so each element passes
      // through Result.toJson inside its own braces.
      Result.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.results)

      writer.name("meta")
      Meta.obj().toJson(writer, customScalarAdapters, value.meta)

      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Meta]
   */
  object Meta : Adapter<SearchByCoordinatesQuery.Meta> {
    /**
     * Five counts: count is required and non-null, while the other four may be null or absent.
     * Branches 0 to 4 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "countWithAvailability", "countHotel", "countPackage", "countTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Meta {
      // Starts as null so that a count missing from the JSON can be caught by the count!! check
      // when the model is built.
      var count: Int? = null
      var countWithAvailability: Int? = null
      var countHotel: Int? = null
      var countPackage: Int? = null
      var countTicket: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-null IntAdapter, unlike the other four counts, so a JSON null here
          // fails at once.
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"count": 12, "countHotel": null} gives count 12 and null for
          // countWithAvailability, countHotel, countPackage and countTicket, since an absent key
          // and a null value both leave the variable null.
          1 -> countWithAvailability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> countHotel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> countPackage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> countTicket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count!! fails when the object had no count key, even if all four optional counts were
      // present.
      return SearchByCoordinatesQuery.Meta(
        count = count!!,
        countWithAvailability = countWithAvailability,
        countHotel = countHotel,
        countPackage = countPackage,
        countTicket = countTicket
      )
    }

    /**
     * The four optional counts are written as explicit JSON null when unset, so reading this
     * output back gives the same nulls that an absent key would.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Meta) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("countWithAvailability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countWithAvailability)

      writer.name("countHotel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countHotel)

      writer.name("countPackage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countPackage)

      writer.name("countTicket")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countTicket)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Pagination]
   */
  object Pagination : Adapter<SearchByCoordinatesQuery.Pagination> {
    /**
     * count and current are typed Any and hold whatever value AnyAdapter produces; hasNext and
     * hasPrevious are plain booleans. Branches 0 to 3 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "current", "hasNext", "hasPrevious")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Pagination {
      // Typed Any rather than Int, so code reading Pagination.count must check the runtime type of
      // the value it gets.
      var count: Any? = null
      var current: Any? = null
      var hasNext: Boolean? = null
      var hasPrevious: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any JSON value is accepted here, a number or a string alike; the resulting Kotlin type
          // is chosen by AnyAdapter, not by this code.
          0 -> count = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> current = AnyAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter rejects a JSON null, and an absent hasNext or hasPrevious fails at the
          // !! below.
          2 -> hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPrevious = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so a pagination object missing any one of them fails here
      // even when the other three were read.
      return SearchByCoordinatesQuery.Pagination(
        count = count!!,
        current = current!!,
        hasNext = hasNext!!,
        hasPrevious = hasPrevious!!
      )
    }

    /**
     * AnyAdapter writes count and current back from whatever type they hold, so their JSON type
     * follows the stored value rather than a fixed type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Pagination) {
      writer.name("count")
      AnyAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("current")
      AnyAdapter.toJson(writer, customScalarAdapters, value.current)

      writer.name("hasNext")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)

      writer.name("hasPrevious")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevious)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Result]
   */
  object Result : Adapter<SearchByCoordinatesQuery.Result> {
    /**
     * Only __typename is matched in this first pass; every other field of a result is skipped here
     * and read later by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decides which fragment adapter applies and keeps both fragment fields; for one __typename at
     * most one of the two checks below can match, because each tests a different type name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Result {
      var typename: String? = null
      var asSearchResultHotelItem: SearchByCoordinatesQuery.AsSearchResultHotelItem? = null
      var asSearchResultPackageItem: SearchByCoordinatesQuery.AsSearchResultPackageItem? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-null StringAdapter, so a JSON null __typename fails here rather than
          // at the check below.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A result object with no __typename key stops parsing with IllegalStateException, and
      // nothing else from that object is kept.
      val __typename = typename ?:  throw IllegalStateException("__typename was not found")
      // possibleTypes("SearchResultHotelItem") matches only when __typename is that type name; the
      // variables and adapter context are passed because evaluate takes them.
      if (possibleTypes("SearchResultHotelItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves the buffered reader back to the start of this result object, so the
        // fragment adapter's own loop sees every field, __typename included. Without it the reader
        // would already be at the end of the object and the fragment would find no names.
        reader.rewind()
        // Fills the hotel fragment; asSearchResultPackageItem stays null in this case because the
        // package check below cannot also match the same type name.
        asSearchResultHotelItem = AsSearchResultHotelItem.fromJson(reader, customScalarAdapters)
      }
      // Example: __typename "SearchResultPackageItem" fails the hotel check above, passes this
      // one, and the result holds a package item with asSearchResultHotelItem null. Any third type
      // name passes neither check and keeps only __typename, with both fragments null.
      if (possibleTypes("SearchResultPackageItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Reads the package fields from the rewound object; branch 0 of its loop reads __typename
        // a second time.
        asSearchResultPackageItem = AsSearchResultPackageItem.fromJson(reader, customScalarAdapters)
      }
      // The returned __typename is the one read in the first pass, not the copy each fragment also
      // stores.
      return SearchByCoordinatesQuery.Result(
        __typename = __typename,
        asSearchResultHotelItem = asSearchResultHotelItem,
        asSearchResultPackageItem = asSearchResultPackageItem
      )
    }

    /**
     * The fragment's toJson is called directly rather than through obj(), so its fields are
     * written into the same JSON object that already holds __typename. A result with both
     * fragments null writes only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.asSearchResultHotelItem != null) {
        AsSearchResultHotelItem.toJson(writer, customScalarAdapters, value.asSearchResultHotelItem)
      }
      if (value.asSearchResultPackageItem != null) {
        AsSearchResultPackageItem.toJson(writer, customScalarAdapters, value.asSearchResultPackageItem)
      }
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.AsSearchResultHotelItem]
   */
  object AsSearchResultHotelItem : Adapter<SearchByCoordinatesQuery.AsSearchResultHotelItem> {
    /**
     * Fifteen names, numbered 0 to 14 below; the list begins with __typename because the rewound
     * reader presents that field again.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sku", "name", "url", "category", "description", "smallDescription", "address", "tags", "gallery", "amenities", "isAvailable", "stars", "huFreeCancellation")

    /**
     * Called from Result.fromJson after the rewind, so the reader sits at the start of the result
     * object and this loop reads it to the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.AsSearchResultHotelItem {
      var typename: String? = null
      var id: String? = null
      var sku: Any? = null
      var name: String? = null
      var url: String? = null
      var category: String? = null
      var description: String? = null
      var smallDescription: String? = null
      var address: SearchByCoordinatesQuery.Address? = null
      var tags: List<SearchByCoordinatesQuery.Tag>? = null
      var gallery: List<SearchByCoordinatesQuery.Gallery>? = null
      var amenities: List<SearchByCoordinatesQuery.Amenity>? = null
      var isAvailable: Boolean? = null
      var stars: Int? = null
      var huFreeCancellation: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is the only string field that may be null or absent; the other six strings use
          // StringAdapter and must be present and non-null.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sku is required but untyped: any JSON value is kept as Any, and only a missing key
          // fails, at sku!!.
          2 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> smallDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // address may be absent or null; the three lists that follow are required, and their
          // elements must not be null either, because no nullable() wraps them.
          8 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // An empty array is accepted and gives an empty list, while a JSON null list or a null
          // element fails.
          9 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          10 -> gallery = Gallery.obj().list().fromJson(reader, customScalarAdapters)
          11 -> amenities = Amenity.obj().list().fromJson(reader, customScalarAdapters)
          // Non-null BooleanAdapter, like huFreeCancellation below, so both must be real JSON
          // booleans.
          12 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // stars is read with the non-null IntAdapter.
          13 -> stars = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException for a required field the object lacked, without naming
      // the field, so a single missing key such as stars aborts parsing of the entire response.
      return SearchByCoordinatesQuery.AsSearchResultHotelItem(
        __typename = typename!!,
        id = id,
        sku = sku!!,
        name = name!!,
        url = url!!,
        category = category!!,
        description = description!!,
        smallDescription = smallDescription!!,
        address = address,
        tags = tags!!,
        gallery = gallery!!,
        amenities = amenities!!,
        isAvailable = isAvailable!!,
        stars = stars!!,
        huFreeCancellation = huFreeCancellation!!
      )
    }

    /**
     * Writes all fifteen fields in list order into the object Result.toJson is writing; a null id
     * or address is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.AsSearchResultHotelItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("smallDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.smallDescription)

      writer.name("address")
      // Goes through obj() because address is its own nested object, unlike the flat scalar fields
      // around it.
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("tags")
      // Writes each tag through Tag.toJson inside its own braces, in list order.
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

      writer.name("gallery")
      Gallery.obj().list().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("amenities")
      Amenity.obj().list().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.name("stars")
      IntAdapter.toJson(writer, customScalarAdapters, value.stars)

      writer.name("huFreeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Address]
   */
  object Address : Adapter<SearchByCoordinatesQuery.Address> {
    /**
     * Every field of an address is optional; an address object with none of these keys gives an
     * Address whose four values are all null.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "country", "geoLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Address {
      var city: String? = null
      var state: String? = null
      var country: String? = null
      var geoLocation: SearchByCoordinatesQuery.GeoLocation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // geoLocation may be null, but when it is present GeoLocation.fromJson requires both lat
          // and lon.
          3 -> geoLocation = GeoLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Address(
        city = city,
        state = state,
        country = country,
        geoLocation = geoLocation
      )
    }

    /**
     * Writes four names every time, so a null city, state, country or geoLocation appears as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("geoLocation")
      GeoLocation.obj().nullable().toJson(writer, customScalarAdapters, value.geoLocation)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.GeoLocation]
   */
  object GeoLocation : Adapter<SearchByCoordinatesQuery.GeoLocation> {
    /**
     * Two coordinates, both read with the non-null DoubleAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.GeoLocation {
      var lat: Double? = null
      var lon: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A whole-number JSON value such as 10 is read as the double 10.0.
          0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both coordinates are required: an object with lat but no lon fails at lon!!.
      return SearchByCoordinatesQuery.GeoLocation(
        lat = lat!!,
        lon = lon!!
      )
    }

    /**
     * Writes lat before lon; order carries no meaning for fromJson, which accepts the two in any
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.GeoLocation) {
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("lon")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Tag]
   */
  object Tag : Adapter<SearchByCoordinatesQuery.Tag> {
    /**
     * Two required strings, label then slug, numbered 0 and 1 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "slug")

    /**
     * A tag element missing label or slug fails here, which fails the enclosing tags list and with
     * it the whole parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Tag {
      var label: String? = null
      var slug: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Tag(
        label = label!!,
        slug = slug!!
      )
    }

    /**
     * Writes label before slug; fromJson accepts them in either order, so this order matters only
     * to whoever reads the output as text.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Tag) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Gallery]
   */
  object Gallery : Adapter<SearchByCoordinatesQuery.Gallery> {
    /**
     * Unlike Tag and Amenity, both fields of a gallery entry are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    /**
     * An empty object {} gives a Gallery with url and description both null, since neither branch
     * runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Gallery {
      var url: String? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Gallery(
        url = url,
        description = description
      )
    }

    /**
     * A null url or description is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Gallery) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Amenity]
   */
  object Amenity : Adapter<SearchByCoordinatesQuery.Amenity> {
    /**
     * Two required strings, name then category.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "category")

    /**
     * Both branches use the non-null StringAdapter, so a JSON null name or category fails at once
     * and a missing one fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Amenity {
      var name: String? = null
      var category: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Amenity(
        name = name!!,
        category = category!!
      )
    }

    /**
     * Mirrors fromJson: name and category are written as plain strings, with no null case.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Amenity) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.AsSearchResultPackageItem]
   */
  object AsSearchResultPackageItem : Adapter<SearchByCoordinatesQuery.AsSearchResultPackageItem> {
    /**
     * Sixteen names, 0 to 15; the first thirteen match the hotel item's first thirteen in name and
     * order, and the last three are startDate, endDate and quantityDescriptors in place of stars
     * and huFreeCancellation.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sku", "name", "url", "category", "description", "smallDescription", "address", "tags", "gallery", "amenities", "isAvailable", "startDate", "endDate", "quantityDescriptors")

    /**
     * Called from Result.fromJson after the rewind, like the hotel item, and builds its nested
     * values with Address1, Tag1, Gallery1, Amenity1 and QuantityDescriptors.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.AsSearchResultPackageItem {
      var typename: String? = null
      var id: String? = null
      var sku: Any? = null
      var name: String? = null
      var url: String? = null
      var category: String? = null
      var description: String? = null
      var smallDescription: String? = null
      // Address1 rather than Address: the package item's nested models are separate types with the
      // same fields, so the hotel adapters, which return the other types, cannot fill them.
      var address: SearchByCoordinatesQuery.Address1? = null
      var tags: List<SearchByCoordinatesQuery.Tag1>? = null
      var gallery: List<SearchByCoordinatesQuery.Gallery1>? = null
      var amenities: List<SearchByCoordinatesQuery.Amenity1>? = null
      var isAvailable: Boolean? = null
      var startDate: String? = null
      var endDate: String? = null
      var quantityDescriptors: SearchByCoordinatesQuery.QuantityDescriptors? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As in the hotel item, sku accepts any JSON value and is only checked for presence.
          2 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> smallDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> address = Address1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Tag1 elements, like the lists after it, must all be non-null objects, while an empty
          // array gives an empty list.
          9 -> tags = Tag1.obj().list().fromJson(reader, customScalarAdapters)
          10 -> gallery = Gallery1.obj().list().fromJson(reader, customScalarAdapters)
          11 -> amenities = Amenity1.obj().list().fromJson(reader, customScalarAdapters)
          12 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // startDate and endDate are kept as nullable strings with no date parsing; the text is
          // passed on exactly as it arrived.
          13 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // quantityDescriptors rejects a JSON null, and an absent field fails at the !! below.
          15 -> quantityDescriptors = QuantityDescriptors.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required set: typename, sku, name, url, category, description, smallDescription, tags,
      // gallery, amenities, isAvailable and quantityDescriptors.
      return SearchByCoordinatesQuery.AsSearchResultPackageItem(
        __typename = typename!!,
        id = id,
        sku = sku!!,
        name = name!!,
        url = url!!,
        category = category!!,
        description = description!!,
        smallDescription = smallDescription!!,
        address = address,
        tags = tags!!,
        gallery = gallery!!,
        amenities = amenities!!,
        isAvailable = isAvailable!!,
        startDate = startDate,
        endDate = endDate,
        quantityDescriptors = quantityDescriptors!!
      )
    }

    /**
     * Writes sixteen names in list order; startDate, endDate, id and address come out as JSON null
     * when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.AsSearchResultPackageItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("smallDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.smallDescription)

      writer.name("address")
      Address1.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("tags")
      Tag1.obj().list().toJson(writer, customScalarAdapters, value.tags)

      writer.name("gallery")
      Gallery1.obj().list().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("amenities")
      Amenity1.obj().list().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("quantityDescriptors")
      // No nullable() here, matching the read side, which never leaves quantityDescriptors null in
      // a built model.
      QuantityDescriptors.obj().toJson(writer, customScalarAdapters, value.quantityDescriptors)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Address1]
   */
  object Address1 : Adapter<SearchByCoordinatesQuery.Address1> {
    /**
     * Same four optional fields as Address, read into Address1 and GeoLocation1 for the package
     * item.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "country", "geoLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Address1 {
      var city: String? = null
      var state: String? = null
      var country: String? = null
      var geoLocation: SearchByCoordinatesQuery.GeoLocation1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A present geoLocation must carry both lat and lon, which GeoLocation1.fromJson
          // enforces.
          3 -> geoLocation = GeoLocation1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Address1(
        city = city,
        state = state,
        country = country,
        geoLocation = geoLocation
      )
    }

    /**
     * Writes all four names, with JSON null for any unset value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Address1) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("geoLocation")
      GeoLocation1.obj().nullable().toJson(writer, customScalarAdapters, value.geoLocation)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.GeoLocation1]
   */
  object GeoLocation1 : Adapter<SearchByCoordinatesQuery.GeoLocation1> {
    /**
     * Same lat and lon pair as GeoLocation, both required doubles.
     */
    val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.GeoLocation1 {
      var lat: Double? = null
      var lon: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"lat": 1.5, "lon": 2} gives GeoLocation1(lat = 1.5, lon = 2.0), while {"lat":
      // 1.5} alone fails at lon!!.
      return SearchByCoordinatesQuery.GeoLocation1(
        lat = lat!!,
        lon = lon!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.GeoLocation1) {
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("lon")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Tag1]
   */
  object Tag1 : Adapter<SearchByCoordinatesQuery.Tag1> {
    /**
     * Same shape as Tag, for the package item's tags list.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "slug")

    /**
     * A repeated label key leaves the last value read, since each match simply reassigns the
     * variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Tag1 {
      var label: String? = null
      var slug: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Tag1(
        label = label!!,
        slug = slug!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Tag1) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Gallery1]
   */
  object Gallery1 : Adapter<SearchByCoordinatesQuery.Gallery1> {
    /**
     * Optional url and description, as in Gallery.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Gallery1 {
      var url: String? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values pass through as read, null included; no check requires either one.
      return SearchByCoordinatesQuery.Gallery1(
        url = url,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Gallery1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Amenity1]
   */
  object Amenity1 : Adapter<SearchByCoordinatesQuery.Amenity1> {
    /**
     * Required name and category, as in Amenity.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Amenity1 {
      var name: String? = null
      var category: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An amenity missing category fails at category!! even when name was read.
      return SearchByCoordinatesQuery.Amenity1(
        name = name!!,
        category = category!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Amenity1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.QuantityDescriptors]
   */
  object QuantityDescriptors : Adapter<SearchByCoordinatesQuery.QuantityDescriptors> {
    /**
     * duration and maxPeople are required Ints; nights and maxFreeChildrenAge may be null or
     * absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("duration", "nights", "maxFreeChildrenAge", "maxPeople")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.QuantityDescriptors {
      var duration: Int? = null
      var nights: Int? = null
      var maxFreeChildrenAge: Int? = null
      var maxPeople: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"duration": 5, "maxPeople": 2} gives duration 5, maxPeople 2 and null for
          // both nights and maxFreeChildrenAge.
          1 -> nights = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxFreeChildrenAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxPeople = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // duration!! or maxPeople!! fails when that key was absent; a JSON null for either already
      // failed inside IntAdapter.
      return SearchByCoordinatesQuery.QuantityDescriptors(
        duration = duration!!,
        nights = nights,
        maxFreeChildrenAge = maxFreeChildrenAge,
        maxPeople = maxPeople!!
      )
    }

    /**
     * Writes the two optional counts as JSON null when unset, and the two required ones as plain
     * numbers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.QuantityDescriptors) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("nights")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nights)

      writer.name("maxFreeChildrenAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxFreeChildrenAge)

      writer.name("maxPeople")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxPeople)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Filters]
   */
  object Filters : Adapter<SearchByCoordinatesQuery.Filters> {
    /**
     * Twelve filter groups, numbered 0 to 11 below, none of them required.
     */
    val RESPONSE_NAMES: List<String> = listOf("cities", "states", "countries", "departureCities", "duration", "food", "people", "priceInterval", "prices", "stars", "productType", "years")

    /**
     * Every field is nullable at two levels, the list as a whole and each element in it, so a
     * filters object with no keys at all is valid and yields a Filters holding twelve nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Filters {
      var cities: List<SearchByCoordinatesQuery.City?>? = null
      var states: List<SearchByCoordinatesQuery.State?>? = null
      var countries: List<SearchByCoordinatesQuery.Country?>? = null
      var departureCities: List<SearchByCoordinatesQuery.DepartureCity?>? = null
      var duration: List<SearchByCoordinatesQuery.Duration?>? = null
      var food: List<SearchByCoordinatesQuery.Food?>? = null
      var people: List<SearchByCoordinatesQuery.Person?>? = null
      var priceInterval: SearchByCoordinatesQuery.PriceInterval? = null
      var prices: List<SearchByCoordinatesQuery.Price?>? = null
      var stars: List<SearchByCoordinatesQuery.Star?>? = null
      var productType: List<SearchByCoordinatesQuery.ProductType?>? = null
      var years: List<SearchByCoordinatesQuery.Year?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: City.obj() reads one element, nullable() allows a null
          // element, list() reads the array and the outer nullable() allows the whole value to be
          // null. Example: [null, {"label": "A", "filter": "a", "count": 3}] gives a two-element
          // list whose first entry is null.
          0 -> cities = City.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> states = State.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> countries = Country.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> departureCities = DepartureCity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> duration = Duration.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> food = Food.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> people = Person.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // priceInterval is a single nullable object, not a list, unlike the other eleven fields.
          7 -> priceInterval = PriceInterval.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> prices = Price.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> stars = Star.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> productType = ProductType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> years = Year.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! appears here, so building Filters cannot fail; any failure comes from the nested
      // element adapters while reading.
      return SearchByCoordinatesQuery.Filters(
        cities = cities,
        states = states,
        countries = countries,
        departureCities = departureCities,
        duration = duration,
        food = food,
        people = people,
        priceInterval = priceInterval,
        prices = prices,
        stars = stars,
        productType = productType,
        years = years
      )
    }

    /**
     * Writes all twelve names; a null list is written as null and a null element inside a list as
     * a null entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Filters) {
      writer.name("cities")
      City.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cities)

      writer.name("states")
      State.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)

      writer.name("countries")
      Country.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.countries)

      writer.name("departureCities")
      DepartureCity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.departureCities)

      writer.name("duration")
      Duration.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("food")
      Food.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.food)

      writer.name("people")
      Person.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.people)

      writer.name("priceInterval")
      PriceInterval.obj().nullable().toJson(writer, customScalarAdapters, value.priceInterval)

      writer.name("prices")
      Price.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.prices)

      writer.name("stars")
      Star.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stars)

      writer.name("productType")
      ProductType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.productType)

      writer.name("years")
      Year.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.years)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.City]
   */
  object City : Adapter<SearchByCoordinatesQuery.City> {
    /**
     * label, filter and count, all required; the same three-field shape is shared by State,
     * Country, DepartureCity, Duration, Food, Person, Star, ProductType and Year.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.City {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A city element missing one of its three fields fails here rather than becoming a null
      // element; only a JSON null element turns into null, through the nullable() in Filters.
      return SearchByCoordinatesQuery.City(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    /**
     * Writes the three fields as a string, a string and an Int, with no null case.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.City) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.State]
   */
  object State : Adapter<SearchByCoordinatesQuery.State> {
    /**
     * Same three required fields as City.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.State {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an element {"label": "X", "filter": "x"} with no count fails at count!!, aborting
      // the whole parse.
      return SearchByCoordinatesQuery.State(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    /**
     * Mirrors fromJson; the written order label, filter, count matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.State) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Country]
   */
  object Country : Adapter<SearchByCoordinatesQuery.Country> {
    /**
     * Same three required fields as City, read from the countries field of Filters.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Country {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          // count is read as an Int and stored as is; nothing here compares it with other counts.
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchByCoordinatesQuery.Country(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    /**
     * Writes all three fields as plain values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Country) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.DepartureCity]
   */
  object DepartureCity : Adapter<SearchByCoordinatesQuery.DepartureCity> {
    /**
     * Same three required fields as City, read from the departureCities list.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.DepartureCity {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A duplicate key in the element leaves its last value, since each branch reassigns the
      // variable.
      return SearchByCoordinatesQuery.DepartureCity(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.DepartureCity) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Duration]
   */
  object Duration : Adapter<SearchByCoordinatesQuery.Duration> {
    /**
     * Holds the same label, filter and count fields as City, not a time value.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Duration {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails at the first missing field among label, filter and count, in that order of the !!
      // checks.
      return SearchByCoordinatesQuery.Duration(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Duration) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Food]
   */
  object Food : Adapter<SearchByCoordinatesQuery.Food> {
    /**
     * Same three required fields as City, read from the food list.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Food {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a complete element reaches this constructor; a JSON null element was already turned
      // into null by Filters.
      return SearchByCoordinatesQuery.Food(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Food) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Person]
   */
  object Person : Adapter<SearchByCoordinatesQuery.Person> {
    /**
     * Same three required fields as City, read from the people field of Filters.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Person {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only when all three keys were present with non-null values.
      return SearchByCoordinatesQuery.Person(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Person) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.PriceInterval]
   */
  object PriceInterval : Adapter<SearchByCoordinatesQuery.PriceInterval> {
    /**
     * Two required doubles, min and max.
     */
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.PriceInterval {
      var min: Double? = null
      var max: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A whole-number JSON value such as 100 becomes 100.0.
          0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are stored as read, with no comparison between them.
      return SearchByCoordinatesQuery.PriceInterval(
        min = min!!,
        max = max!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.PriceInterval) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Price]
   */
  object Price : Adapter<SearchByCoordinatesQuery.Price> {
    /**
     * Four required fields: integer min and maxExclusive, a filter string and a count.
     */
    val RESPONSE_NAMES: List<String> = listOf("min", "maxExclusive", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Price {
      var min: Int? = null
      var maxExclusive: Int? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as Int here, whereas PriceInterval reads its min and max as Double.
          0 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxExclusive = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A price element missing any of its four keys fails at the matching !!.
      return SearchByCoordinatesQuery.Price(
        min = min!!,
        maxExclusive = maxExclusive!!,
        filter = filter!!,
        count = count!!
      )
    }

    /**
     * Writes min, maxExclusive, filter and count in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Price) {
      writer.name("min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("maxExclusive")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxExclusive)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Star]
   */
  object Star : Adapter<SearchByCoordinatesQuery.Star> {
    /**
     * Same three required fields as City, read from the stars list of Filters rather than the
     * hotel item's stars Int.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Star {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count!! and the other checks fail for an incomplete element, as for City.
      return SearchByCoordinatesQuery.Star(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Star) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.ProductType]
   */
  object ProductType : Adapter<SearchByCoordinatesQuery.ProductType> {
    /**
     * Same three required fields as City, read from the productType list.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.ProductType {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values come from non-null adapters, so each is either present here or has
      // already caused a failure.
      return SearchByCoordinatesQuery.ProductType(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.ProductType) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * [Adapter] for [SearchByCoordinatesQuery.Year]
   */
  object Year : Adapter<SearchByCoordinatesQuery.Year> {
    /**
     * Same three required fields as City, read from the years list, the last group in Filters.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")

    /**
     * Reads label and filter as strings and count as an Int, in any order the JSON gives them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery.Year {
      var label: String? = null
      var filter: String? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A year element lacking label, filter or count fails here, aborting the parse.
      return SearchByCoordinatesQuery.Year(
        label = label!!,
        filter = filter!!,
        count = count!!
      )
    }

    /**
     * Writes the three fields in list order, ending the chain of adapters that Filters.toJson
     * calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByCoordinatesQuery.Year) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
