/*
 * Reads and writes the SearchType enum as its JSON string: rawValue on the way out, and
 * safeValueOf applied to the string read on the way in.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchType_ResponseAdapter : Adapter<SearchType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchType {
        val rawValue = reader.nextString()
        // If nextString returns null, the !! throws NullPointerException.
        return SearchType.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchType
    ) {
        writer.value(value.rawValue)
    }
}
