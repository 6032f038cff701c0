/*
 * Wraps a User as the body that the sign-up request posts.
 */
package hurb.com.network.authentication.remote.api

import hurb.com.domain.authentication.model.User

data class CreateUser(
    val user: User
)
