/*
 * Converts SearchInputSort between the enum and its JSON string form, writing rawValue out and
 * passing the string read to safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputSort
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputSort_ResponseAdapter : Adapter<SearchInputSort> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInputSort {
        val rawValue = reader.nextString()
        // A null string read here fails the !! check with a NullPointerException.
        return SearchInputSort.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInputSort
    ) {
        writer.value(value.rawValue)
    }
}
