/*
 * Mutable body for sign-in, social sign-in and password-recovery requests; fields left unset stay
 * null.
 */
package hurb.com.network.authentication.remote.api

class Login {
    var email: String? = null
    var login: String? = null

    var platform: String? = null
    var token: String? = null
    var password: String? = null
}
