/*
 * Writes a SearchTicketInputFilters as up to seven object-valued keys: destinations,
 * priceInterval, prices, tags, categories, sku and poi. Each key that is not Optional.Present is
 * skipped, so the server treats it as not provided. Six of the keys use the term filter adapter
 * wrapped by obj(), nullable() and present(), and priceInterval uses the interval filter adapter.
 * This adapter cannot read JSON.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchTicketInputFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SearchTicketInputFilters_InputAdapter : Adapter<SearchTicketInputFilters> {
    /**
     * fromJson always throws IllegalStateException from error().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTicketInputFilters = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTicketInputFilters
    ) {
        val destinations = value.destinations
        if (destinations is Optional.Present) {
            writer.name("destinations")
            // A Present(null) destinations writes the key with JSON null, while an absent one
            // writes nothing.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, destinations)
        }
        val priceInterval = value.priceInterval
        if (priceInterval is Optional.Present) {
            writer.name("priceInterval")
            // priceInterval follows the same pattern but nests the object produced by
            // SearchInputIntervalFilter_InputAdapter.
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
        val categories = value.categories
        if (categories is Optional.Present) {
            writer.name("categories")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, categories)
        }
        val sku = value.sku
        if (sku is Optional.Present) {
            writer.name("sku")
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, sku)
        }
        val poi = value.poi
        if (poi is Optional.Present) {
            writer.name("poi")
            // poi is written last. Key order follows these blocks, and the caller supplies the
            // braces of the enclosing object.
            SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, poi)
        }
    }
}
