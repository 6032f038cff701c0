/*
 * Request body pairing checkout metadata and a cart, serialized under "meta" and "cart".
 */
package hurb.com.domain.checkout.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class CheckoutCartPayload(
    @SerializedName("meta")
    var checkoutMeta: CheckoutMeta?,
    var cart: Cart?
) : Serializable
