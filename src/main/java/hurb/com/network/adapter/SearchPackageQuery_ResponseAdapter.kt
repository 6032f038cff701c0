/*
 * Turns a JSON response into the SearchPackageQuery model tree and writes that tree back as JSON,
 * with one singleton adapter per object type in the selection. Reading starts at Data, which hands
 * the searchPackage object to SearchPackage, which in turn hands filters, results, meta and
 * pagination to their own adapters, down to leaf objects such as City, Tag or GeoLocation. Each
 * fromJson matches fields by name into local nullable variables, so field order in the input does
 * not matter, then builds the model and enforces required fields with !!. Each toJson writes names
 * in a fixed order, and every nested adapter here is reached through obj(), which supplies the
 * object braces. No adapter keeps mutable state, and the RESPONSE_NAMES lists are only read.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchPackageQuery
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

// Reads and writes the response of the SearchPackage query, one adapter per selection type.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
/**
 * Nested objects pair each SearchPackageQuery model type with a same-named adapter, and the calls
 * between them follow the nesting of the response from Data down to GeoLocation, so a new nested
 * selection needs both a new adapter object and a call to it from its parent.
 */
object SearchPackageQuery_ResponseAdapter {
  /**
   * Adapter for the response root; its only field, searchPackage, may be null or missing, so a
   * response without a search result still parses into a Data holding null.
   */
  object Data : Adapter<SearchPackageQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, and the when
     * branches below rely on that position; reordering the list without renumbering the branches
     * would route values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("searchPackage")

    /**
     * Reads names until selectName returns a number with no branch, which breaks the loop; if
     * searchPackage never appears, the field stays null and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Data {
      var _searchPackage: SearchPackageQuery.SearchPackage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null; for a non-null value, obj() opens the
          // nested object and hands it to SearchPackage.fromJson.
          0 -> _searchPackage = SearchPackage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Data(searchPackage = _searchPackage)
    }

    /**
     * Only a name/value pair is written, with no begin or end of an object. obj() is what
     * wraps these fields, so calling this directly on a writer would produce no enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Data) {
      // The name has to be written before its value, because the writer is inside an object, where
      // each value follows its name.
      writer.name("searchPackage")
      // A null searchPackage is written as a JSON null by nullable() rather than skipped, so the
      // name always appears in the output.
      SearchPackage.obj().nullable().toJson(writer, customScalarAdapters, value.searchPackage)
    }
  }

  /**
   * Adapter for the search payload; of its four fields only meta must be present and non-null,
   * while filters, results and pagination may be missing or null.
   */
  object SearchPackage : Adapter<SearchPackageQuery.SearchPackage> {
    /**
     * Positions 0 to 3 here match the four branches of the when in fromJson and the four writes in
     * toJson.
     */
    val RESPONSE_NAMES = listOf("filters", "results", "meta", "pagination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.SearchPackage {
      // Each field starts as null so that, after the loop, a name absent from the input can be
      // told apart and required ones can be checked.
      var _filters: SearchPackageQuery.Filters? = null
      var _results: List<SearchPackageQuery.Result>? = null
      var _meta: SearchPackageQuery.Meta? = null
      var _pagination: SearchPackageQuery.Pagination? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filters = Filters.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose items must be objects: null for the whole array is
          // accepted, but a null item is not, since obj() needs an object. Example: an array of
          // two result objects gives a two-item list, and null gives null.
          1 -> _results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here, so a JSON null for meta is rejected by the object adapter rather
          // than stored.
          2 -> _meta = Meta.obj().fromJson(reader, customScalarAdapters)
          3 -> _pagination = Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // meta = _meta!! throws NullPointerException when the input had no meta name, so a payload
      // lacking it fails the whole parse.
      return SearchPackageQuery.SearchPackage(filters = _filters, results = _results, meta = _meta!!,
          pagination = _pagination)
    }

    /**
     * Writes all four names even when their values are null, using the same adapter chains as
     * fromJson so the output can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.SearchPackage) {
      writer.name("filters")
      Filters.obj().nullable().toJson(writer, customScalarAdapters, value.filters)
      writer.name("results")
      Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("meta")
      Meta.obj().toJson(writer, customScalarAdapters, value.meta)
      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  /**
   * Adapter for the facet lists of a search; every field is optional, and all but priceInterval
   * are lists whose entries may themselves be null.
   */
  object Filters : Adapter<SearchPackageQuery.Filters> {
    /**
     * The eleven names map to indices 0 through 10 in the when below; a new filter must be
     * appended here and given a matching branch and a matching write in toJson.
     */
    val RESPONSE_NAMES = listOf("cities", "states", "countries", "departureCities", "duration", "food",
            "people", "priceInterval", "prices", "years", "periodType")

    /**
     * No !! appears in this method, so any subset of the eleven names, including none, yields a
     * Filters whose missing fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Filters {
      var _cities: List<SearchPackageQuery.City?>? = null
      var _states: List<SearchPackageQuery.State?>? = null
      var _countries: List<SearchPackageQuery.Country?>? = null
      var _departureCities: List<SearchPackageQuery.DepartureCity?>? = null
      var _duration: List<SearchPackageQuery.Duration?>? = null
      var _food: List<SearchPackageQuery.Food?>? = null
      var _people: List<SearchPackageQuery.Person?>? = null
      var _priceInterval: SearchPackageQuery.PriceInterval? = null
      var _prices: List<SearchPackageQuery.Price?>? = null
      var _years: List<SearchPackageQuery.Year?>? = null
      var _periodType: List<SearchPackageQuery.PeriodType?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is applied from the outside in: the last nullable() lets the whole field be
          // null, list() reads a JSON array, the inner nullable() lets each entry be null, and
          // obj() reads each non-null entry with City.fromJson. Example:
          // [{"label":"A","filter":"a","count":2},null] gives a two-item list whose second item is
          // null.
          0 -> _cities = City.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _states = State.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _countries = Country.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _departureCities = DepartureCity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _duration = Duration.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _food = Food.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _people = Person.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other filters, priceInterval is a single object, so its chain has no list()
          // step and no inner nullable().
          7 -> _priceInterval = PriceInterval.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _prices = Price.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _years = Year.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _periodType = PeriodType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a name occurs twice in the input, only the last value read is kept, because each branch
      // overwrites its variable.
      return SearchPackageQuery.Filters(cities = _cities, states = _states, countries = _countries,
          departureCities = _departureCities, duration = _duration, food = _food, people = _people,
          priceInterval = _priceInterval, prices = _prices, years = _years, periodType = _periodType)
    }

    /**
     * Writes the eleven names in RESPONSE_NAMES order, each with the same adapter chain the reader
     * uses for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Filters) {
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
      writer.name("years")
      Year.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.years)
      writer.name("periodType")
      PeriodType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.periodType)
    }
  }

  /**
   * Adapter for one facet entry with a label, a filter string and a count; State, Country,
   * DepartureCity, Duration, Food, Person, Year and PeriodType repeat this exact shape with their
   * own model types.
   */
  object City : Adapter<SearchPackageQuery.City> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    /**
     * All three fields are required: each is read with a non-nullable adapter and forced with !!
     * when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.City {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not yield null, so a JSON null for label fails as it is read rather
          // than being stored.
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          // count is read with IntAdapter, the same adapter toJson uses for it, so it goes back
          // out as a JSON number.
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry missing any of label, filter or count throws NullPointerException here; no
      // adapter in this file catches it, so one bad entry fails the whole response.
      return SearchPackageQuery.City(label = _label!!, filter = _filter!!, count = _count!!)
    }

    /**
     * Writes the three fields in list order; the enclosing braces come from the obj() call in
     * Filters.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.City) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same required label, filter and count as City, built into SearchPackageQuery.State instead.
   */
  object State : Adapter<SearchPackageQuery.State> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.State {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when any of the three names was absent from the entry.
      return SearchPackageQuery.State(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.State) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same three-field facet shape as City, built into SearchPackageQuery.Country.
   */
  object Country : Adapter<SearchPackageQuery.Country> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Country {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A country entry must carry all three names, or the !! throws here.
      return SearchPackageQuery.Country(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Country) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same three-field facet shape as City, built into SearchPackageQuery.DepartureCity.
   */
  object DepartureCity : Adapter<SearchPackageQuery.DepartureCity> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.DepartureCity {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required, as in every facet adapter.
      return SearchPackageQuery.DepartureCity(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.DepartureCity) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Facet entry with the City shape; its Int count is separate from the Int list read for
   * Result.duration and the single Int read for QuantityDescriptors.duration, which use other
   * adapters.
   */
  object Duration : Adapter<SearchPackageQuery.Duration> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Duration {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if label, filter or count was missing.
      return SearchPackageQuery.Duration(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Duration) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same three-field facet shape as City, built into SearchPackageQuery.Food.
   */
  object Food : Adapter<SearchPackageQuery.Food> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Food {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Food(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Food) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same three-field facet shape as City, built into SearchPackageQuery.Person, which Filters
   * reads under the name people.
   */
  object Person : Adapter<SearchPackageQuery.Person> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Person {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Person(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Person) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Reads a required min and max pair as Doubles; no ordering between the two values is checked
   * here.
   */
  object PriceInterval : Adapter<SearchPackageQuery.PriceInterval> {
    val RESPONSE_NAMES = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.PriceInterval {
      var _min: Double? = null
      var _max: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"min":120.5,"max":980.0} gives min 120.5 and max 980.0; leaving out max throws
      // NullPointerException.
      return SearchPackageQuery.PriceInterval(min = _min!!, max = _max!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.PriceInterval) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Price bucket with Int bounds, unlike the Double bounds of PriceInterval; all four fields are
   * required.
   */
  object Price : Adapter<SearchPackageQuery.Price> {
    /**
     * Indices 0 to 3 follow this order, so filter sits at index 2 here, not at 1 as in the facet
     * adapters, and the branches below differ from City's.
     */
    val RESPONSE_NAMES = listOf("min", "maxExclusive", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Price {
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

      // Any of the four names missing makes the matching !! throw NullPointerException.
      return SearchPackageQuery.Price(min = _min!!, maxExclusive = _maxExclusive!!, filter = _filter!!, count = _count!!)
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, with IntAdapter for the three
     * numbers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Price) {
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
   * Same three-field facet shape as City, built into SearchPackageQuery.Year.
   */
  object Year : Adapter<SearchPackageQuery.Year> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Year {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Year(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Year) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same three-field facet shape as City, built into SearchPackageQuery.PeriodType.
   */
  object PeriodType : Adapter<SearchPackageQuery.PeriodType> {
    val RESPONSE_NAMES = listOf("label", "filter", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.PeriodType {
      var _label: String? = null
      var _filter: String? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.PeriodType(label = _label!!, filter = _filter!!, count = _count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.PeriodType) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Adapter for one search hit with sixteen fields, of which id, address, startDate, endDate and
   * duration may be null or missing and the other eleven are required.
   */
  object Result : Adapter<SearchPackageQuery.Result> {
    /**
     * Indices 0 to 15 follow this order in the when below; duration is at 14 and
     * quantityDescriptors at 15.
     */
    val RESPONSE_NAMES = listOf("id", "sku", "name", "url", "category", "description", "smallDescription",
            "address", "tags", "gallery", "amenities", "isAvailable", "startDate", "endDate", "duration",
            "quantityDescriptors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Result {
      var _id: String? = null
      // sku is held as Any because AnyAdapter reads it as whatever JSON value it is, with no fixed
      // type.
      var _sku: Any? = null
      var _name: String? = null
      var _url: String? = null
      var _category: String? = null
      var _description: String? = null
      var _smallDescription: String? = null
      var _address: SearchPackageQuery.Address? = null
      var _tags: List<SearchPackageQuery.Tag>? = null
      var _gallery: List<SearchPackageQuery.Gallery>? = null
      var _amenities: List<SearchPackageQuery.Amenity>? = null
      var _isAvailable: Boolean? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _duration: List<Int>? = null
      var _quantityDescriptors: SearchPackageQuery.QuantityDescriptors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter maps both a missing id and an explicit null to a null id in the
          // model.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter accepts any JSON value, so sku is only required to be present and non-null
          // for the !! below.
          1 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _smallDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // address is an optional object; when present it is read by Address.fromJson, whose own
          // fields may all be null.
          7 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // tags, gallery and amenities use list() without nullable(), so each must be a JSON
          // array of objects; an empty array gives an empty list.
          8 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          9 -> _gallery = Gallery.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _amenities = Amenity.obj().list().fromJson(reader, customScalarAdapters)
          11 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This duration is a nullable list of non-null Ints: [3,4] becomes listOf(3, 4), null
          // stays null, and a null inside the array is rejected by IntAdapter.
          14 -> _duration = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // quantityDescriptors has no nullable(), so it must be a nested object, and the !! below
          // also makes it required.
          15 -> _quantityDescriptors = QuantityDescriptors.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! marks one of the eleven required fields; any of them missing throws
      // NullPointerException and fails the whole response.
      return SearchPackageQuery.Result(id = _id, sku = _sku!!, name = _name!!, url = _url!!, category = _category!!,
          description = _description!!, smallDescription = _smallDescription!!, address = _address, tags =
          _tags!!, gallery = _gallery!!, amenities = _amenities!!, isAvailable = _isAvailable!!, startDate
          = _startDate, endDate = _endDate, duration = _duration,
          quantityDescriptors = _quantityDescriptors!!)
    }

    /**
     * Writes the sixteen names in RESPONSE_NAMES order, pairing each with the adapter used to read
     * it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Result) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sku")
      // AnyAdapter writes sku back from whatever value it holds, so a number stays a number and a
      // string stays a string.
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
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("gallery")
      Gallery.obj().list().toJson(writer, customScalarAdapters, value.gallery)
      writer.name("amenities")
      Amenity.obj().list().toJson(writer, customScalarAdapters, value.amenities)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("duration")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.duration)
      writer.name("quantityDescriptors")
      QuantityDescriptors.obj().toJson(writer, customScalarAdapters, value.quantityDescriptors)
    }
  }

  /**
   * Tag with a required label and slug, both non-null strings.
   */
  object Tag : Adapter<SearchPackageQuery.Tag> {
    val RESPONSE_NAMES = listOf("label", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Tag {
      var _label: String? = null
      var _slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Tag(label = _label!!, slug = _slug!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Tag) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Both url and description are optional, so an image entry with neither name still parses into a
   * Gallery holding two nulls.
   */
  object Gallery : Adapter<SearchPackageQuery.Gallery> {
    val RESPONSE_NAMES = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Gallery {
      var _url: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here, unlike most leaf adapters in this file.
      return SearchPackageQuery.Gallery(url = _url, description = _description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Gallery) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Both name and category are required strings; either one missing makes the !! throw.
   */
  object Amenity : Adapter<SearchPackageQuery.Amenity> {
    val RESPONSE_NAMES = listOf("name", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Amenity {
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Amenity(name = _name!!, category = _category!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Amenity) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Totals for the search: count is required, while the four narrower counts may be null or
   * missing.
   */
  object Meta : Adapter<SearchPackageQuery.Meta> {
    val RESPONSE_NAMES = listOf("count", "countWithAvailability", "countHotel", "countPackage",
        "countTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Meta {
      var _count: Int? = null
      var _countWithAvailability: Int? = null
      var _countHotel: Int? = null
      var _countPackage: Int? = null
      var _countTicket: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count is the only required total; a missing count fails at the !! below.
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          // The narrower counts use NullableIntAdapter, so {"count":10} alone gives a Meta with
          // count 10 and four null counts.
          1 -> _countWithAvailability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countHotel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countPackage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countTicket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only count is forced with !!; the other four pass through as read.
      return SearchPackageQuery.Meta(count = _count!!, countWithAvailability = _countWithAvailability,
          countHotel = _countHotel, countPackage = _countPackage, countTicket =
          _countTicket)
    }

    /**
     * Writes all five counts, including nulls, so the output always carries every name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Meta) {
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
   * Every field is optional, including the nested geoLocation, so {} parses to an Address of four
   * nulls.
   */
  object Address : Adapter<SearchPackageQuery.Address> {
    val RESPONSE_NAMES = listOf("city", "state", "country", "geoLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _country: String? = null
      var _geoLocation: SearchPackageQuery.GeoLocation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // geoLocation may be null as a whole, but when present both lat and lon are required by
          // GeoLocation.fromJson.
          3 -> _geoLocation = GeoLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPackageQuery.Address(city = _city, state = _state, country = _country, geoLocation =
          _geoLocation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Address) {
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
   * Coordinate pair read as Doubles, both required; for example {"lat":10.5,"lon":-20.25} gives
   * lat 10.5 and lon -20.25.
   */
  object GeoLocation : Adapter<SearchPackageQuery.GeoLocation> {
    val RESPONSE_NAMES = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.GeoLocation {
      var _lat: Double? = null
      var _lon: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing lat or lon throws NullPointerException, which also fails the Address and Result
      // that contain it.
      return SearchPackageQuery.GeoLocation(lat = _lat!!, lon = _lon!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.GeoLocation) {
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  /**
   * duration, durationType and maxPeople are required, while nights and maxFreeChildrenAge may be
   * null or missing.
   */
  object QuantityDescriptors : Adapter<SearchPackageQuery.QuantityDescriptors> {
    val RESPONSE_NAMES = listOf("duration", "durationType", "nights", "maxFreeChildrenAge", "maxPeople")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.QuantityDescriptors {
      var _duration: Int? = null
      var _durationType: String? = null
      var _nights: Int? = null
      var _maxFreeChildrenAge: Int? = null
      var _maxPeople: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This duration is a single Int, unlike the list read for Result.duration.
          0 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _durationType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nights = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxFreeChildrenAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxPeople = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the three required fields are forced with !!; a missing nights or maxFreeChildrenAge
      // stays null.
      return SearchPackageQuery.QuantityDescriptors(duration = _duration!!, durationType = _durationType!!,
          nights = _nights, maxFreeChildrenAge = _maxFreeChildrenAge, maxPeople = _maxPeople!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.QuantityDescriptors) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("durationType")
      StringAdapter.toJson(writer, customScalarAdapters, value.durationType)
      writer.name("nights")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nights)
      writer.name("maxFreeChildrenAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxFreeChildrenAge)
      writer.name("maxPeople")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxPeople)
    }
  }

  /**
   * Paging state of the result: count and current are read with AnyAdapter, so their JSON type is
   * not fixed here, while hasNext and hasPrevious are Booleans.
   */
  object Pagination : Adapter<SearchPackageQuery.Pagination> {
    val RESPONSE_NAMES = listOf("count", "current", "hasNext", "hasPrevious")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery.Pagination {
      var _count: Any? = null
      var _current: Any? = null
      var _hasNext: Boolean? = null
      var _hasPrevious: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count and current are stored as AnyAdapter produced them; both must still be present
          // for the !! below.
          0 -> _count = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _current = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPrevious = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required; a page object missing hasNext or hasPrevious throws
      // NullPointerException.
      return SearchPackageQuery.Pagination(count = _count!!, current = _current!!, hasNext = _hasNext!!,
          hasPrevious = _hasPrevious!!)
    }

    /**
     * Writes count and current back with AnyAdapter, so a value read as a number is written as a
     * number again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPackageQuery.Pagination) {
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
}
