/*
 * Converts VisibilityType to and from its JSON string form for Apollo: reading maps the string
 * through safeValueOf, and writing emits the value's rawValue.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.VisibilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VisibilityType_ResponseAdapter : Adapter<VisibilityType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VisibilityType = reader.nextString().let {
        // A JSON null from the reader makes !! throw NullPointerException before safeValueOf runs.
        VisibilityType.safeValueOf(it!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VisibilityType
    ) {
        writer.value(value.rawValue)
    }
}
