/*
 * Maps a preferences name to its file in DataStore's directory, adding the .preferences_pb suffix.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

object DataStoreFiles {
    public fun preferencesFile(context: Context, name: String): File {
        return context.dataStoreFile("$name.preferences_pb")
    }
}
