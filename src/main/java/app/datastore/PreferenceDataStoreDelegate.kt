/*
 * Lazily creates one preferences DataStore per delegate and caches it, so every Context that reads
 * the property gets the same instance. Creation uses double-checked locking over a volatile field
 * and builds the store from the application context, the configured migrations and scope, and a
 * file derived from fileName.
 */
package app.datastore

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PreferenceDataStoreDelegate internal constructor(
        private val fileName: String,
        private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        private val migrations: (Context) -> List<DataMigration<Preferences>>,
        private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock = Any()

    @Volatile
    private var dataStore: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return getDataStore(thisRef, property)
    }

    @VisibleForTesting
    fun getDataStore(context: Context, property: KProperty<*>): DataStore<Preferences> {
        // The fast path reads the volatile field without locking. The null check is repeated
        // inside the lock so that two threads racing on first access create only one store,
        // because DataStore allows one instance per file in a process.
        return dataStore
                ?: synchronized(lock) {
                    if (dataStore == null) {
                        // The file is named after the configured file name
                        val applicationContext = context.applicationContext
                        dataStore =
                                PreferenceDataStoreFactory.create(
                                        corruptionHandler,
                                        migrations(applicationContext),
                                        scope) {
                                    DataStoreFiles.preferencesFile(
                                            applicationContext,
                                            fileName
                                    )
                                }
                    }
                    dataStore!!
                }
    }
}
