/*
 * Reads a serialized preference map from a stream and turns a protobuf parse failure into the
 * CorruptionException that DataStore passes to a corruption handler; other I/O errors pass through
 * unchanged.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

internal class PreferencesProtoParser {
    companion object {
        @Throws(CorruptionException::class)
        fun parse(input: InputStream): PreferencesProto.PreferenceMap = try {
            PreferencesProto.PreferenceMap.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException(
                    "Unable to parse preferences proto.", e)
        }
    }
}
