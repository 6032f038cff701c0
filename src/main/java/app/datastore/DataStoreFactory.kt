/*
 * Builds a property delegate that gives a Context one preferences DataStore stored under fileName,
 * with an optional corruption handler, migrations built from the context, and a scope that
 * defaults to the IO dispatcher with a SupervisorJob.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

object DataStoreFactory {
    public fun create(
            fileName: String,
            serializer: ReplaceFileCorruptionHandler<Preferences>? = null,
            produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
            scope: CoroutineScope =
                    CoroutineScope(Dispatchers.IO + SupervisorJob()),

            ): ReadOnlyProperty<Context, DataStore<Preferences>> {
        // Each call makes a new delegate with its own cache, so each call should back a single
        // property.
        return PreferenceDataStoreDelegate(fileName, serializer, produceMigrations, scope)
    }
}
