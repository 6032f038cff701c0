/*
 * Groups app events by their token/app-id pair and appends to the existing list when a pair
 * repeats. Each public method and writeReplace first asks ErrorGuard whether this instance is
 * disabled; if so, the method does nothing or returns null. Any Throwable thrown inside goes to
 * ErrorGuard.handleError instead of propagating. Serialization writes a proxy that holds the map
 * and rebuilds the object from it.
 */
package analytics

import guard.ErrorGuard
import java.io.ObjectStreamException
import java.io.Serializable
import java.util.HashMap

internal class PersistedEvents : Serializable {

    private val events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>> = hashMapOf()

    constructor()

    constructor(events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) {
        // Copies the map entries into this instance's own map, but the event lists stay shared
        // with the caller's map.
        this.events.putAll(events)
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? = if (ErrorGuard.isDisabled(this)) null else try {
        SerializationProxy(events)
    } catch (t: Throwable) {
        ErrorGuard.handleError(t, this)
        null
    }

    private class SerializationProxy constructor(
        private val events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>
    ) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any? = PersistedEvents(events)
    }

    fun addEvents(accessTokenAppId: AccessTokenAppIdPair, appEvents: List<AppEvent>) {
        if (ErrorGuard.isDisabled(this)) return
        try {
            if (!events.containsKey(accessTokenAppId)) {
                // On a pair's first use the list is copied, so a later addAll never changes the
                // caller's list.
                events[accessTokenAppId] = appEvents.toMutableList()
            } else {
                events[accessTokenAppId]?.addAll(appEvents)
            }
        } catch (t: Throwable) {
            ErrorGuard.handleError(t, this)
        }
    }

    fun entries(): Set<Map.Entry<AccessTokenAppIdPair, MutableList<AppEvent>>>? {
        if (ErrorGuard.isDisabled(this)) return null
        try {
            // Returns a live view of the map, so events added later through addEvents show up in
            // it.
            return events.entries
        } catch (e: Throwable) {
            ErrorGuard.handleError(e, this)
        }
        return null
    }
}
