/*
 * Stores one proxy flag in Hawk; hasProxy returns false until updateProxyToWebview writes a value.
 */
package hurb.com.network.manager

import com.orhanobut.hawk.Hawk

object ProxyManager {

    private const val KEY_HAS_PROXY = "hasProxy"

    fun hasProxy(): Boolean = Hawk.get(KEY_HAS_PROXY, false)

    fun updateProxyToWebview(boolean: Boolean) {
        Hawk.put(KEY_HAS_PROXY, boolean)
    }
}
