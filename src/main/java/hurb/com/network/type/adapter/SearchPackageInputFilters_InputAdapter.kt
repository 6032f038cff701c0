/*
 * Turns a SearchPackageInputFilters into the key/value pairs of a JSON object for a request,
 * covering fourteen optional filter fields in a fixed order from neighborhoods to years. Each
 * field is checked for Optional.Present. If it is present, its key is named and its value is
 * written by an adapter chain that unwraps the Optional, allows null and emits the nested filter
 * as its own object. Thirteen fields share the term filter adapter, and priceInterval uses the
 * interval filter adapter. Parsing always fails.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchPackageInputFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SearchPackageInputFilters_InputAdapter : Adapter<SearchPackageInputFilters> {
    /**
     * Calling fromJson throws IllegalStateException via error(), because this adapter only writes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageInputFilters = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPackageInputFilters
    ) {
        val neighborhoods = value.neighborhoods
        // A field that is not Optional.Present writes no key at all, so the server sees it as not provided
        // rather than null.
        if (neighborhoods is Optional.Present) {
            writer.name("neighborhoods")
            // Reading the chain from the inside out: obj() wraps the term filter adapter in
            // beginObject and endObject, nullable() lets Present(null) come out as JSON null, and
            // present() takes the value out of the Optional.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, neighborhoods)
        }
        val cities = value.cities
        if (cities is Optional.Present) {
            writer.name("cities")
            // Example: with cities set to Present of a filter whose values are ["a"], and every
            // other field absent, the whole output is the single key cities holding
            // {"values":["a"],"operator":...}.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, cities)
        }
        val states = value.states
        if (states is Optional.Present) {
            writer.name("states")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, states)
        }
        val countries = value.countries
        if (countries is Optional.Present) {
            writer.name("countries")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, countries)
        }
        val departureCities = value.departureCities
        if (departureCities is Optional.Present) {
            writer.name("departureCities")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, departureCities)
        }
        val duration = value.duration
        if (duration is Optional.Present) {
            writer.name("duration")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, duration)
        }
        val food = value.food
        if (food is Optional.Present) {
            writer.name("food")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, food)
        }
        val people = value.people
        if (people is Optional.Present) {
            writer.name("people")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, people)
        }
        val priceInterval = value.priceInterval
        if (priceInterval is Optional.Present) {
            writer.name("priceInterval")
            // priceInterval is the one field here that goes through
            // SearchInputIntervalFilter_InputAdapter, so its nested object takes that adapter's
            // shape rather than values and operator.
            SearchInputIntervalFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, priceInterval)
        }
        val prices = value.prices
        if (prices is Optional.Present) {
            writer.name("prices")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, prices)
        }
        val tags = value.tags
        if (tags is Optional.Present) {
            writer.name("tags")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, tags)
        }
        val periodType = value.periodType
        if (periodType is Optional.Present) {
            writer.name("periodType")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, periodType)
        }
        val sku = value.sku
        if (sku is Optional.Present) {
            writer.name("sku")
            // Keys come out in the order of these blocks, so moving a block changes the JSON key
            // order but not which keys are sent.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, sku)
        }
        val years = value.years
        if (years is Optional.Present) {
            writer.name("years")
            // years comes last. A new filter field needs its own Present check and name call here,
            // or it is left out of every request.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, years)
        }
    }
}
