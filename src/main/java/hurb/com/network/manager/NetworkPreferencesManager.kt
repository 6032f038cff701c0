/*
 * Keeps a seconds interval in Hawk; reading returns 0 until one is stored.
 */
package hurb.com.network.manager

import com.orhanobut.hawk.Hawk

object NetworkPreferencesManager {

    var serverIntervalSeconds: Long
        get() = Hawk.get("interval", 0L)
        set(value) {
            Hawk.put("interval", value)
        }
}
