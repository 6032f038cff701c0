/*
 * Handles TicketDurationUnit as a bare JSON string in both directions: out through rawValue and in
 * through safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.TicketDurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TicketDurationUnit_ResponseAdapter : Adapter<TicketDurationUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketDurationUnit {
        val rawValue = reader.nextString()
        // nextString may yield null, and the !! then throws NullPointerException, so a null unit
        // cannot be returned.
        return TicketDurationUnit.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketDurationUnit
    ) {
        writer.value(value.rawValue)
    }
}
