/*
 * Analytics event named app_close, of type track_event at version 0, that carries nothing but its
 * timestamp. Encoding and JSON filling are delegated to EventHelper.
 */
package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date
import org.json.JSONObject

internal class AppCloseEvent(
    private val timestamp: Date
) : AnalyticsEvent {
    override fun encode(
        param: String,
        key: String,
        encode: Boolean
    ): String {
        return EventHelper.encode(this, param, key, encode)
    }

    override fun getName(): String = "app_close"

    override fun populate(json: JSONObject) {
        EventHelper.populate(this, json)
    }

    override fun getType(): String {
        return "track_event"
    }

    override fun getVersion(): Int {
        return 0
    }

    override fun getTimestamp(): Date {
        return timestamp
    }

    override fun toJson(): JSONObject {
        val result = JSONObject()
        // The JSON holds only what EventHelper.populate writes; no extra keys are added.
        populate(result)
        return result
    }
}
