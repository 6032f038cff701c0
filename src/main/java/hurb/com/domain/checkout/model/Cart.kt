package hurb.com.domain.checkout.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cart block sent to the checkout API; keys follow the payment payload's cart (platform, user,
 * currency, email).
 */
open class Cart(
    @SerializedName("platform")
    val clientPlatform: String?,
    @SerializedName("user")
    val userId: String?,
    val items: Map<String, BasicCartItem>?,
    @SerializedName("currency")
    val currencyId: String?,
    @SerializedName("email")
    val userEmail: String?
) : Serializable
