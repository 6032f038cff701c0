package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default; the two original-value fields read from snake_case
 * keys via SerializedName.
 */
data class CartCredit(
    var amount: BigDecimal? = null,
    var currency: String? = null,
    @SerializedName("amount_original")
    var amountOriginal: BigDecimal? = null,
    @SerializedName("currency_original")
    var currencyOriginal: String? = null,
    var description: String? = null
) : Serializable
