/*
 * Maps the SearchInputSortOrder enum to and from its JSON string: toJson writes rawValue, and
 * fromJson reads a string and hands it to safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputSortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputSortOrder_ResponseAdapter : Adapter<SearchInputSortOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInputSortOrder {
        val rawValue = reader.nextString()
        // The !! throws NullPointerException when the string read is null.
        return SearchInputSortOrder.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInputSortOrder
    ) {
        writer.value(value.rawValue)
    }
}
