package hurb.com.network.authentication.remote

import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import kotlinx.coroutines.flow.Flow
import ns.a0_2

/**
 * Remote authentication calls; sign-in variants resolve to the User built from the response.
 */
interface IAuthenticationRemoteData {

    fun fetchUserInfo(): a0_2<User>

    fun login(username: String, password: String): a0_2<User>

    fun loginWithFacebook(facebookToken: String): a0_2<User>

    fun loginWithGoogle(googleToken: String): a0_2<User>

    fun logout(): a0_2<Any>

    fun lostPassword(email: String): a0_2<Any>

    /**
     * Emits one User on success; a failed or empty response ends with an error instead.
     */
    fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        homeAddress: HomeAddress,
    ): Flow<User?>

    fun validateUserToken(): a0_2<Any>

}
