/*
 * Holds a cart's coupon discount as a Serializable value, keeping both the converted and the
 * original amount and currency.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null; the original-value fields map from snake_case JSON
 * keys.
 */
data class CartCoupon(
    var amount: BigDecimal? = null,
    var currency: String? = null,
    @SerializedName("amount_original")
    var amountOriginal: BigDecimal? = null,
    @SerializedName("currency_original")
    var currencyOriginal: String? = null,
    var description: String? = null,
    var code: String? = null
) : Serializable
