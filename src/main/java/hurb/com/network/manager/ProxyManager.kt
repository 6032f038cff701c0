package hurb.com.network.manager

import preferences.PreferenceStore

object ProxyManager {

    private const val KEY_HAS_PROXY = "hasProxy"

    /**
     * False until updateProxyToWebview has stored a value; only the flag is kept, not proxy
     * details.
     */
    fun hasProxy(): Boolean = PreferenceStore.get(KEY_HAS_PROXY, false)

    fun updateProxyToWebview(boolean: Boolean) {
        PreferenceStore.put(KEY_HAS_PROXY, boolean)
    }
}
