/*
 * Gson-mapped pair of cart and meta responses, read from the JSON keys "cart" and "meta".
 */
package hurb.com.domain.checkout.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutCart(
    @SerializedName("cart")
    var cartResponse: CartResponse? = null,
    @SerializedName("meta")
    var cartMetaResponse: CartMeta? = null
) : Serializable
