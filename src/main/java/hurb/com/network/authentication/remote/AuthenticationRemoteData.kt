/*
 * Calls ILoginApiClient for sign-in, sign-up, user info, logout, password recovery and token
 * checks, and turns Retrofit responses into domain Users. Each call that returns a User first
 * copies the error body text into the errorBody property. It then either converts the
 * AuthenticationResponse body with toUser, or throws HurbException carrying the message that
 * parseJsonKrakenError pulls from that text. Logout, password recovery and token validation hand
 * back the client's Single unchanged. Only sign-up returns a Flow and runs its request inside
 * safeCall.
 */
package hurb.com.network.authentication.remote

import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.network.authentication.remote.api.ILoginApiClient
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class AuthenticationRemoteData(private val apiClient: ILoginApiClient) : BaseRemoteData(),
    IAuthenticationRemoteData {

    /**
     * Sends a default User through updateUserInfo and maps the reply the same way the login calls
     * do.
     */
    override fun fetchUserInfo(): Single<User> {
        val mapper = object {
            // The error text is read before the body is checked. On success errorBody() is null,
            // so errorBody becomes null. On an error response body() is null, so the parsed
            // message, which may itself be null, goes into HurbException. string() consumes the
            // stream, so the text is read once and kept.
            fun mapResponse(response: Response<*>): User {
                errorBody = response.errorBody()?.string()
                return (response.body() as AuthenticationResponse?)?.toUser()
                    ?: throw HurbException(parseJsonKrakenError(errorBody)
                        ?.error?.message)
            }
        }
        return apiClient.updateUserInfo(User()).map { response: Response<*> ->
            mapper.mapResponse(response)
        }
    }

    /**
     * Builds the request from the credentials; the social logins below use the same signIn
     * endpoint.
     */
    override fun login(username: String, password: String): Single<User> {
        val mapper = object {
            fun mapResponse(response: Response<*>): User {
                errorBody = response.errorBody()?.string()
                return (response.body() as AuthenticationResponse?)?.toUser()
                    ?: throw HurbException(parseJsonKrakenError(errorBody)
                        ?.error?.message)
            }
        }
        return apiClient.signIn(AuthenticationResponse.requestFromSignIn(username,
            password)).map { response: Response<*> ->
            mapper.mapResponse(response)
        }
    }

    override fun loginWithFacebook(facebookToken: String): Single<User> {
        val mapper = object {
            fun mapResponse(response: Response<*>): User {
                errorBody = response.errorBody()?.string()
                return (response.body() as AuthenticationResponse?)?.toUser()
                    ?: throw HurbException(parseJsonKrakenError(errorBody)
                        ?.error?.message)
            }
        }
        // Only the request differs from the password login: it carries a provider string and the
        // token unchanged.
        return apiClient.signIn(
            AuthenticationResponse.requestFromSocialNetworkSignIn("facebook",
                facebookToken),
        ).map { response -> mapper.mapResponse(response) }
    }

    override fun loginWithGoogle(googleToken: String): Single<User> {
        val mapper = object {
            fun mapResponse(response: Response<*>): User {
                errorBody = response.errorBody()?.string()
                return (response.body() as AuthenticationResponse?)?.toUser()
                    ?: throw HurbException(parseJsonKrakenError(errorBody)
                        ?.error?.message)
            }
        }
        return apiClient.signIn(
            AuthenticationResponse.requestFromSocialNetworkSignIn("google",
                googleToken),
        ).map { response: Response<*> ->
            mapper.mapResponse(response)
        }
    }

    override fun logout(): Single<Any> {
        return apiClient.logout()
    }

    override fun lostPassword(email: String): Single<Any> {
        return apiClient.lostPassword(AuthenticationResponse.requestFromLostPassword(email))
    }

    override fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        homeAddress: HomeAddress,
    ): Flow<User> = flow {
        // errorBody is captured before the success check so the failure branch can parse it.
        safeCall {
            apiClient.signUp(AuthenticationResponse.requestFromSignUp(email,
                firstName,
                lastName,
                password,
                homeAddress),
            ).also {
                errorBody = it.errorBody()?.string()
            // an empty list body counts as a failed response
            }.takeIf { it.isSuccessful && it.body() != null && (it.body() !is List<*> || it.body() is List<*> && (it.body() as List<*>).isNotEmpty()) }
                ?.body()
                ?.let {
                    // emit returns Unit, which is non-null, so the run branch below fires only
                    // when takeIf rejected the response.
                    emit(it.toUser())
                } ?: run {
                throw HurbException(parseJsonKrakenError(errorBody)
                    ?.error?.message)
            }
        }
    }

    override fun validateUserToken(): Single<Any> {
        return apiClient.isValidUserToken()
    }
}
