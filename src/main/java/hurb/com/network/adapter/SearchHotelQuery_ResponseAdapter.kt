package hurb.com.network.adapter

import hurb.com.network.SearchHotelQuery
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchHotelQuery_ResponseAdapter {
    object Data: b_2<SearchHotelQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "searchHotel"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Data {
            var searchHotel: SearchHotelQuery.SearchHotel? = null
            loop@while (true) {
                // Each branch number is the position of a name in RESPONSE_NAMES, so reordering or
                // inserting into that list without renumbering these branches puts values into the
                // wrong fields. Any other result ends the loop.
                when (reader.Q1(RESPONSE_NAMES)) {
                    // If "searchHotel" appears more than once, the last value read wins. If it
                    // never appears, searchHotel stays null and Data is still built.
                    0 -> searchHotel = d_2.b(d_2.d(SearchHotel, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Data(
                searchHotel = searchHotel
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Data) {
            writer.H0("searchHotel")
            d_2.b(d_2.d(SearchHotel, false, 1, null)).toJson(writer, customScalarAdapters, value.searchHotel)
        }
    }

    object SearchHotel: b_2<SearchHotelQuery.SearchHotel> {
        val RESPONSE_NAMES: List<String> = listOf(
            "filters",
            "results",
            "meta",
            "pagination"
        )

        /**
         * Reads the four fields in any order. Only meta is required: a missing or null meta throws
         * NullPointerException at the !! below, while the other three stay null when absent.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.SearchHotel {
            var filters: SearchHotelQuery.Filters? = null
            var results: List<SearchHotelQuery.Result>? = null
            var meta: SearchHotelQuery.Meta? = null
            var pagination: SearchHotelQuery.Pagination? = null
            // The loop ends on the first result not in 0..3. Fields never matched keep their null
            // defaults, and a repeated field overwrites its earlier value.
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> filters = d_2.b(d_2.d(Filters, false, 1, null)).fromJson(reader, customScalarAdapters)
                    // results is a nullable list whose elements are not wrapped like the list
                    // itself. This differs from the Filters lists, whose elements are each wrapped
                    // a second time and typed nullable.
                    1 -> results = d_2.b(d_2.a(d_2.d(Result, false, 1, null))).fromJson(reader, customScalarAdapters)
                    // meta is the only field here decoded without the outer d_2.b wrapper. This
                    // matches its non-null use in the constructor below.
                    2 -> meta = d_2.d(Meta, false, 1, null).fromJson(reader, customScalarAdapters)
                    3 -> pagination = d_2.b(d_2.d(Pagination, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.SearchHotel(
                filters = filters,
                results = results,
                meta = meta!!,
                pagination = pagination
            )
        }

        /**
         * Writes all four names in a fixed order whatever their values are. Keep this order and
         * the names matching RESPONSE_NAMES so a written object reads back into the same fields.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.SearchHotel) {
            writer.H0("filters")
            d_2.b(d_2.d(Filters, false, 1, null)).toJson(writer, customScalarAdapters, value.filters)
            writer.H0("results")
            d_2.b(d_2.a(d_2.d(Result, false, 1, null))).toJson(writer, customScalarAdapters, value.results)
            writer.H0("meta")
            d_2.d(Meta, false, 1, null).toJson(writer, customScalarAdapters, value.meta)
            writer.H0("pagination")
            d_2.b(d_2.d(Pagination, false, 1, null)).toJson(writer, customScalarAdapters, value.pagination)
        }
    }

    object Filters: b_2<SearchHotelQuery.Filters> {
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
         * Every Filters field is optional, and nothing here throws for an absent key. Each list is
         * typed List<X?>?, so both the list and its entries may be null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Filters {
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
                // the one single object among lists, so its adapter chain lacks d_2.a.
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> cities = d_2.b(d_2.a(d_2.b(d_2.d(City, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    1 -> states = d_2.b(d_2.a(d_2.b(d_2.d(State, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    2 -> countries = d_2.b(d_2.a(d_2.b(d_2.d(Country, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    3 -> food = d_2.b(d_2.a(d_2.b(d_2.d(Food, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    4 -> people = d_2.b(d_2.a(d_2.b(d_2.d(Person, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    5 -> priceInterval = d_2.b(d_2.d(PriceInterval, false, 1, null)).fromJson(reader, customScalarAdapters)
                    6 -> prices = d_2.b(d_2.a(d_2.b(d_2.d(Price, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    7 -> stars = d_2.b(d_2.a(d_2.b(d_2.d(Star, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    8 -> amenities = d_2.b(d_2.a(d_2.b(d_2.d(Amenity, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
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
         * Emits the nine names in the same order as RESPONSE_NAMES, including those whose value is
         * null.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Filters) {
            writer.H0("cities")
            d_2.b(d_2.a(d_2.b(d_2.d(City, false, 1, null)))).toJson(writer, customScalarAdapters, value.cities)
            writer.H0("states")
            d_2.b(d_2.a(d_2.b(d_2.d(State, false, 1, null)))).toJson(writer, customScalarAdapters, value.states)
            writer.H0("countries")
            d_2.b(d_2.a(d_2.b(d_2.d(Country, false, 1, null)))).toJson(writer, customScalarAdapters, value.countries)
            writer.H0("food")
            d_2.b(d_2.a(d_2.b(d_2.d(Food, false, 1, null)))).toJson(writer, customScalarAdapters, value.food)
            writer.H0("people")
            d_2.b(d_2.a(d_2.b(d_2.d(Person, false, 1, null)))).toJson(writer, customScalarAdapters, value.people)
            writer.H0("priceInterval")
            d_2.b(d_2.d(PriceInterval, false, 1, null)).toJson(writer, customScalarAdapters, value.priceInterval)
            writer.H0("prices")
            d_2.b(d_2.a(d_2.b(d_2.d(Price, false, 1, null)))).toJson(writer, customScalarAdapters, value.prices)
            writer.H0("stars")
            d_2.b(d_2.a(d_2.b(d_2.d(Star, false, 1, null)))).toJson(writer, customScalarAdapters, value.stars)
            writer.H0("amenities")
            d_2.b(d_2.a(d_2.b(d_2.d(Amenity, false, 1, null)))).toJson(writer, customScalarAdapters, value.amenities)
        }
    }

    object City: b_2<SearchHotelQuery.City> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        /**
         * City, State, Country, Food, Person, Star and Amenity share this shape: label, filter and
         * count are all required. A missing or null one throws NullPointerException rather than
         * producing a partial entry.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.City {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! checks run only after the loop has finished. An incomplete entry therefore
            // fails after its fields have been read, not at the first absent key.
            return SearchHotelQuery.City(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.City) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object State: b_2<SearchHotelQuery.State> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.State {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.State(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.State) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Country: b_2<SearchHotelQuery.Country> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Country {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Country(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Country) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Food: b_2<SearchHotelQuery.Food> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Food {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Food(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Food) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Person: b_2<SearchHotelQuery.Person> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Person {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Person(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Person) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object PriceInterval: b_2<SearchHotelQuery.PriceInterval> {
        val RESPONSE_NAMES: List<String> = listOf(
            "min",
            "max"
        )

        /**
         * Both bounds are required Doubles. No check is made here that min is not greater than
         * max, so a reversed interval passes through unchanged.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.PriceInterval {
            var min: Double? = null
            var max: Double? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> min = d_2.c.fromJson(reader, customScalarAdapters)
                    1 -> max = d_2.c.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.PriceInterval(
                min = min!!,
                max = max!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.PriceInterval) {
            writer.H0("min")
            d_2.c.toJson(writer, customScalarAdapters, value.min)
            writer.H0("max")
            d_2.c.toJson(writer, customScalarAdapters, value.max)
        }
    }

    object Price: b_2<SearchHotelQuery.Price> {
        val RESPONSE_NAMES: List<String> = listOf(
            "min",
            "maxExclusive",
            "filter",
            "count"
        )

        /**
         * Price bounds are Ints, unlike the Double bounds of PriceInterval. All four fields are
         * required.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Price {
            var min: Int? = null
            // The name implies an exclusive upper bound, but no comparison with min is made here.
            // For example, min 100 with maxExclusive 50 is accepted as is.
            var maxExclusive: Int? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> min = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> maxExclusive = d_2.b.fromJson(reader, customScalarAdapters)
                    2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Price(
                min = min!!,
                maxExclusive = maxExclusive!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Price) {
            writer.H0("min")
            d_2.b.toJson(writer, customScalarAdapters, value.min)
            writer.H0("maxExclusive")
            d_2.b.toJson(writer, customScalarAdapters, value.maxExclusive)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Star: b_2<SearchHotelQuery.Star> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Star {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Star(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Star) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Amenity: b_2<SearchHotelQuery.Amenity> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "filter",
            "count"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Amenity {
            var label: String? = null
            var filter: String? = null
            var count: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Amenity(
                label = label!!,
                filter = filter!!,
                count = count!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Amenity) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("filter")
            d_2.a.toJson(writer, customScalarAdapters, value.filter)
            writer.H0("count")
            d_2.b.toJson(writer, customScalarAdapters, value.count)
        }
    }

    object Meta: b_2<SearchHotelQuery.Meta> {
        val RESPONSE_NAMES: List<String> = listOf(
            "count",
            "countWithAvailability",
            "countHotel",
            "countPackage",
            "countTicket"
        )

        /**
         * Only count is required. The other four are read with d_2.k instead of d_2.b, matching
         * their nullable Int? types, and stay null when absent.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Meta {
            var count: Int? = null
            var countWithAvailability: Int? = null
            var countHotel: Int? = null
            var countPackage: Int? = null
            var countTicket: Int? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> count = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> countWithAvailability = d_2.k.fromJson(reader, customScalarAdapters)
                    2 -> countHotel = d_2.k.fromJson(reader, customScalarAdapters)
                    3 -> countPackage = d_2.k.fromJson(reader, customScalarAdapters)
                    4 -> countTicket = d_2.k.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Meta(
                count = count!!,
                countWithAvailability = countWithAvailability,
                countHotel = countHotel,
                countPackage = countPackage,
                countTicket = countTicket
            )
        }

        /**
         * count is written with the same adapter used to read it. The optional counts use d_2.k on
         * both sides, so reading and writing stay symmetric.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Meta) {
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
    }

    object Result: b_2<SearchHotelQuery.Result> {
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
         * Result has fourteen fields. id and address are the only ones allowed to be null; every
         * other field throws NullPointerException at construction if it is absent or null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Result {
            var id: String? = null
            // sku is typed Any? and is read and written with d_2.g, so its concrete type depends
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
                // Branch numbers 0..13 map to RESPONSE_NAMES by position. Adding a field means
                // appending it to the list and adding the matching branch with the next number.
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.i.fromJson(reader, customScalarAdapters)
                    1 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
                    2 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                    4 -> category = d_2.a.fromJson(reader, customScalarAdapters)
                    5 -> description = d_2.a.fromJson(reader, customScalarAdapters)
                    6 -> smallDescription = d_2.a.fromJson(reader, customScalarAdapters)
                    7 -> address = d_2.b(d_2.d(Address, false, 1, null)).fromJson(reader, customScalarAdapters)
                    // tags, gallery and amenities are read as lists without the outer d_2.b
                    // wrapper, and are then required by !! below. An absent list fails rather than
                    // becoming empty.
                    8 -> tags = d_2.a(d_2.d(Tag, false, 1, null)).fromJson(reader, customScalarAdapters)
                    9 -> gallery = d_2.a(d_2.d(Gallery, false, 1, null)).fromJson(reader, customScalarAdapters)
                    // Amenity1 is distinct from the Amenity filter entry: it carries name and
                    // category instead of label, filter and count.
                    10 -> amenities = d_2.a(d_2.d(Amenity1, false, 1, null)).fromJson(reader, customScalarAdapters)
                    11 -> isAvailable = d_2.f.fromJson(reader, customScalarAdapters)
                    12 -> stars = d_2.b.fromJson(reader, customScalarAdapters)
                    13 -> huFreeCancellation = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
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
         * Writes the fourteen names in RESPONSE_NAMES order, so output can be read back by
         * fromJson above.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Result) {
            writer.H0("id")
            d_2.i.toJson(writer, customScalarAdapters, value.id)
            writer.H0("sku")
            d_2.g.toJson(writer, customScalarAdapters, value.sku)
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.H0("url")
            d_2.a.toJson(writer, customScalarAdapters, value.url)
            writer.H0("category")
            d_2.a.toJson(writer, customScalarAdapters, value.category)
            writer.H0("description")
            d_2.a.toJson(writer, customScalarAdapters, value.description)
            writer.H0("smallDescription")
            d_2.a.toJson(writer, customScalarAdapters, value.smallDescription)
            writer.H0("address")
            d_2.b(d_2.d(Address, false, 1, null)).toJson(writer, customScalarAdapters, value.address)
            writer.H0("tags")
            d_2.a(d_2.d(Tag, false, 1, null)).b(writer, customScalarAdapters, value.tags)
            writer.H0("gallery")
            d_2.a(d_2.d(Gallery, false, 1, null)).b(writer, customScalarAdapters, value.gallery)
            writer.H0("amenities")
            d_2.a(d_2.d(Amenity1, false, 1, null)).b(writer, customScalarAdapters, value.amenities)
            writer.H0("isAvailable")
            d_2.f.toJson(writer, customScalarAdapters, value.isAvailable)
            writer.H0("stars")
            d_2.b.toJson(writer, customScalarAdapters, value.stars)
            writer.H0("huFreeCancellation")
            d_2.f.toJson(writer, customScalarAdapters, value.huFreeCancellation)
        }
    }

    object Address: b_2<SearchHotelQuery.Address> {
        val RESPONSE_NAMES: List<String> = listOf(
            "city",
            "state",
            "country",
            "geoLocation"
        )

        /**
         * Address has no required fields. city, state and country use d_2.i, the same adapter used
         * for the nullable Result id.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Address {
            var city: String? = null
            var state: String? = null
            var country: String? = null
            var geoLocation: SearchHotelQuery.GeoLocation? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> city = d_2.i.fromJson(reader, customScalarAdapters)
                    1 -> state = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> country = d_2.i.fromJson(reader, customScalarAdapters)
                    // geoLocation may be absent, but once present GeoLocation requires both lat
                    // and lon.
                    3 -> geoLocation = d_2.b(d_2.d(GeoLocation, false, 1, null)).fromJson(reader, customScalarAdapters)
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Address) {
            writer.H0("city")
            d_2.i.toJson(writer, customScalarAdapters, value.city)
            writer.H0("state")
            d_2.i.toJson(writer, customScalarAdapters, value.state)
            writer.H0("country")
            d_2.i.toJson(writer, customScalarAdapters, value.country)
            writer.H0("geoLocation")
            d_2.b(d_2.d(GeoLocation, false, 1, null)).toJson(writer, customScalarAdapters, value.geoLocation)
        }
    }

    object GeoLocation: b_2<SearchHotelQuery.GeoLocation> {
        val RESPONSE_NAMES: List<String> = listOf(
            "lat",
            "lon"
        )

        /**
         * lat and lon are both required Doubles. No range check is applied, so values outside
         * -90..90 or -180..180 are kept as read.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.GeoLocation {
            var lat: Double? = null
            var lon: Double? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> lat = d_2.c.fromJson(reader, customScalarAdapters)
                    1 -> lon = d_2.c.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.GeoLocation(
                lat = lat!!,
                lon = lon!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.GeoLocation) {
            writer.H0("lat")
            d_2.c.toJson(writer, customScalarAdapters, value.lat)
            writer.H0("lon")
            d_2.c.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    object Tag: b_2<SearchHotelQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf(
            "label",
            "slug"
        )

        /**
         * label and slug are both required; a Tag lacking either throws NullPointerException.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Tag {
            var label: String? = null
            var slug: String? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> slug = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Tag(
                label = label!!,
                slug = slug!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Tag) {
            writer.H0("label")
            d_2.a.toJson(writer, customScalarAdapters, value.label)
            writer.H0("slug")
            d_2.a.toJson(writer, customScalarAdapters, value.slug)
        }
    }

    object Gallery: b_2<SearchHotelQuery.Gallery> {
        val RESPONSE_NAMES: List<String> = listOf(
            "url",
            "description"
        )

        /**
         * Unlike Tag and Amenity1, both Gallery fields are optional and read with d_2.i, so an
         * entry with neither field yields Gallery(null, null).
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Gallery {
            var url: String? = null
            var description: String? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> url = d_2.i.fromJson(reader, customScalarAdapters)
                    1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Gallery(
                url = url,
                description = description
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Gallery) {
            writer.H0("url")
            d_2.i.toJson(writer, customScalarAdapters, value.url)
            writer.H0("description")
            d_2.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object Amenity1: b_2<SearchHotelQuery.Amenity1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "category"
        )

        /**
         * name and category are both required for each Amenity1 entry.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Amenity1 {
            var name: String? = null
            var category: String? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> category = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Amenity1(
                name = name!!,
                category = category!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Amenity1) {
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.H0("category")
            d_2.a.toJson(writer, customScalarAdapters, value.category)
        }
    }

    object Pagination: b_2<SearchHotelQuery.Pagination> {
        val RESPONSE_NAMES: List<String> = listOf(
            "count",
            "current",
            "hasNext",
            "hasPrevious"
        )

        /**
         * count and current are typed Any and read with d_2.g, like Result.sku. All four fields
         * are required, so a Pagination missing any of them throws NullPointerException.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchHotelQuery.Pagination {
            var count: Any? = null
            var current: Any? = null
            var hasNext: Boolean? = null
            var hasPrevious: Boolean? = null
            loop@while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> count = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> current = d_2.g.fromJson(reader, customScalarAdapters)
                    2 -> hasNext = d_2.f.fromJson(reader, customScalarAdapters)
                    3 -> hasPrevious = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchHotelQuery.Pagination(
                count = count!!,
                current = current!!,
                hasNext = hasNext!!,
                hasPrevious = hasPrevious!!
            )
        }

        /**
         * Writes count and current back through d_2.g, so whatever value type was read is passed
         * to the same adapter on output.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SearchHotelQuery.Pagination) {
            writer.H0("count")
            d_2.g.toJson(writer, customScalarAdapters, value.count)
            writer.H0("current")
            d_2.g.toJson(writer, customScalarAdapters, value.current)
            writer.H0("hasNext")
            d_2.f.toJson(writer, customScalarAdapters, value.hasNext)
            writer.H0("hasPrevious")
            d_2.f.toJson(writer, customScalarAdapters, value.hasPrevious)
        }
    }
}
