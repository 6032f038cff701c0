package hurb.com.network.manager

import preferences.PreferenceStore

object NetworkPreferencesManager {

    /**
     * Stored under "interval"; reads 0 until a value has been written.
     */
    var serverIntervalSeconds: Long
        get() = PreferenceStore.get("interval", 0L)
        set(value) {
            PreferenceStore.put("interval", value)
        }
}
