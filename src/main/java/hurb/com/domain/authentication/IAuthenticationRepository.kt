/*
 * Declares the authentication data operations. Logins and user sync emit one User. Logout,
 * password reset and token validation only complete or fail. Sign-up delivers Users through a
 * coroutine Flow.
 */
package hurb.com.domain.authentication

import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

interface IAuthenticationRepository {

    fun login(username: String, password: String): Single<User>

    fun loginWithFacebook(facebookToken: String): Single<User>

    fun loginWithGoogle(googleToken: String): Single<User>

    fun logout(): Completable

    fun lostPassword(email: String): Completable

    /**
     * Takes no arguments, so the caller does not say which user is synced.
     */
    fun syncUserInfo(): Single<User>

    /**
     * Unlike the other calls, sign up returns a Flow rather than a Single or Completable.
     */
    fun signUp(email: String,
               firstName: String,
               lastName: String,
               password: String,
               homeAddress: HomeAddress) : Flow<User>

    fun validateUserToken(): Completable
}
