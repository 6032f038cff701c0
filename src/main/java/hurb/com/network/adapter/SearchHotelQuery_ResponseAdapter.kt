/*
 * Converts the JSON response of SearchHotelQuery into its Kotlin model classes and back, using
 * Apollo Kotlin's Adapter interface. Each nested object handles one response type. Its fromJson
 * reads keys through reader.selectName, stores each value in a local nullable variable, and then
 * builds the model, applying !! to required fields. Its toJson writes every key, always in
 * RESPONSE_NAMES order. Data is the entry point and hands work down through SearchHotel to
 * Filters, Result, Meta and Pagination, and from them to the leaf adapters. The only state the
 * adapters share is each object's constant RESPONSE_NAMES list, and the caller's
 * CustomScalarAdapters passes through every call unchanged.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchHotelQuery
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

/**
 * Groups one singleton adapter per response type, each named after the SearchHotelQuery class it
 * converts. The adapters keep no mutable state, so a single instance of each can be reused across
 * responses, and they call one another by name to handle nested objects.
 */
object SearchHotelQuery_ResponseAdapter {
    /**
     * Root adapter for the query's data object, which holds only the searchHotel field.
     */
    object Data: Adapter<SearchHotelQuery.Data> {
        /**
         * The position of each name in this list is the number matched in fromJson's when
         * branches. This holds for every RESPONSE_NAMES in the file, so reordering or inserting
         * names means renumbering the branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "searchHotel"
        )

        /**
         * Reads the fields of an object that has already been opened by the obj() wrapper of the
         * caller, and returns a Data whose searchHotel is null when the key is missing or holds
         * JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Data {
            // Starts as null, so a response with no searchHotel key builds a Data with searchHotel
            // = null and no exception.
            var searchHotel: SearchHotelQuery.SearchHotel? = null
            // Each pass asks selectName for the index of the next key it recognises and decodes
            // that key's value. Any result outside the listed indices goes to the else branch,
            // which ends the loop. Keys are matched by name, so their order in the JSON does not
            // matter. When a key repeats, the last value read is kept.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the SearchHotel adapter so the JSON object is opened and closed
                    // around its fromJson. nullable() turns a JSON null into a Kotlin null instead
                    // of passing it to the object adapter.
                    0 -> searchHotel = SearchHotel.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Data(
                searchHotel = searchHotel
            )
        }

        /**
         * Writes the key even when value.searchHotel is null. The output then holds "searchHotel":
         * null rather than leaving the key out, matching what fromJson accepts.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Data) {
            writer.name("searchHotel")
            SearchHotel.obj().nullable().toJson(writer, customScalarAdapters, value.searchHotel)
        }
    }

    /**
     * Adapter for the searchHotel object, which ties together the filters, the list of results,
     * the meta counts and the pagination.
     */
    object SearchHotel: Adapter<SearchHotelQuery.SearchHotel> {
        val RESPONSE_NAMES: List<String> = listOf(
            "filters",
            "results",
            "meta",
            "pagination"
        )

        /**
         * filters, results and pagination may be missing or null. meta must be present, because
         * the constructor call applies !! to it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.SearchHotel {
            var filters: SearchHotelQuery.Filters? = null
            var results: List<SearchHotelQuery.Result>? = null
            var meta: SearchHotelQuery.Meta? = null
            var pagination: SearchHotelQuery.Pagination? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> filters = Filters.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The list itself may be null, but its elements are not wrapped in nullable().
                    // Each element must therefore be an object that Result can read, unlike the
                    // Filters lists, which allow null entries.
                    1 -> results = Result.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // meta is the only field here decoded without the outer nullable() wrapper. This
                    // matches its non-null use in the constructor below.
                    2 -> meta = Meta.obj().fromJson(reader, customScalarAdapters)
                    3 -> pagination = Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If no meta key was seen, meta is still null here and meta!! throws
            // NullPointerException, so the whole SearchHotel read fails.
            return SearchHotelQuery.SearchHotel(
                filters = filters,
                results = results,
                meta = meta!!,
                pagination = pagination
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order. filters, results and pagination use the
         * same nullable chains as fromJson, so a null value comes out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.SearchHotel) {
            writer.name("filters")
            Filters.obj().nullable().toJson(writer, customScalarAdapters, value.filters)
            writer.name("results")
            Result.obj().list().nullable().toJson(writer, customScalarAdapters, value.results)
            writer.name("meta")
            // No nullable() here because value.meta has a non-null type, which mirrors how
            // fromJson reads it.
            Meta.obj().toJson(writer, customScalarAdapters, value.meta)
            writer.name("pagination")
            Pagination.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
        }
    }

    /**
     * Adapter for the filters object: eight lists of facet entries plus one priceInterval object.
     */
    object Filters: Adapter<SearchHotelQuery.Filters> {
        /**
         * Nine names: index 5 is priceInterval, and every other index is a list.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "cities",
            "states",
            "countries",
            "food",
            "people",
            "priceInterval",
            "prices",
            "stars",
            "amenities"
        )

        /**
         * Every field may be absent, so Filters can be built from an empty object, with all nine
         * fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Filters {
            // Each list and each element inside it may be null, which is why the types are
            // List<X?>?.
            var cities: List<SearchHotelQuery.City?>? = null
            var states: List<SearchHotelQuery.State?>? = null
            var countries: List<SearchHotelQuery.Country?>? = null
            var food: List<SearchHotelQuery.Food?>? = null
            var people: List<SearchHotelQuery.Person?>? = null
            var priceInterval: SearchHotelQuery.PriceInterval? = null
            var prices: List<SearchHotelQuery.Price?>? = null
            var stars: List<SearchHotelQuery.Star?>? = null
            var amenities: List<SearchHotelQuery.Amenity?>? = null
            loop@while (true) {
                // Branches 0..8 follow the nine names in RESPONSE_NAMES. priceInterval, at 5, is
                // the one single object among lists, so its adapter chain lacks list().
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read the adapter chain from the inside out: City.obj() reads one object, the
                    // first nullable() lets an element be null, list() reads the JSON array, and
                    // the last nullable() lets the whole array be null. For example, "cities": [
                    // {…}, null ] gives a two-item list holding a City and null, while "cities":
                    // null gives null.
                    0 -> cities = City.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> states = State.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> countries = Country.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> food = Food.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> people = Person.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> priceInterval = PriceInterval.obj().nullable().fromJson(reader, customScalarAdapters)
                    // prices uses the Price adapter, whose entries carry min and maxExclusive in
                    // place of a label.
                    6 -> prices = Price.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> stars = Star.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> amenities = Amenity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any key not found in the loop is passed as null, so no field of Filters is required.
            return SearchHotelQuery.Filters(
                cities = cities,
                states = states,
                countries = countries,
                food = food,
                people = people,
                priceInterval = priceInterval,
                prices = prices,
                stars = stars,
                amenities = amenities
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order. Each one goes through the same adapter
         * chain used to read it, so nulls at both the list and the element level are written back
         * as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Filters) {
            writer.name("cities")
            City.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cities)
            writer.name("states")
            State.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)
            writer.name("countries")
            Country.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.countries)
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
            writer.name("amenities")
            Amenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenities)
        }
    }

    /**
     * Adapter for one cities entry: a label, a filter string and an Int count, all three required.
     * State, Country, Food, Person, Star and Amenity have the same three-field shape but convert
     * their own model classes.
     */
    object City: Adapter<SearchHotelQuery.City> {
        /**
         * Index 0 is label, 1 is filter and 2 is count, matching the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        /**
         * For example, {"count":3,"label":"A","filter":"f"} makes selectName return 2, then 0,
         * then 1, filling count = 3, label = "A" and filter = "f". The next call ends the loop,
         * and the result is City("A", "f", 3).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.City {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // !! makes all three fields required: if any key is missing, its variable is still
            // null and the call throws NullPointerException.
            return SearchHotelQuery.City(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        /**
         * Writes label, filter and count in that fixed order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.City) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Same three required fields as City, but produces SearchHotelQuery.State objects for the
     * states list of Filters.
     */
    object State: Adapter<SearchHotelQuery.State> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.State {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws NullPointerException if label, filter or count was not present in the object.
            return SearchHotelQuery.State(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.State) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Reads and writes entries of the countries list of Filters, using the label, filter and count
     * layout.
     */
    object Country: Adapter<SearchHotelQuery.Country> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Country {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields are required, as in City.
            return SearchHotelQuery.Country(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Country) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Converts entries of the food list of Filters, using the same required label, filter and
     * count.
     */
    object Food: Adapter<SearchHotelQuery.Food> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Food {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A food entry missing any of the three keys fails here with NullPointerException.
            return SearchHotelQuery.Food(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Food) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Converts entries of the people list of Filters, which is typed List<Person?>?, with the same
     * three required fields.
     */
    object Person: Adapter<SearchHotelQuery.Person> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Person {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // label, filter and count must all have been read, or !! throws.
            return SearchHotelQuery.Person(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Person) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Adapter for the single priceInterval object of Filters, holding min and max as Double, both
     * required.
     */
    object PriceInterval: Adapter<SearchHotelQuery.PriceInterval> {
        val RESPONSE_NAMES: List<String> = listOf(
            "min",
            "max"
        )

        /**
         * Both values are read with DoubleAdapter. Unlike Price below, min and max here are
         * Double, not Int.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.PriceInterval {
            var min: Double? = null
            var max: Double? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If min or max was missing from the object, !! throws NullPointerException.
            return SearchHotelQuery.PriceInterval(
                min = min!!,
                max = max!!
            )
        }

        /**
         * Writes min and then max through DoubleAdapter, the same adapter used to read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.PriceInterval) {
            writer.name("min")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
            writer.name("max")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
        }
    }

    /**
     * Adapter for one prices entry: Int bounds min and maxExclusive plus the filter and count
     * fields shared with the label-based entries, four required fields in all.
     */
    object Price: Adapter<SearchHotelQuery.Price> {
        val RESPONSE_NAMES: List<String> = listOf(
            "min",
            "maxExclusive",
            "filter",
            "count"
        )

        /**
         * For example, {"min":100,"maxExclusive":200,"filter":"f","count":4} fills the branches 0,
         * 1, 2 and 3 in turn and builds Price(100, 200, "f", 4).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Price {
            var min: Int? = null
            var maxExclusive: Int? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maxExclusive = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All four fields go through !!, so an entry missing any key throws
            // NullPointerException.
            return SearchHotelQuery.Price(
                min = min!!,
                maxExclusive = maxExclusive!!,
                filter = filter!!,
                count = count!!
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order, min first and count last.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Price) {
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
     * Converts entries of the stars list of Filters, using the label, filter and count layout.
     * This differs from Result.stars, which is a plain Int.
     */
    object Star: Adapter<SearchHotelQuery.Star> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Star {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields are required.
            return SearchHotelQuery.Star(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Star) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Converts entries of the amenities list of Filters (label, filter, count). Result's amenities
     * list uses Amenity1 instead, which has name and category.
     */
    object Amenity: Adapter<SearchHotelQuery.Amenity> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Amenity {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws NullPointerException if any of label, filter or count was missing.
            return SearchHotelQuery.Amenity(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Amenity) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("filter")
            StringAdapter.toJson(writer, customScalarAdapters, value.filter)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * Adapter for the meta object of SearchHotel: one required total plus four optional counts.
     */
    object Meta: Adapter<SearchHotelQuery.Meta> {
        val RESPONSE_NAMES: List<String> = listOf(
            "count",
            "countWithAvailability",
            "countHotel",
            "countPackage",
            "countTicket"
        )

        /**
         * Only count is required. The other four are read with NullableIntAdapter instead of IntAdapter, matching
         * their nullable Int? types, and stay null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Meta {
            // All five start as null. count is the only one that later goes through !!.
            var count: Int? = null
            var countWithAvailability: Int? = null
            var countHotel: Int? = null
            var countPackage: Int? = null
            var countTicket: Int? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // count is read with the non-null IntAdapter, while indices 1 to 4 use
                    // NullableIntAdapter, which allows JSON null.
                    0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> countWithAvailability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> countHotel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> countPackage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> countTicket = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // For example, {"count":10,"countHotel":7} builds Meta(10, null, 7, null, null). An
            // object without count throws NullPointerException here.
            return SearchHotelQuery.Meta(
                count = count!!,
                countWithAvailability = countWithAvailability,
                countHotel = countHotel,
                countPackage = countPackage,
                countTicket = countTicket
            )
        }

        /**
         * count is written with the same adapter used to read it. The optional counts use NullableIntAdapter on
         * both sides, so reading and writing stay symmetric.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Meta) {
            // All five keys are written, so optional counts that are null appear as JSON null in
            // the output.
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
     * Adapter for one search result: fourteen fields, of which only id and address may be null.
     */
    object Result: Adapter<SearchHotelQuery.Result> {
        /**
         * Index 0 is id and index 13 is huFreeCancellation. The when branches in fromJson use
         * these same numbers, so the two must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "sku",
            "name",
            "url",
            "category",
            "description",
            "smallDescription",
            "address",
            "tags",
            "gallery",
            "amenities",
            "isAvailable",
            "stars",
            "huFreeCancellation"
        )

        /**
         * Collects every field into a nullable local. The constructor call then decides which ones
         * are required: all except id and address.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Result {
            var id: String? = null
            // sku is typed Any? and is read and written with AnyAdapter, so its concrete type depends
            // on what that adapter yields.
            var sku: Any? = null
            var name: String? = null
            var url: String? = null
            var category: String? = null
            var description: String? = null
            var smallDescription: String? = null
            var address: SearchHotelQuery.Address? = null
            var tags: List<SearchHotelQuery.Tag>? = null
            var gallery: List<SearchHotelQuery.Gallery>? = null
            var amenities: List<SearchHotelQuery.Amenity1>? = null
            var isAvailable: Boolean? = null
            var stars: Int? = null
            var huFreeCancellation: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read with NullableStringAdapter, while name, url, category,
                    // description and smallDescription use the non-null StringAdapter.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> smallDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    // address is the only nested object in Result that may be null or missing.
                    7 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tags, gallery and amenities are read as lists without the outer nullable()
                    // wrapper, and are then required by !! below. An absent list fails rather than
                    // becoming empty.
                    8 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> gallery = Gallery.obj().list().fromJson(reader, customScalarAdapters)
                    10 -> amenities = Amenity1.obj().list().fromJson(reader, customScalarAdapters)
                    // isAvailable and huFreeCancellation are read as JSON booleans and are both
                    // required in the constructor.
                    11 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // stars is a plain Int here, not a list of facet entries as in Filters.
                    12 -> stars = IntAdapter.fromJson(reader, customScalarAdapters)
                    13 -> huFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // id and address are passed through as they are. The other twelve fields use !!, so if
            // any one of them is missing from the JSON, the whole Result fails with
            // NullPointerException.
            return SearchHotelQuery.Result(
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
         * Writes all fourteen keys in RESPONSE_NAMES order, using for each one the same adapter or
         * chain that fromJson used.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Result) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sku")
            // value.sku has a non-null type here, because fromJson required it with !!.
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
            // The three lists are written without nullable(), matching the non-null list types
            // that fromJson produces.
            Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
            writer.name("gallery")
            Gallery.obj().list().toJson(writer, customScalarAdapters, value.gallery)
            writer.name("amenities")
            Amenity1.obj().list().toJson(writer, customScalarAdapters, value.amenities)
            writer.name("isAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
            writer.name("stars")
            IntAdapter.toJson(writer, customScalarAdapters, value.stars)
            writer.name("huFreeCancellation")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.huFreeCancellation)
        }
    }

    /**
     * Adapter for a result's address: three optional strings and an optional geoLocation object.
     */
    object Address: Adapter<SearchHotelQuery.Address> {
        val RESPONSE_NAMES: List<String> = listOf(
            "city",
            "state",
            "country",
            "geoLocation"
        )

        /**
         * Address has no required fields. city, state and country use NullableStringAdapter, the same adapter used
         * for the nullable Result id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Address {
            // None of these is ever forced with !!, so an empty address object gives Address(null,
            // null, null, null).
            var city: String? = null
            var state: String? = null
            var country: String? = null
            var geoLocation: SearchHotelQuery.GeoLocation? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // geoLocation is wrapped in nullable(), so JSON null or a missing key leaves
                    // it null. When it is present, GeoLocation requires both lat and lon.
                    3 -> geoLocation = GeoLocation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Address(
                city = city,
                state = state,
                country = country,
                geoLocation = geoLocation
            )
        }

        /**
         * Writes all four keys, including null ones, so the output always has the same set of
         * keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Address) {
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
     * Adapter for an address's coordinates: lat and lon as Double, both required.
     */
    object GeoLocation: Adapter<SearchHotelQuery.GeoLocation> {
        val RESPONSE_NAMES: List<String> = listOf(
            "lat",
            "lon"
        )

        /**
         * Reads lat and lon with DoubleAdapter, so a coordinate such as -22.9 comes back as that
         * Double value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.GeoLocation {
            var lat: Double? = null
            var lon: Double? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A geoLocation object that is present but missing lat or lon throws
            // NullPointerException, even though the enclosing geoLocation field is optional.
            return SearchHotelQuery.GeoLocation(
                lat = lat!!,
                lon = lon!!
            )
        }

        /**
         * Writes lat and then lon.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.GeoLocation) {
            writer.name("lat")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
            writer.name("lon")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    /**
     * Adapter for one entry of Result.tags, with required label and slug strings.
     */
    object Tag: Adapter<SearchHotelQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "slug"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Tag {
            var label: String? = null
            var slug: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both label and slug use !!, so a tag missing either one makes the whole result fail
            // to read.
            return SearchHotelQuery.Tag(
                label = label!!,
                slug = slug!!
            )
        }

        /**
         * Writes label and slug in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Tag) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        }
    }

    /**
     * Adapter for one entry of Result.gallery, with an optional url and an optional description.
     */
    object Gallery: Adapter<SearchHotelQuery.Gallery> {
        val RESPONSE_NAMES: List<String> = listOf(
            "url",
            "description"
        )

        /**
         * Unlike Tag and Amenity1, both Gallery fields are optional and read with NullableStringAdapter, so an
         * entry with neither field yields Gallery(null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Gallery {
            var url: String? = null
            var description: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Neither field is forced, so an empty gallery object is accepted.
            return SearchHotelQuery.Gallery(
                url = url,
                description = description
            )
        }

        /**
         * Writes both keys. A null url or description is written as JSON null through
         * NullableStringAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Gallery) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Adapter for one entry of Result.amenities, holding name and category, both required. It is
     * separate from Amenity, which converts the label, filter and count entries of Filters.
     */
    object Amenity1: Adapter<SearchHotelQuery.Amenity1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "category"
        )

        /**
         * For example, {"category":"c","name":"n"} yields index 1 and then index 0, giving
         * Amenity1("n", "c").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Amenity1 {
            var name: String? = null
            var category: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing name or category throws NullPointerException here.
            return SearchHotelQuery.Amenity1(
                name = name!!,
                category = category!!
            )
        }

        /**
         * Writes name before category, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Amenity1) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("category")
            StringAdapter.toJson(writer, customScalarAdapters, value.category)
        }
    }

    /**
     * Adapter for the pagination object of SearchHotel, holding two values read with AnyAdapter
     * and two booleans.
     */
    object Pagination: Adapter<SearchHotelQuery.Pagination> {
        val RESPONSE_NAMES: List<String> = listOf(
            "count",
            "current",
            "hasNext",
            "hasPrevious"
        )

        /**
         * count and current are typed Any and read with AnyAdapter, like Result.sku. All four fields
         * are required, so a Pagination missing any of them throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery.Pagination {
            // count and current start as Any?. Whatever AnyAdapter yields is stored as it is, and
            // only the check for null is done here.
            var count: Any? = null
            var current: Any? = null
            var hasNext: Boolean? = null
            var hasPrevious: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is count and 1 is current, both read with AnyAdapter. Index 2 is
                    // hasNext and 3 is hasPrevious, both read with BooleanAdapter.
                    0 -> count = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> current = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> hasPrevious = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // For example, {"count":5,"current":1,"hasNext":true,"hasPrevious":false} fills all
            // four branches and builds a Pagination with hasNext = true and hasPrevious = false.
            return SearchHotelQuery.Pagination(
                count = count!!,
                current = current!!,
                hasNext = hasNext!!,
                hasPrevious = hasPrevious!!
            )
        }

        /**
         * Writes count and current back through AnyAdapter, so whatever value type was read is passed
         * to the same adapter on output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchHotelQuery.Pagination) {
            writer.name("count")
            AnyAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("current")
            AnyAdapter.toJson(writer, customScalarAdapters, value.current)
            writer.name("hasNext")
            // hasNext and hasPrevious are written with BooleanAdapter, as they were read.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
            writer.name("hasPrevious")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevious)
        }
    }
}
