package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartRewards

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a payload missing any key still maps; amountOriginal and
 * currencyOriginal read the snake_case keys named in SerializedName.
 */
data class CartRewardsResponse(
    var amount: BigDecimal? = null,
    var id: String? = null,
    var description: String? = null,
    @field:SerializedName("amount_original")
    var amountOriginal: BigDecimal? = null,
    var currency: String? = null,
    @field:SerializedName("currency_original")
    var currencyOriginal: String? = null
) {
    /**
     * Copies each field unchanged, nulls included; no currency conversion happens here.
     */
    fun toCartRewards(): CartRewards {
        return CartRewards(
            amount = amount,
            id = id,
            description = description,
            amountOriginal = amountOriginal,
            currency = currency,
            currencyOriginal = currencyOriginal
        )
    }
}
