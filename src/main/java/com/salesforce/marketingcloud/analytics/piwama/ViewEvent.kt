/*
 * View-tracking event of type track_view whose text fields pass through EventHelper.encode once,
 * at construction. The getters and toJson therefore return the encoded values. Unlike the other
 * events here, toJson never calls populate. It writes api_endpoint and a formatted timestamp
 * itself, then url and each optional field that is non-empty.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.DateUtils
import java.util.Date
import org.json.JSONObject

internal class ViewEvent(
    url: String,
    title: String?,
    item: String?,
    searchTerms: String?,
    private val timestamp: Date
) : AnalyticsEvent {
    /**
     * Only url is encoded with the flag true; title, item and search pass false. Each key given
     * matches the JSON key written in toJson.
     */
    private val url: String = encode(url, "url", true)
    private val title: String? = if (title == null) null else encode(title, "title", false)
    private val item: String? = if (item == null) null else encode(item, "item", false)
    /**
     * Null inputs stay null and are skipped by the isEmpty checks in toJson.
     */
    private val searchTerms: String? = searchTerms?.let { encode(it, "search", false) }

    override fun getName(): String = ""

    override fun populate(json: JSONObject) {
        EventHelper.populate(this, json)
    }

    override fun getType(): String {
        return "track_view"
    }

    override fun encode(
        param: String,
        key: String,
        encode: Boolean
    ): String = EventHelper.encode(this, param, key, encode)

    override fun getVersion(): Int {
        return 8888
    }

    override fun getTimestamp(): Date {
        return timestamp
    }

    fun getItem(): String? {
        return item
    }

    fun getSearchTerms(): String? {
        return searchTerms
    }

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String {
        return url
    }

    override fun toJson(): JSONObject {
        val result = JSONObject()

        result.put("api_endpoint", getType())
        result.put("timestamp", DateUtils.format(timestamp))

        result.put("url", url)
        // TextUtils.isEmpty is true for both null and "", so a field that encodes to an empty
        // string is left out, while url is always written.
        if (!TextUtils.isEmpty(title)) {
            result.put("title", title)
        }
        if (!TextUtils.isEmpty(item)) {
            result.put("item", item)
        }
        if (!TextUtils.isEmpty(searchTerms)) {
            result.put("search", searchTerms)
        }
        return result
    }
}
