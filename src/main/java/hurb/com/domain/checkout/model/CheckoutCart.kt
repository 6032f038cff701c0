package hurb.com.domain.checkout.model

import androidx.annotation.Keep
import java.io.Serializable
import pn.c_2

/**
 * Kept through shrinking so the serialized names "cart" and "meta" still map onto these fields.
 */
@Keep
data class CheckoutCart(
    @c_2("cart")
    var cartResponse: CartResponse? = null,
    @c_2("meta")
    var cartMetaResponse: CartMeta? = null
) : Serializable
