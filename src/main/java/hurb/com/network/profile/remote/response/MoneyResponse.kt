/*
 * Maps a money payload into the domain Money, passing nulls through.
 */
package hurb.com.network.profile.remote.response

import com.google.gson.annotations.SerializedName
import hurb.com.domain.profile.model.Money
import java.math.BigDecimal

/**
 * Gson reads displayName from the display_name key; BigDecimal keeps the amount exact.
 */
data class MoneyResponse(
    val type: String? = null,
    val value: BigDecimal? = null,
    @SerializedName("display_name") val displayName: String? = null
) {

    fun toMoney() = Money(type, value, displayName)
}
