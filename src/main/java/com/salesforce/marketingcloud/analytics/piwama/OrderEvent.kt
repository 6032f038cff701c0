/*
 * Conversion event of type track_conversion with an empty name. Its JSON is the
 * EventHelper.populate fields plus the order's shipping, order number, discount and cart JSON.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder
import java.util.Date
import org.json.JSONObject

internal class OrderEvent(
    private val order: PiOrder,
    private val timestamp: Date
) : AnalyticsEvent {
    override fun encode(
        param: String,
        key: String,
        encode: Boolean
    ): String = EventHelper.encode(this, param, key, encode)

    override fun getName(): String = ""

    override fun populate(json: JSONObject) {
        EventHelper.populate(this, json)
    }

    override fun getType(): String {
        return "track_conversion"
    }

    override fun getVersion(): Int {
        return 88888
    }

    override fun getTimestamp(): Date {
        return timestamp
    }

    override fun toJson(): JSONObject {
        val result = JSONObject()
        populate(result)

        result.put("shipping", order.shipping())
        result.put("order_number", order.orderNumber())
        result.put("discount", order.discount())
        // Unlike CartEvent, the cart is written here even when it has no items, and no clear_cart
        // flag is ever set.
        result.put("cart", order.cart()._toJson())

        return result
    }
}
