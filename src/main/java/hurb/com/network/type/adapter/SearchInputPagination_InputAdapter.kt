/*
 * Serializes a SearchInputPagination into the fields of a JSON object for a GraphQL request, and
 * never parses one. toJson checks page, limit, sort and sortOrder in that order and writes a key
 * only for each one that is Optional.Present, so the output holds between zero and four keys.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputPagination
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SearchInputPagination_InputAdapter : Adapter<SearchInputPagination> {
    /**
     * Reading always fails with an IllegalStateException from error(), because this adapter only
     * handles writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInputPagination = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInputPagination
    ) {
        val page = value.page
        // An absent page is left out of the object entirely, which differs from sending it as
        // null; only the Optional.Present case writes the key.
        if (page is Optional.Present) {
            writer.name("page")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, page)
        }
        val limit = value.limit
        if (limit is Optional.Present) {
            writer.name("limit")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, limit)
        }
        val sort = value.sort
        if (sort is Optional.Present) {
            writer.name("sort")
            // sort goes through the enum adapter wrapped by nullable() and present(), so
            // Present(null) writes JSON null and any other Present value writes the enum's
            // rawValue string.
            SearchInputSort_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
        }
        val sortOrder = value.sortOrder
        if (sortOrder is Optional.Present) {
            writer.name("sortOrder")
            SearchInputSortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, sortOrder)
        }
    }
}
