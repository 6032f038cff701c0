/*
 * Maps an account-deletion confirmation reply into DeletionConfirmReturn, with a missing message
 * and hash key becoming empty strings.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.DeletionConfirmReturn

class DeletionConfirmationReturnResponse(
    val message : String?,
    val deleteUserHashKey : String?,
    val error : InvalidateDeleteAccountResponse?
) {
    fun toDeletionConfirmReturn() : DeletionConfirmReturn {
        return DeletionConfirmReturn(
            message = message ?: "",
            deleteUserHashKey = deleteUserHashKey ?: "",
            error = error?.toInvalidateDeleteAccount()
        )
    }

}
