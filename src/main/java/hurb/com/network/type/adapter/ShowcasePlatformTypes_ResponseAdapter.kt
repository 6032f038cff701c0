/*
 * Serializes ShowcasePlatformTypes as a bare JSON string holding its rawValue, and deserializes by
 * reading one string and looking it up with safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.ShowcasePlatformTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShowcasePlatformTypes_ResponseAdapter : Adapter<ShowcasePlatformTypes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcasePlatformTypes {
        val rawValue = reader.nextString()
        // The !! makes a null from nextString end in NullPointerException before safeValueOf is
        // called.
        return ShowcasePlatformTypes.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShowcasePlatformTypes
    ) {
        writer.value(value.rawValue)
    }
}
