/*
 * Reads and writes SuggestionVisibilityType as one JSON string, with rawValue as the written form
 * and safeValueOf resolving the string that is read.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SuggestionVisibilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuggestionVisibilityType_ResponseAdapter : Adapter<SuggestionVisibilityType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionVisibilityType {
        val rawValue = reader.nextString()
        // The !! turns a null read into a NullPointerException instead of passing it to
        // safeValueOf.
        return SuggestionVisibilityType.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestionVisibilityType
    ) {
        writer.value(value.rawValue)
    }
}
