/*
 * Maps SuggestionProductType to a plain JSON string: toJson writes rawValue, and fromJson reads a
 * string and resolves it with safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SuggestionProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuggestionProductType_ResponseAdapter : Adapter<SuggestionProductType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionProductType {
        val rawValue = reader.nextString()
        // A null result from nextString throws NullPointerException at the !!, so fromJson never
        // returns null.
        return SuggestionProductType.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestionProductType
    ) {
        writer.value(value.rawValue)
    }
}
