/*
 * A mutable CreationExtras that starts with the given extras' entries and lets callers add or
 * overwrite entries by key.
 */
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MapStore(
    extras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        map.putAll(extras.map)
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        return map[key] as T?
    }

    fun <T> set(
        key: CreationExtras.Key<T>,
        value: T
    ) {
        map[key] = value
    }
}
