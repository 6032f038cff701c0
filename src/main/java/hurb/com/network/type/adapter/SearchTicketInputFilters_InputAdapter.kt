package hurb.com.network.type.adapter

import hurb.com.network.type.SearchTicketInputFilters
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchTicketInputFilters_InputAdapter : b_2<SearchTicketInputFilters> {
    /**
     * This filters object can only be written; reading throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchTicketInputFilters = error("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchTicketInputFilters
    ) {
        // Each field is skipped unless present, so unset filters add no key to the output.
        val destinations = value.destinations
        if (destinations is p0_2.c_2) {
            writer.H0("destinations")
            // A present list may still be null, which writes an explicit null instead of omitting
            // the key.
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, destinations)
        }
        val priceInterval = value.priceInterval
        // Price interval elements go through the interval adapter, unlike the term filters around
        // it.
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
        val categories = value.categories
        if (categories is p0_2.c_2) {
            writer.H0("categories")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, categories)
        }
        val sku = value.sku
        if (sku is p0_2.c_2) {
            writer.H0("sku")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, sku)
        }
        val poi = value.poi
        // Poi is the last key written; its order matches the declaration order of the fields.
        if (poi is p0_2.c_2) {
            writer.H0("poi")
            d_2.e(d_2.b(d_2.d(SearchInputTermFilter_InputAdapter))).b(writer, customScalarAdapters, poi)
        }
    }
}
