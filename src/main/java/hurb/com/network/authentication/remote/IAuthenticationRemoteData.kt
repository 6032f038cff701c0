/*
 * Contract for remote authentication calls. The sign-in variants and the user fetch yield a User
 * as a Single, sign-up yields one as a Flow, and the rest return an untyped Single<Any>.
 */
package hurb.com.network.authentication.remote

import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Single

interface IAuthenticationRemoteData {

    fun fetchUserInfo(): Single<User>

    fun login(username: String, password: String): Single<User>

    fun loginWithFacebook(facebookToken: String): Single<User>

    fun loginWithGoogle(googleToken: String): Single<User>

    fun logout(): Single<Any>

    fun lostPassword(email: String): Single<Any>

    /**
     * Only sign-up returns a Flow, which emits the created User.
     */
    fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        homeAddress: HomeAddress,
    ): Flow<User>

    fun validateUserToken(): Single<Any>

}
