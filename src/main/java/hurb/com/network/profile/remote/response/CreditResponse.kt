/*
 * Copies a credit entry's type, value and display name into the domain Credit; all three are
 * non-null here, so no defaults apply.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Credit
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CreditResponse(
    val type: String,
    val value: BigDecimal,
    @SerializedName("display_name")
    val displayName: String
) {
    fun toCredit(): Credit {
        return Credit(
           type = type,
           value = value,
           displayName = displayName
       )
    }
}
