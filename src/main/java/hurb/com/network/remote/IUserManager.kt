/*
 * Holds the SSO and device FCM tokens and the user data; SearchRepository reads isAuthenticate
 * when filtering results.
 */
package hurb.com.network.remote

import hurb.com.domain.authentication.model.User

interface IUserManager {
    var ssoToken: String
    var deviceFcm: String

    fun accessToken(): String

    fun getUserData(): User?

    fun removeUserData()

    fun isAuthenticate(): Boolean

    fun hasToken(): Boolean
}
