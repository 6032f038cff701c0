package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * A reason the user can give for deleting the account.
 */
data class Reason(
    val id: String,
    val value: String
) : Serializable
