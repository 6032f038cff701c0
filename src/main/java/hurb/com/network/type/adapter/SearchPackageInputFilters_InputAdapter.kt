package hurb.com.network.type.adapter

import hurb.com.network.type.SearchPackageInputFilters
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchPackageInputFilters_InputAdapter : b_2<SearchPackageInputFilters> {
    /**
     * Reading a filter object is not supported and throws immediately.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchPackageInputFilters = error("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchPackageInputFilters
    ) {
        // Every filter follows one pattern: skipped unless present, then written as a nullable
        // list of term filter objects.
        val neighborhoods = value.neighborhoods
        // A field that is not c_2 writes no key at all, so the server sees it as not provided
        // rather than null.
        if (neighborhoods is p0_2.c_2) {
            writer.H0("neighborhoods")
            // From outside in: optional wrapper, nullable list, then each element as an object
            // through the term filter adapter.
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, neighborhoods)
        }
        val cities = value.cities
        if (cities is p0_2.c_2) {
            writer.H0("cities")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, cities)
        }
        val states = value.states
        if (states is p0_2.c_2) {
            writer.H0("states")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, states)
        }
        val countries = value.countries
        if (countries is p0_2.c_2) {
            writer.H0("countries")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, countries)
        }
        val departureCities = value.departureCities
        if (departureCities is p0_2.c_2) {
            writer.H0("departureCities")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, departureCities)
        }
        val duration = value.duration
        if (duration is p0_2.c_2) {
            writer.H0("duration")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, duration)
        }
        val food = value.food
        if (food is p0_2.c_2) {
            writer.H0("food")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, food)
        }
        val people = value.people
        if (people is p0_2.c_2) {
            writer.H0("people")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, people)
        }
        val priceInterval = value.priceInterval
        // Unlike the other filters, price interval uses the interval filter adapter, so its
        // elements have a different shape.
        if (priceInterval is p0_2.c_2) {
            writer.H0("priceInterval")
            d_2.e(d_2.b(d_2.d(SearchInputIntervalFilter_InputAdapter))).b(writer, customScalarAdapters, priceInterval)
        }
        val prices = value.prices
        if (prices is p0_2.c_2) {
            writer.H0("prices")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, prices)
        }
        val tags = value.tags
        if (tags is p0_2.c_2) {
            writer.H0("tags")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, tags)
        }
        val periodType = value.periodType
        // Keys are written in declaration order; an empty list is still written when present.
        if (periodType is p0_2.c_2) {
            writer.H0("periodType")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, periodType)
        }
        val sku = value.sku
        if (sku is p0_2.c_2) {
            writer.H0("sku")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, sku)
        }
        val years = value.years
        if (years is p0_2.c_2) {
            writer.H0("years")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, years)
        }
    }
}
