/*
 * Writes TicketSuggestionType as its rawValue string, and reads it back by taking one string from
 * the reader and passing it to safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.TicketSuggestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TicketSuggestionType_ResponseAdapter : Adapter<TicketSuggestionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketSuggestionType {
        val rawValue = reader.nextString()
        // A null string stops here with a NullPointerException from the !!.
        return TicketSuggestionType.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketSuggestionType
    ) {
        writer.value(value.rawValue)
    }
}
