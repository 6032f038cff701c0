/*
 * Converts ShowcaseProductDurationUnit to and from a single JSON string. No object or array is
 * involved, and customScalarAdapters is not used in either direction.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.ShowcaseProductDurationUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShowcaseProductDurationUnit_ResponseAdapter : Adapter<ShowcaseProductDurationUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseProductDurationUnit {
        val rawValue = reader.nextString()
        // The string read goes to safeValueOf, and a null one stops at the !! with
        // NullPointerException.
        return ShowcaseProductDurationUnit.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShowcaseProductDurationUnit
    ) {
        writer.value(value.rawValue)
    }
}
