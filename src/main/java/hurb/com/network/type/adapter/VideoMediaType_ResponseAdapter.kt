/*
 * Converts VideoMediaType between the enum and its JSON string form, using rawValue for writing
 * and safeValueOf for reading.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.VideoMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoMediaType_ResponseAdapter : Adapter<VideoMediaType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoMediaType {
        val rawValue = reader.nextString()
        // A null read fails at the !! with NullPointerException rather than reaching safeValueOf.
        return VideoMediaType.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoMediaType
    ) {
        writer.value(value.rawValue)
    }
}
