package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

import pn.c_2

/**
 * Every field is nullable with a null default; the two original-value fields read from snake_case
 * keys via c_2.
 */
data class CartCredit(
    var amount: BigDecimal? = null,
    var currency: String? = null,
    @c_2("amount_original")
    var amountOriginal: BigDecimal? = null,
    @c_2("currency_original")
    var currencyOriginal: String? = null,
    var description: String? = null
) : Serializable
