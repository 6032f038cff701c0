/*
 * Cart-tracking event of type track_cart with an empty name. Its JSON starts from the
 * EventHelper.populate fields and then adds either the cart's own JSON or a clear_cart flag.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart
import java.util.Date
import org.json.JSONObject

internal class CartEvent(
    private val cart: PiCart,
    private val timestamp: Date,
) : AnalyticsEvent {
    override fun encode(
        param: String,
        key: String,
        encode: Boolean,
    ): String = EventHelper.encode(this, param, key, encode)

    override fun getName(): String = ""

    override fun populate(json: JSONObject) {
        EventHelper.populate(this, json)
    }

    override fun getType(): String {
        return "track_cart"
    }

    override fun getVersion(): Int {
        return 888
    }

    override fun getTimestamp(): Date {
        return timestamp
    }

    override fun toJson(): JSONObject {
        val result = JSONObject()
        populate(result)
        // A cart with no items sends clear_cart true and no cart key, so the two keys never appear
        // together.
        if (!cart.cartItems().isEmpty()) {
            result.put("cart", cart._toJson())
        } else {
            result.put("clear_cart", true)
        }
        return result
    }
}
