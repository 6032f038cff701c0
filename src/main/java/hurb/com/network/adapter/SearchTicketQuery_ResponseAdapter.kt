package hurb.com.network.adapter

import hurb.com.network.SearchTicketQuery
import hurb.com.network.type.ProductDurationUnit
import hurb.com.network.type.adapter.ProductDurationUnit_ResponseAdapter
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

// d_2.d wraps an object adapter, d_2.a turns an adapter into a list adapter and d_2.b lets an adapter take null.
object SearchTicketQuery_ResponseAdapter {
  object Data : b_2<SearchTicketQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchTicketQuery.Data {
      var _searchTicket: SearchTicketQuery.SearchTicket? = null
      while (true) {
        // Q1 returns the position of the next key in RESPONSE_NAMES, so each branch number must
        // stay in step with that list's order. Any other value ends the loop. If a key appears
        // twice, the later value overwrites the earlier one.
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _searchTicket = d_2.b(d_2.d(SearchTicket, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Data(
        searchTicket = _searchTicket
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Data,
    ) {
      // Every toJson here writes each key even when its value is null, in the same order as
      // RESPONSE_NAMES. This lets the output be read back by fromJson.
      writer.H0("searchTicket")
      d_2.b(d_2.d(SearchTicket, false)).toJson(writer, customScalarAdapters, value.searchTicket)
    }

    /**
     * The order of this list is what the when branches in fromJson rely on. Reordering it without
     * renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchTicket")
  }

  /**
   * Only meta is required here. filters, results and pagination may each be absent or null.
   */
  object SearchTicket : b_2<SearchTicketQuery.SearchTicket> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.SearchTicket {
      var _filters: SearchTicketQuery.Filters? = null
      var _results: List<SearchTicketQuery.Result>? = null
      var _meta: SearchTicketQuery.Meta? = null
      var _pagination: SearchTicketQuery.Pagination? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _filters = d_2.b(d_2.d(Filters, false)).fromJson(reader, customScalarAdapters)
          1 -> _results = d_2.b(d_2.a(d_2.d(Result, false))).fromJson(reader,
              customScalarAdapters)
          // Meta is the one child read without d_2.b, so a JSON null here is not allowed through
          // as it is for the other fields.
          2 -> _meta = d_2.d(Meta, false).fromJson(reader, customScalarAdapters)
          3 -> _pagination = d_2.b(d_2.d(Pagination, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.SearchTicket(
        filters = _filters,
        results = _results,
        meta = _meta!!,
        pagination = _pagination
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.SearchTicket,
    ) {
      writer.H0("filters")
      d_2.b(d_2.d(Filters, false)).toJson(writer, customScalarAdapters, value.filters)
      writer.H0("results")
      d_2.b(d_2.a(d_2.d(Result, false))).toJson(writer, customScalarAdapters,
          value.results)
      writer.H0("meta")
      d_2.d(Meta, false).toJson(writer, customScalarAdapters, value.meta)
      writer.H0("pagination")
      d_2.b(d_2.d(Pagination, false)).toJson(writer, customScalarAdapters, value.pagination)
    }

    val RESPONSE_NAMES: List<String> = listOf("filters", "results", "meta", "pagination")
  }

  /**
   * Holds three independent facets. Each may be null, and both lists may hold null entries.
   */
  object Filters : b_2<SearchTicketQuery.Filters> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Filters {
      var _destinations: List<SearchTicketQuery.Destination?>? = null
      var _priceInterval: SearchTicketQuery.PriceInterval? = null
      var _prices: List<SearchTicketQuery.Price?>? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The wrapping is nullable list of nullable Destination. A JSON null inside the array
          // becomes a null element and does not fail the read.
          0 -> _destinations = d_2.b(d_2.a(d_2.b(d_2.d(Destination, false)))).fromJson(reader, customScalarAdapters)
          1 -> _priceInterval = d_2.b(d_2.d(PriceInterval, false)).fromJson(reader, customScalarAdapters)
          2 -> _prices = d_2.b(d_2.a(d_2.b(d_2.d(Price, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Filters(
        destinations = _destinations,
        priceInterval = _priceInterval,
        prices = _prices
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Filters,
    ) {
      writer.H0("destinations")
      d_2.b(d_2.a(d_2.b(d_2.d(Destination, false)))).toJson(writer,
          customScalarAdapters, value.destinations)
      writer.H0("priceInterval")
      d_2.b(d_2.d(PriceInterval, false)).toJson(writer, customScalarAdapters, value.priceInterval)
      writer.H0("prices")
      d_2.b(d_2.a(d_2.b(d_2.d(Price, false)))).toJson(writer, customScalarAdapters,
          value.prices)
    }

    val RESPONSE_NAMES: List<String> = listOf("destinations", "priceInterval", "prices")
  }

  /**
   * All three fields are required. A response missing any one of them throws at the !! checks
   * below.
   */
  object Destination : b_2<SearchTicketQuery.Destination> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Destination {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // d_2.a reads a String that is treated as required, and d_2.b reads an Int. Address and
          // Gallery use d_2.i instead, which leaves their strings nullable.
          0 -> _label = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _filter = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _count = d_2.b.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Destination,
    ) {
      writer.H0("label")
      d_2.a.toJson(writer, customScalarAdapters, value.label)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("count")
      d_2.b.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("label", "filter", "count")
  }

  /**
   * min and max are Doubles here. Price below uses Int bounds, so the two range types cannot be
   * swapped.
   */
  object PriceInterval : b_2<SearchTicketQuery.PriceInterval> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.PriceInterval {
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _min = d_2.c.fromJson(reader, customScalarAdapters)
          1 -> _max = d_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.PriceInterval(
        min = _min!!,
        max = _max!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.PriceInterval,
    ) {
      writer.H0("min")
      d_2.c.toJson(writer, customScalarAdapters, value.min)
      writer.H0("max")
      d_2.c.toJson(writer, customScalarAdapters, value.max)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Each bucket carries Int bounds named min and maxExclusive, a filter string and a count. All
   * four are required by the !! checks.
   */
  object Price : b_2<SearchTicketQuery.Price> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Price {
      var _min: Int? = null
      var _maxExclusive: Int? = null
      var _filter: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _min = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> _maxExclusive = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> _filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _count = d_2.b.fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Price,
    ) {
      writer.H0("min")
      d_2.b.toJson(writer, customScalarAdapters, value.min)
      writer.H0("maxExclusive")
      d_2.b.toJson(writer, customScalarAdapters, value.maxExclusive)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("count")
      d_2.b.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("min", "maxExclusive", "filter", "count")
  }

  /**
   * One search hit. sku, name, url, schedule, gallery, amenities and isAvailable are required.
   * duration and address may be null.
   */
  object Result : b_2<SearchTicketQuery.Result> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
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
        when (reader.Q1(RESPONSE_NAMES)) {
          // d_2.g reads sku as Any, so its runtime type depends on what that adapter produces from
          // the JSON. Callers must not assume it is a String or a number.
          0 -> _sku = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _duration = d_2.b(d_2.d(Duration, false)).fromJson(reader, customScalarAdapters)
          // Schedule is read without d_2.b, so its object must be present. Its operationDays list
          // inside it may still be null.
          4 -> _schedule = d_2.d(Schedule, false).fromJson(reader, customScalarAdapters)
          5 -> _address = d_2.b(d_2.d(Address, false)).fromJson(reader, customScalarAdapters)
          // gallery and amenities are lists without the d_2.b wrapper, and their items are not
          // nullable either. Their elements still have nullable fields of their own, as Gallery
          // shows.
          6 -> _gallery = d_2.a(d_2.d(Gallery, false)).fromJson(reader, customScalarAdapters)
          7 -> _amenities = d_2.a(d_2.d(Amenity, false)).fromJson(reader, customScalarAdapters)
          8 -> _isAvailable = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Result,
    ) {
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.H0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.H0("duration")
      d_2.b(d_2.d(Duration, false)).toJson(writer, customScalarAdapters, value.duration)
      writer.H0("schedule")
      d_2.d(Schedule, false).toJson(writer, customScalarAdapters, value.schedule)
      writer.H0("address")
      d_2.b(d_2.d(Address, false)).toJson(writer, customScalarAdapters, value.address)
      writer.H0("gallery")
      d_2.a(d_2.d(Gallery, false)).b(writer, customScalarAdapters, value.gallery)
      writer.H0("amenities")
      d_2.a(d_2.d(Amenity, false)).b(writer, customScalarAdapters, value.amenities)
      writer.H0("isAvailable")
      d_2.f.toJson(writer, customScalarAdapters, value.isAvailable)
    }

    val RESPONSE_NAMES: List<String> = listOf("sku", "name", "url", "duration", "schedule",
        "address", "gallery", "amenities", "isAvailable")
  }

  /**
   * value is required and unit is optional. A missing unit leaves unit null and does not throw.
   */
  object Duration : b_2<SearchTicketQuery.Duration> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Duration {
      var _value: Double? = null
      var _unit: ProductDurationUnit? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _value = d_2.c.fromJson(reader, customScalarAdapters)
          // Unit values go through ProductDurationUnit_ResponseAdapter, wrapped by d_2.b so that a
          // JSON null is accepted.
          1 -> _unit = d_2.b(ProductDurationUnit_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Duration(
        value = _value!!,
        unit = _unit
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Duration,
    ) {
      writer.H0("value")
      d_2.c.toJson(writer, customScalarAdapters, value.value)
      writer.H0("unit")
      d_2.b(ProductDurationUnit_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.unit)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "unit")
  }

  object Schedule : b_2<SearchTicketQuery.Schedule> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Schedule {
      var _operationDays: List<String>? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // A nullable list of non-null strings, so a null entry inside the array is not accepted
          // the way it is in Filters.
          0 -> _operationDays = d_2.b(d_2.a(d_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Schedule(
        operationDays = _operationDays
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Schedule,
    ) {
      writer.H0("operationDays")
      d_2.b(d_2.a(d_2.a)).toJson(writer, customScalarAdapters,
          value.operationDays)
    }

    val RESPONSE_NAMES: List<String> = listOf("operationDays")
  }

  /**
   * Every field is read with d_2.i and assigned without !!. An empty or missing address object
   * therefore yields an Address with all four fields null.
   */
  object Address : b_2<SearchTicketQuery.Address> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _country: String? = null
      var _destination: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _city = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _state = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _country = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _destination = d_2.i.fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Address,
    ) {
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)
      writer.H0("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)
      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)
      writer.H0("destination")
      d_2.i.toJson(writer, customScalarAdapters, value.destination)
    }

    val RESPONSE_NAMES: List<String> = listOf("city", "state", "country", "destination")
  }

  /**
   * Both fields stay nullable, so a gallery entry may carry neither url nor description.
   */
  object Gallery : b_2<SearchTicketQuery.Gallery> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Gallery {
      var _url: String? = null
      var _description: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _url = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Gallery(
        url = _url,
        description = _description
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Gallery,
    ) {
      writer.H0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)
      writer.H0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("url", "description")
  }

  /**
   * name and category are both required. A missing one throws at the !! below.
   */
  object Amenity : b_2<SearchTicketQuery.Amenity> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Amenity {
      var _name: String? = null
      var _category: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _category = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Amenity(
        name = _name!!,
        category = _category!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Amenity,
    ) {
      writer.H0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.H0("category")
      d_2.a.toJson(writer, customScalarAdapters, value.category)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "category")
  }

  /**
   * Only count is required. The three per-kind counts and countWithAvailability are read with
   * d_2.k and may stay null, so callers must not treat an absent value as zero.
   */
  object Meta : b_2<SearchTicketQuery.Meta> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Meta {
      var _count: Int? = null
      var _countWithAvailability: Int? = null
      var _countHotel: Int? = null
      var _countPackage: Int? = null
      var _countTicket: Int? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _count = d_2.b.fromJson(reader, customScalarAdapters)
          // d_2.k is used for the optional Int fields, while d_2.b is used where the value is
          // later forced with !!.
          1 -> _countWithAvailability = d_2.k.fromJson(reader,
              customScalarAdapters)
          2 -> _countHotel = d_2.k.fromJson(reader, customScalarAdapters)
          3 -> _countPackage = d_2.k.fromJson(reader, customScalarAdapters)
          4 -> _countTicket = d_2.k.fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Meta,
    ) {
      writer.H0("count")
      d_2.b.toJson(writer, customScalarAdapters, value.count)
      writer.H0("countWithAvailability")
      d_2.k.toJson(writer, customScalarAdapters, value.countWithAvailability)
      writer.H0("countHotel")
      d_2.k.toJson(writer, customScalarAdapters, value.countHotel)
      writer.H0("countPackage")
      d_2.k.toJson(writer, customScalarAdapters, value.countPackage)
      writer.H0("countTicket")
      d_2.k.toJson(writer, customScalarAdapters, value.countTicket)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "countWithAvailability", "countHotel",
        "countPackage", "countTicket")
  }

  /**
   * count and current are read through d_2.g as Any, like sku. hasNext and hasPrevious are
   * required Booleans.
   */
  object Pagination : b_2<SearchTicketQuery.Pagination> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SearchTicketQuery.Pagination {
      var _count: Any? = null
      var _current: Any? = null
      var _hasNext: Boolean? = null
      var _hasPrevious: Boolean? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _count = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _current = d_2.g.fromJson(reader, customScalarAdapters)
          2 -> _hasNext = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> _hasPrevious = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTicketQuery.Pagination(
        count = _count!!,
        current = _current!!,
        hasNext = _hasNext!!,
        hasPrevious = _hasPrevious!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SearchTicketQuery.Pagination,
    ) {
      writer.H0("count")
      d_2.g.toJson(writer, customScalarAdapters, value.count)
      writer.H0("current")
      d_2.g.toJson(writer, customScalarAdapters, value.current)
      writer.H0("hasNext")
      d_2.f.toJson(writer, customScalarAdapters, value.hasNext)
      writer.H0("hasPrevious")
      d_2.f.toJson(writer, customScalarAdapters, value.hasPrevious)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "current", "hasNext", "hasPrevious")
  }
}
