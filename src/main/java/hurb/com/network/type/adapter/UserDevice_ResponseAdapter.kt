/*
 * Maps UserDevice to a single JSON string, writing rawValue and reading through safeValueOf.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.UserDevice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDevice_ResponseAdapter : Adapter<UserDevice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDevice {
        val rawValue = reader.nextString()
        // If nextString returns null, the !! throws NullPointerException; otherwise the string is
        // resolved by safeValueOf.
        return UserDevice.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserDevice
    ) {
        writer.value(value.rawValue)
    }
}
