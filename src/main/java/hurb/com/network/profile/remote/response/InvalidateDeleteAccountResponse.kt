/*
 * Converts a delete-account invalidation payload into its domain model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.InvalidateDeleteAccount
import hurb.com.domain.profile.model.ReasonDeleteAccount

data class InvalidateDeleteAccountResponse(
    val code: String?,
    val reasons: List<ReasonDeleteAccount>?
) {

    /**
     * A missing code becomes an empty string and missing reasons an empty list.
     */
    fun toInvalidateDeleteAccount() =
        InvalidateDeleteAccount(
            code ?: "",
            reasons ?: emptyList()
        )
}
