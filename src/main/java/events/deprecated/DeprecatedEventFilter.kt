/*
 * Loads a JSON config of deprecated events once through init and then uses it to filter data.
 * Events named as deprecated are dropped from a list. For other configured events, the listed
 * parameter keys are removed from a parameter map. init sets the initialized flag and fills
 * deprecatedEvents and deprecatedEntries, and both filter methods do nothing until that flag is
 * set, so init must run first. Each public method returns early when a_2.d is true for the class
 * and passes caught throwables to a_2.b.
 */
package events.deprecated

import ae.e0_2
import ce.d_2
import ef.a_2
import ze.m0_2
import ze.u_2
import org.json.JSONObject

internal object DeprecatedEventFilter {
    /**
     * Set before loading starts, so it stays true even when the config load returns early or
     * fails.
     */
    private var initialized = false
    private val deprecatedEntries = ArrayList<DeprecatedEventEntry>()
    private val deprecatedEvents: MutableSet<String> = HashSet()

    @JvmStatic
    fun init() {
        if (a_2.d(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            initialized = true
            loadConfig()
        } catch (e: Throwable) {
            a_2.b(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Each top-level key is an event name. A true is_deprecated_event puts the name in
     * deprecatedEvents. Otherwise deprecated_param lists the keys to strip, and the entry is still
     * added with empty params when that array is absent.
     */
    @Synchronized
    private fun loadConfig() {
        if (a_2.d(this)) {
            return
        }
        try {
            val appID = e0_2.m()
            val response = u_2.n(appID, false) ?: return
            val content = response.g()
            if (content != null && content.isNotEmpty()) {
                val configJSONObject = JSONObject(content)
                deprecatedEntries.clear()
                val iter: Iterator<String> = configJSONObject.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    val entryJSONObject = configJSONObject.getJSONObject(key) ?: continue
                    if (entryJSONObject.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                    } else {
                        val paramJSONArray = entryJSONObject.optJSONArray("deprecated_param")
                        val params: MutableList<String> = ArrayList()
                        val entry = DeprecatedEventEntry(key, params)
                        if (paramJSONArray != null) {
                            entry.setParams(m0_2.m(paramJSONArray))
                        }
                        deprecatedEntries.add(entry)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            a_2.b(e, this)
        }
    }

    @JvmStatic
    fun removeDeprecatedParams(parameters: MutableMap<String, Any?>, eventName: String) {
        if (a_2.d(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Keys and entries are copied first, so removing from parameters inside the loop does
            // not alter the collections being iterated. Example: parameters {a, b, c} with an
            // entry for this event listing [b] leaves {a, c}.
            val paramKeys: List<String> = ArrayList(parameters.keys)
            val entryList: List<DeprecatedEventEntry> = ArrayList(deprecatedEntries)
            for (entry in entryList) {
                if (entry.getEventName() != eventName) {
                    continue
                }
                for (key in paramKeys) {
                    if (entry.getParams().contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (e: Throwable) {
            a_2.b(e, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<d_2>) {
        if (a_2.d(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Removal goes through the iterator, so the list shrinks in place while it is being
            // walked.
            val it = events.iterator()
            while (it.hasNext()) {
                val event = it.next()
                if (deprecatedEvents.contains(event.f())) {
                    it.remove()
                }
            }
        } catch (e: Throwable) {
            a_2.b(e, DeprecatedEventFilter::class.java)
        }
    }

    internal class DeprecatedEventEntry(private val eventName: String, private var params: List<String>) {
        fun getParams(): List<String> {
            return params
        }

        fun getEventName(): String {
            return eventName
        }

        fun setParams(params: List<String>) {
            this.params = params
        }
    }
}
