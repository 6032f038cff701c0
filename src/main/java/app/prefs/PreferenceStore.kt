/*
 * Stores app state in a private preferences file that is opened lazily. Search dates and guest
 * counts are saved per destination as Gson JSON, under a key made of a prefix plus the
 * suggestion's filter, or its text when there is no filter. The rest is flags, counters, version
 * numbers and strings. Readers return null or an empty map on missing, unparsable or stale data,
 * and they print or swallow exceptions rather than rethrow them. Daily push limiting combines a
 * stored date and a stored count with a limit from RemoteConfigValues, and canSendPushToday resets
 * the count when the day changes.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.core.content.edit
import app.helpers.RemoteConfigValues
import app.util.DateHelper
import br.com.drarerio.model.LastCartOpened
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hurb.com.domain.search.model.Suggestion
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The context is used only by the lazy prefs initializer, so the file is opened on the first read
 * or write, not at construction.
 */
class PreferenceStore internal constructor(context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The default locale is captured on the first use of this format, not each time it formats.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    }

    /**
     * Returns null for MY_LOCATION suggestions, for a null suggestion, for a missing or unparsable
     * entry, and for an empty map.
     */
    fun getSearchDates(
        suggestion: Suggestion?,
    ): Map<String, Date>? {
        if (suggestion?.category == Suggestion.Category.MY_LOCATION.value) return null
        return try {
            // The id is the filter, or the text when the filter is null; if both are null, the
            // function returns null.
            val id: String? = suggestion?.filter ?: suggestion?.text ?: return null
            val json: String? = prefs.getString(KEY_SEARCH + id, null)
            val type = object : TypeToken<Map<String?, Date?>?>() {}.type
            // For a missing key, json is null and Gson returns null, so the check below returns
            // early.
            val results: Map<String, Date>? = Gson().fromJson(json, type)
            if (results == null) return null
            val checkinDate = results["checkinDate"]
            val checkoutDate = results["checkoutDate"]
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)

            // Stored dates that are no longer in the future are discarded
            if (checkinDate != null) {
                // One rejected date discards the whole entry, so a future check-in paired with a
                // past checkout still yields null.
                if (!DateHelper.isAfterToday(DateHelper.toCalendar(checkinDate))) {
                    return null
                }
            }
            if (checkoutDate != null) {
                if (!DateHelper.isAfterToday(DateHelper.toCalendar(checkoutDate))) {
                    return null
                }
            }
            if (results.isEmpty()) {
                null
            } else {
                results
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveSearchDates(
        suggestion: Suggestion?,
        checkinDate: Date?,
        checkoutDate: Date?,
    ) {
        if (checkinDate == null || checkoutDate == null) return
        try {
            // The elvis return guarantees that id is non-null by the time the next line runs.
            val id: String? = suggestion?.filter ?: suggestion?.text ?: return
            saveDatesForKey(id!!, checkinDate, checkoutDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveDatesForKey(
        idKey: String,
        checkinDate: Date,
        checkoutDate: Date,
    ) {
        try {
            // A new entry under the same id overwrites the previous dates.
            val mapSearch: MutableMap<String, Any> = ArrayMap()
            mapSearch["checkinDate"] = checkinDate
            mapSearch["checkoutDate"] = checkoutDate
            prefs.edit {
                this.putString(KEY_SEARCH + idKey, Gson().toJson(mapSearch))
                this.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The stored JSON wraps the guest fields in an outer map under "key_guests", and only that
     * inner map is returned.
     */
    fun getGuests(suggestion: Suggestion?): HashMap<String, String>? {
        return try {
            if (suggestion?.category == Suggestion.Category.MY_LOCATION.value) return null

            val id: String? = suggestion?.filter ?: suggestion?.text ?: return null

            val json = prefs.getString(KEY_GUESTS + id, null)
            val type = object : TypeToken<Map<String?, HashMap<String, String>?>?>() {}.type
            val guests: Map<String, HashMap<String, String>>? = Gson().fromJson(json, type)
            if (guests == null) return null
            guests["key_guests"]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With adults 2, children null, childrenAge null and rooms 1, the stored inner map is adults
     * "2", children "null", childrenAge "null", rooms "1", because every value goes through
     * toString.
     */
    fun saveGuests(
        suggestion: Suggestion?,
        adults: Int?,
        children: Int?,
        childrenAge: String?,
        rooms: Int?,
    ) {
        // Nothing is saved without an adult count or a suggestion, and unlike getGuests,
        // MY_LOCATION suggestions are not filtered out here.
        if (adults == null) return
        if (suggestion == null) return
        try {
            val id: String? = suggestion.filter ?: suggestion.text ?: return
            val mapGuests: MutableMap<String, Any> = ArrayMap()
            mapGuests["key_guests"] = mapOf(
                "adults" to adults.toString(),
                "children" to children.toString(),
                "childrenAge" to childrenAge.toString(),
                "rooms" to rooms.toString(),
            )
            prefs.edit {
                this.putString(KEY_GUESTS + id, Gson().toJson(mapGuests))
                this.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only digit strings are kept: "123" is stored, while "12a" or null writes null, which removes
     * the key.
     */
    var promotionId: String?
        get() = prefs.getString("promotionId", null)
        set(id) {
            prefs.edit {
                this.putString("promotionId", if (id != null && TextUtils.isDigitsOnly(id)) id else null)
                this.apply()
            }
        }

    /**
     * Both the local flag, which defaults to false, and the remote config switch must be on.
     */
    fun isPushCheckoutEnabled(): Boolean {
        return prefs.getBoolean("pushCheckoutEnabled", false) &&
            RemoteConfigValues.isPushCheckoutEnabled()
    }

    fun setPushCheckoutEnabled(enabled: Boolean) {
        prefs.edit {
            this.putBoolean("pushCheckoutEnabled", enabled)
            this.apply()
        }
    }

    val pushLocalCount: Int
        get() = prefs.getInt("pushLocalCount", 0)

    fun setPushLocalCount(count: Int) {
        prefs.edit {
            this.putInt("pushLocalCount", count)
            this.apply()
        }
    }

    /**
     * Defaults to the empty string, so the first canSendPushToday call never matches today and
     * resets the count.
     */
    private val pushLocalTime: String?
        get() = prefs.getString("pushLocalTime", "")

    private fun savePushLocalTime(pushLocalTime: String) {
        prefs.edit {
            this.putString("pushLocalTime", pushLocalTime)
            this.apply()
        }
    }

    val lastBilletExpirationDialogDismissDate: String?
        get() = prefs.getString("lastBilletExpirationDialogDismissDate", null)

    fun setLastBilletExpirationDialogDismissDate(billetExpirationTime: String) {
        // The core-ktx edit block applies the changes when it returns, even without an explicit
        // apply call.
        prefs.edit {
            this.putString("lastBilletExpirationDialogDismissDate", billetExpirationTime)
        }
    }

    /**
     * A missing key reads as "", for which Gson returns null, giving an empty map; any parse error
     * also gives an empty map, with nothing printed.
     */
    fun getPixExpirationDates(): Map<String, String> {
        return try {
            val json = prefs.getString("pixExpirationDates", "")
            val type = object : TypeToken<Map<String?, String?>?>() {}.type
            Gson().fromJson<Map<String, String>>(json, type) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * A null map is written as the JSON text null, which reads back as an empty map.
     */
    fun setPixExpirationDates(dates: Map<String, String?>?) {
        prefs.edit {
            this.putString("pixExpirationDates", Gson().toJson(dates))
            this.apply()
        }
    }

    /**
     * A missing key reads as null here and as 0 in getLong.
     */
    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun putString(key: String, value: String) {
        prefs.edit {
            this.putString(key, value)
            this.apply()
        }
    }

    fun getLong(key: String): Long {
        return prefs.getLong(key, 0)
    }

    fun putLong(key: String, value: Long) {
        prefs.edit {
            this.putLong(key, value)
            this.apply()
        }
    }

    /**
     * The badge tab defaults to shown, while the orders and chat support badges default to hidden.
     */
    var enableBadgeTab: Boolean
        get() = prefs.getBoolean("enableBadgeTab", true)
        set(enableBadgeTab) {
            prefs.edit {
                this.putBoolean("enableBadgeTab", enableBadgeTab)
                this.apply()
            }
        }
    var enableBadgeOrders: Boolean
        get() = prefs.getBoolean("enableBadgeOrders", false)
        set(enableBadgeOrdersTab) {
            prefs.edit {
                this.putBoolean("enableBadgeOrders", enableBadgeOrdersTab)
                this.apply()
            }
        }
    var enableBadgeChatSupport: Boolean
        get() = prefs.getBoolean("enableBadgeChatSupport", false)
        set(enableBadgeChatSupport) {
            prefs.edit {
                this.putBoolean("enableBadgeChatSupport", enableBadgeChatSupport)
                this.apply()
            }
        }

    fun getVersionPrivacyPolitics(): Int {
        return prefs.getInt("version_privacy_politics", 0)
    }

    fun setVersionPrivacyPolitics(version: Int) {
        prefs.edit {
            this.putInt("version_privacy_politics", version)
            this.apply()
        }
    }

    var dateCheckUpdate: String?
        get() = prefs.getString("dateCheckUpdate", null)
        set(currentDate) {
            prefs.edit {
                this.putString("dateCheckUpdate", currentDate)
                this.apply()
            }
        }

    fun getVersionOpenSourceLibs(): Int {
        return prefs.getInt("version_open_source_libs", 0)
    }

    fun setVersionOpenSourceLibs(version: Int) {
        prefs.edit {
            this.putInt("version_open_source_libs", version)
            this.apply()
        }
    }

    /**
     * Reads "" when the key is absent; writing null removes the key, so later reads return ""
     * again.
     */
    var newRegisterDeviceId: String?
        get() {
            return prefs.getString("newRegisterDeviceId", "")
        }
        set(newRegisterDeviceId) {
            prefs.edit {
                this.putString("newRegisterDeviceId", newRegisterDeviceId)
                this.apply()
            }
        }

    // Resets the daily counter when the stored day differs from today
    fun canSendPushToday(): Boolean {
        if (this.pushLocalTime != dateFormat.format(Calendar.getInstance().time)) {
            savePushLocalTime(dateFormat.format(Calendar.getInstance().time))
            setPushLocalCount(0)
        }
        // With a remote limit of 3, a stored count of 3 still returns true and a count of 4
        // returns false.
        return pushLocalCount <= RemoteConfigValues.getPushLocalCount()
    }

    /**
     * A missing entry reads as "", for which Gson returns null; parse errors are swallowed, and a
     * stored null reads back as null.
     */
    var lastCartInfo: LastCartOpened?
        get() {
            var json: String? = ""
            var lastCartOpened: LastCartOpened? = null
            try {
                json = prefs.getString("lastCartInfo", "")
                lastCartOpened = Gson().fromJson(json, LastCartOpened::class.java)
            } catch (ignored: Exception) {
            }
            return lastCartOpened
        }
        set(lastCartOpened) {
            prefs.edit {
                this.putString("lastCartInfo", Gson().toJson(lastCartOpened))
                this.apply()
            }
        }

    /**
     * The key strings, including "version_terms_of_user", must stay exactly as they are, or values
     * saved earlier are no longer read.
     */
    var versionTermsOfUse: Int
        get() = prefs.getInt("version_terms_of_user", 0)
        set(version) {
            prefs.edit {
                this.putInt("version_terms_of_user", version)
                this.apply()
            }
        }

    /** Set while the main screen is paused. */
    var appInBackground: Boolean
        get() = prefs.getBoolean("appInBackground", false)
        set(inBackground) {
            prefs.edit {
                this.putBoolean("appInBackground", inBackground)
                this.apply()
            }
        }

    var showZendeskNotification: Boolean
        get() = prefs.getBoolean("showZendeskNotification", false)
        set(active) {
            prefs.edit {
                this.putBoolean("showZendeskNotification", active)
                this.apply()
            }
        }

    companion object {
        private const val PREFS_NAME = "MyPrefs"
        private const val DATE_FORMAT = "dd/MM/yyyy"
        /**
         * The prefixes are joined to the id with no separator, so an id "X" gives the key
         * "HU_DATEX".
         */
        private const val KEY_SEARCH = "HU_DATE"
        private const val KEY_GUESTS = "HU_GUEST"
    }
}
