/*
 * Converts the JSON data of the SearchTicketQuery response to and from its Kotlin model classes
 * through Apollo Adapter objects, one per nested object type. Reading starts at Data, which passes
 * the searchTicket object to SearchTicket, which passes filters, results, meta and pagination to
 * their own adapters, down to leaves such as Price, Gallery and Amenity. Each fromJson gathers
 * fields into local nullable variables while selectName walks the keys, then builds the model,
 * forcing with !! each field the model takes as non-null. Each toJson writes every field back in
 * RESPONSE_NAMES order. No adapter keeps state besides its constant name list.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchTicketQuery
import hurb.com.network.type.ProductDurationUnit
import hurb.com.network.type.adapter.ProductDurationUnit_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// obj() wraps an object adapter, list() turns an adapter into a list adapter and nullable() lets an adapter take null.
object SearchTicketQuery_ResponseAdapter {
  /**
   * Root adapter for the response data. Its one field, searchTicket, is never forced with !!, so
   * an empty data object {} yields Data(searchTicket = null) instead of an exception.
   */
  object Data : Adapter<SearchTicketQuery.Data> {
    /**
     * The body makes no beginObject or endObject call, so the reader must already be positioned
     * inside the data object when this runs, and must be closed by the caller afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTicketQuery.Data {
      var _searchTicket: SearchTicketQuery.SearchTicket? = null
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, so each branch number must
        // stay in step with that list's order. Any other value ends the loop. If a key appears
        // twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj().nullable(), a JSON null for searchTicket comes back as null without
          // SearchTicket.fromJson running, while an object is opened by obj() and its fields are
          // read by SearchTicket.
          0 -> _searchTicket = SearchTicket.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Data(
        searchTicket = _searchTicket
      )
    }

    /**
     * Writes only the searchTicket name and value; the enclosing braces come from the caller, as
     * with fromJson. A null searchTicket is written as JSON null, so the key is always present in
     * the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Data,
    ) {
      writer.name("searchTicket")
      SearchTicket.obj().nullable().toJson(writer, customScalarAdapters, value.searchTicket)
    }

    val RESPONSE_NAMES: List<String> = listOf("searchTicket")
  }

  /**
   * Groups the search output into filters, results, meta and pagination. Only meta is forced after
   * the loop, so the other three may come back null when their keys are missing or hold JSON null.
   */
  object SearchTicket : Adapter<SearchTicketQuery.SearchTicket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.SearchTicket {
      var _filters: SearchTicketQuery.Filters? = null
      var _results: List<SearchTicketQuery.Result>? = null
      var _meta: SearchTicketQuery.Meta? = null
      var _pagination: SearchTicketQuery.Pagination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filters = Filters.obj().nullable().fromJson(reader, customScalarAdapters)
          // The results list itself may be null, but its elements are read without nullable(), so
          // the array must hold objects only. For example, "results": null gives null and
          // "results": [] gives an empty list, and both are accepted.
          1 -> _results = Result.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Meta is the one child read without nullable(), so a JSON null here is not allowed through
          // as it is for the other fields.
          2 -> _meta = Meta.obj().fromJson(reader, customScalarAdapters)
          3 -> _pagination = Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // meta is forced here, so JSON such as {"filters": null, "results": []} that lacks a meta
      // key leaves _meta null and !! throws NullPointerException before any SearchTicket is built.
      return SearchTicketQuery.SearchTicket(
        filters = _filters,
        results = _results,
        meta = _meta!!,
        pagination = _pagination
      )
    }

    /**
     * Every key is written even when its value is null; the nullable() wrappers emit JSON null for
     * filters, results and pagination, while meta always has a value because the model requires
     * it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.SearchTicket,
    ) {
      writer.name("filters")
      Filters.obj().nullable().toJson(writer, customScalarAdapters, value.filters)
      writer.name("results")
      Result.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.results)
      writer.name("meta")
      Meta.obj().toJson(writer, customScalarAdapters, value.meta)
      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    }

    /**
     * Four names map to branches 0 to 3; meta sits at index 2 and is the only one whose absence
     * makes fromJson fail.
     */
    val RESPONSE_NAMES: List<String> = listOf("filters", "results", "meta", "pagination")
  }

  /**
   * Each of the three groups may be null on its own, and the two lists may also hold null
   * elements, so code that reads Filters has to check both the list and each item.
   */
  object Filters : Adapter<SearchTicketQuery.Filters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Filters {
      var _destinations: List<SearchTicketQuery.Destination?>? = null
      var _priceInterval: SearchTicketQuery.PriceInterval? = null
      var _prices: List<SearchTicketQuery.Price?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from right to left: the outer nullable() accepts a null array, list()
          // reads the array, and the inner nullable() accepts a null element. So [{...}, null]
          // becomes a two-item list whose second item is null, while a missing key leaves the
          // whole list null.
          0 -> _destinations = Destination.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _priceInterval = PriceInterval.obj().nullable().fromJson(reader, customScalarAdapters)
          // prices uses the same chain as destinations, so null elements are kept in place and the
          // list length matches the JSON array.
          2 -> _prices = Price.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is forced here, so an empty filters object {} yields Filters with all three
      // fields null.
      return SearchTicketQuery.Filters(
        destinations = _destinations,
        priceInterval = _priceInterval,
        prices = _prices
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Filters,
    ) {
      writer.name("destinations")
      // Uses the same adapter chain as fromJson, so a null element is written back as JSON null at
      // the same position in the array.
      Destination.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.destinations)
      writer.name("priceInterval")
      PriceInterval.obj().nullable().toJson(writer, customScalarAdapters, value.priceInterval)
      writer.name("prices")
      Price.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.prices)
    }

    val RESPONSE_NAMES: List<String> = listOf("destinations", "priceInterval", "prices")
  }

  /**
   * All three fields are forced in the return below, so a destination entry lacking label, filter
   * or count throws and fails the whole parse instead of being dropped from the list.
   */
  object Destination : Adapter<SearchTicketQuery.Destination> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Destination {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a String that is treated as required, and IntAdapter reads an Int. Address and
          // Gallery use NullableStringAdapter instead, which leaves their strings nullable.
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Destination(
        label = _label!!,
        filter = _filter!!,
        count = _count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Destination,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")
  }

  /**
   * Both bounds are Doubles and both are forced, so an object with only min, such as {"min":
   * 10.0}, throws at max!!. Nothing here checks that min is not above max; the values pass through
   * as sent.
   */
  object PriceInterval : Adapter<SearchTicketQuery.PriceInterval> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.PriceInterval {
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.PriceInterval(
        min = _min!!,
        max = _max!!
      )
    }

    /**
     * Writes min before max; since fromJson matches keys by name through selectName, this order
     * only shapes the output text and does not matter for reading it back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.PriceInterval,
    ) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Unlike PriceInterval, the bounds here are Ints read with IntAdapter, and each Price also
   * carries its own filter string and count. All four fields are forced, so any missing one
   * throws.
   */
  object Price : Adapter<SearchTicketQuery.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Price {
      var _min: Int? = null
      var _maxExclusive: Int? = null
      var _filter: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxExclusive = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Price(
        min = _min!!,
        maxExclusive = _maxExclusive!!,
        filter = _filter!!,
        count = _count!!
      )
    }

    /**
     * Writes the four fields back in the order min, maxExclusive, filter, count, each as a
     * non-null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Price,
    ) {
      writer.name("min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("maxExclusive")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxExclusive)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "maxExclusive", "filter", "count")
  }

  /**
   * One search hit. Seven of its nine fields are forced with !!, so a result lacking any of sku,
   * name, url, schedule, gallery, amenities or isAvailable stops the whole response from parsing;
   * only duration and address may be missing or null.
   */
  object Result : Adapter<SearchTicketQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Result {
      var _sku: Any? = null
      var _name: String? = null
      var _url: String? = null
      var _duration: SearchTicketQuery.Duration? = null
      var _schedule: SearchTicketQuery.Schedule? = null
      var _address: SearchTicketQuery.Address? = null
      var _gallery: List<SearchTicketQuery.Gallery>? = null
      var _amenities: List<SearchTicketQuery.Amenity>? = null
      var _isAvailable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads sku as Any, so its runtime type depends on what that adapter produces from
          // the JSON. Callers must not assume it is a String or a number.
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _duration = Duration.obj().nullable().fromJson(reader, customScalarAdapters)
          // Schedule is read without nullable(), so its object must be present. Its operationDays list
          // inside it may still be null.
          4 -> _schedule = Schedule.obj().fromJson(reader, customScalarAdapters)
          5 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // gallery and amenities are lists without the nullable() wrapper, and their items are not
          // nullable either. Their elements still have nullable fields of their own, as Gallery
          // shows.
          6 -> _gallery = Gallery.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _amenities = Amenity.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a result with every key but address and duration builds fine with those two set
      // to null, while a result missing isAvailable throws NullPointerException here after all its
      // other fields were already read.
      return SearchTicketQuery.Result(
        sku = _sku!!,
        name = _name!!,
        url = _url!!,
        duration = _duration,
        schedule = _schedule!!,
        address = _address,
        gallery = _gallery!!,
        amenities = _amenities!!,
        isAvailable = _isAvailable!!
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order. sku goes back through AnyAdapter, so whatever
     * value fromJson stored for it is written by that same adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Result,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("duration")
      Duration.obj().nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("schedule")
      Schedule.obj().toJson(writer, customScalarAdapters, value.schedule)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("gallery")
      Gallery.obj().list().toJson(writer, customScalarAdapters, value.gallery)
      writer.name("amenities")
      Amenity.obj().list().toJson(writer, customScalarAdapters, value.amenities)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }

    /**
     * Nine names, indexed 0 to 8 to match the when branches above; gallery is 6 and amenities is
     * 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("sku", "name", "url", "duration", "schedule",
        "address", "gallery", "amenities", "isAvailable")
  }

  /**
   * A length of time given as a Double value plus an optional ProductDurationUnit. value is
   * forced, so a duration object without value throws even though duration itself is optional in
   * Result.
   */
  object Duration : Adapter<SearchTicketQuery.Duration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Duration {
      var _value: Double? = null
      var _unit: ProductDurationUnit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Unit values go through ProductDurationUnit_ResponseAdapter, wrapped by nullable() so that a
          // JSON null is accepted.
          1 -> _unit = ProductDurationUnit_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // unit stays null both when the key is missing and when it holds JSON null; only value is
      // checked.
      return SearchTicketQuery.Duration(
        value = _value!!,
        unit = _unit
      )
    }

    /**
     * unit is written through the same nullable() wrapper, so a null unit becomes JSON null rather
     * than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Duration,
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("unit")
      ProductDurationUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.unit)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "unit")
  }

  /**
   * The object is required in Result, but its one field is not, so {} and {"operationDays": null}
   * both give Schedule(operationDays = null).
   */
  object Schedule : Adapter<SearchTicketQuery.Schedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Schedule {
      var _operationDays: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but StringAdapter is not wrapped in nullable(), so the array
          // must hold strings only; for example ["a", "b"] gives a two-item list.
          0 -> _operationDays = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Schedule(
        operationDays = _operationDays
      )
    }

    /**
     * Writes operationDays back with the same list().nullable() chain, so a null list is written
     * as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Schedule,
    ) {
      writer.name("operationDays")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.operationDays)
    }

    val RESPONSE_NAMES: List<String> = listOf("operationDays")
  }

  /**
   * Every field is read with NullableStringAdapter and assigned without !!. An empty or missing address object
   * therefore yields an Address with all four fields null.
   */
  object Address : Adapter<SearchTicketQuery.Address> {
    /**
     * Each branch uses NullableStringAdapter, so an explicit JSON null and a missing key end the
     * same way, with the variable left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _country: String? = null
      var _destination: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Address(
        city = _city,
        state = _state,
        country = _country,
        destination = _destination
      )
    }

    /**
     * All four keys are always written, null ones as JSON null, so the output has the same shape
     * whether or not values were present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Address,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
    }

    val RESPONSE_NAMES: List<String> = listOf("city", "state", "country", "destination")
  }

  /**
   * Both fields are nullable, so each gallery item always builds, even as Gallery(url = null,
   * description = null) from {}; the gallery list in Result is required, but its items may carry
   * no URL.
   */
  object Gallery : Adapter<SearchTicketQuery.Gallery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Gallery {
      var _url: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Gallery(
        url = _url,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Gallery,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("url", "description")
  }

  /**
   * Both name and category are forced below, so, unlike Gallery items, an amenity entry missing
   * either key throws and stops the whole Result from parsing.
   */
  object Amenity : Adapter<SearchTicketQuery.Amenity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Amenity {
      var _name: String? = null
      var _category: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Amenity(
        name = _name!!,
        category = _category!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Amenity,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "category")
  }

  /**
   * Only count is required. The three per-kind counts and countWithAvailability are read with
   * NullableIntAdapter and may stay null, so callers must not treat an absent value as zero.
   */
  object Meta : Adapter<SearchTicketQuery.Meta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Meta {
      var _count: Int? = null
      var _countWithAvailability: Int? = null
      var _countHotel: Int? = null
      var _countPackage: Int? = null
      var _countTicket: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter is used for the optional Int fields, while IntAdapter is used where the value is
          // later forced with !!.
          1 -> _countWithAvailability = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _countHotel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countPackage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countTicket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Meta(
        count = _count!!,
        countWithAvailability = _countWithAvailability,
        countHotel = _countHotel,
        countPackage = _countPackage,
        countTicket = _countTicket
      )
    }

    /**
     * Every key is written; the four nullable counts go out as JSON null when unset, so a round
     * trip keeps null distinct from zero.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Meta,
    ) {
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

    val RESPONSE_NAMES: List<String> = listOf("count", "countWithAvailability", "countHotel",
        "countPackage", "countTicket")
  }

  /**
   * count and current are read through AnyAdapter as Any, like sku. hasNext and hasPrevious are
   * required Booleans.
   */
  object Pagination : Adapter<SearchTicketQuery.Pagination> {
    /**
     * count and current are kept as whatever AnyAdapter returns and are still forced with !!, so a
     * missing key throws even though the value may be of any JSON type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchTicketQuery.Pagination {
      var _count: Any? = null
      var _current: Any? = null
      var _hasNext: Boolean? = null
      var _hasPrevious: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _current = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPrevious = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are forced. Example: {"count": 3, "current": 1, "hasNext": false} lacks
      // hasPrevious, so _hasPrevious stays null and !! throws NullPointerException here.
      return SearchTicketQuery.Pagination(
        count = _count!!,
        current = _current!!,
        hasNext = _hasNext!!,
        hasPrevious = _hasPrevious!!
      )
    }

    /**
     * Writes count and current back through AnyAdapter and the two flags through BooleanAdapter,
     * in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTicketQuery.Pagination,
    ) {
      writer.name("count")
      AnyAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("current")
      AnyAdapter.toJson(writer, customScalarAdapters, value.current)
      writer.name("hasNext")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
      writer.name("hasPrevious")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevious)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "current", "hasNext", "hasPrevious")
  }
}
