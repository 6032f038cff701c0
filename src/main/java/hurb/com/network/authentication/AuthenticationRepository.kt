package hurb.com.network.authentication

import kotlinx.coroutines.Dispatchers

import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.Error
import hurb.com.network.authentication.local.IAuthenticationLocalData
import hurb.com.network.authentication.remote.IAuthenticationRemoteData
import hurb.com.network.base.parseRemoteError

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Login results are kept in localData, and validateUserToken reads the token back from it.
 */
class AuthenticationRepository(
    private val remoteData: IAuthenticationRemoteData,
    private val localData: IAuthenticationLocalData
) : IAuthenticationRepository {

    /**
     * The user is emitted only after the local write ends, so a failed write fails the login even
     * though the remote call succeeded.
     */
    override fun login(username: String, password: String): Single<User> {
        // store the user locally, then emit it; remote errors are mapped to BaseThrowable
        return remoteData.login(username, password)
            .flatMap { user ->
                localData.insertOrUpdateUser(user)
                    .toSingle { user }
            }
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toSingleError()
            }
    }

    override fun loginWithFacebook(facebookToken: String): Single<User> {
        // store the user locally, then emit it; remote errors are mapped to BaseThrowable
        return remoteData.loginWithFacebook(facebookToken)
            .flatMap { user ->
                localData.insertOrUpdateUser(user)
                    .toSingle { user }
            }
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toSingleError()
            }
    }

    override fun loginWithGoogle(googleToken: String): Single<User> {
        // store the user locally, then emit it; remote errors are mapped to BaseThrowable
        return remoteData.loginWithGoogle(googleToken)
            .flatMap { user ->
                localData.insertOrUpdateUser(user)
                    .toSingle { user }
            }
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toSingleError()
            }
    }

    /**
     * Removing the user in both the success and the error path means a failed remote logout still
     * ends the local session.
     */
    override fun logout(): Completable {
        // the local user is removed whether the remote logout succeeds or fails
        return remoteData.logout()
            .flatMapCompletable { localData.removeUser() }
            .onErrorResumeNext { localData.removeUser() }
    }

    override fun lostPassword(email: String): Completable {
        // No value is passed on, and only the error is mapped to a BaseThrowable.
        return remoteData.lostPassword(email)
            .ignoreElement()
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toCompletableError()
            }
    }

    @ExperimentalCoroutinesApi
    override fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        homeAddress: HomeAddress
    ): Flow<User> {
        // Both the remote sign-up and the local write run on the dispatcher from Dispatchers.IO;
        // flatMapLatest switches to the newest user, so a later emission abandons an unfinished
        // local write for the earlier one.
        return remoteData.signUp(
            email,
            firstName,
            lastName,
            password,
            homeAddress
        ).flowOn(Dispatchers.IO)
            .flatMapLatest { user ->
                localData.insertOrUpdateUserWithFlow(user).flowOn(Dispatchers.IO)
            }
    }

    /**
     * The fetched user is returned without being stored locally, unlike the login paths, so the
     * stored copy is left as it was.
     */
    override fun syncUserInfo(): Single<User> {
        return remoteData.fetchUserInfo()
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toSingleError()
            }
    }

    /**
     * Fails with USER_NOT_FOUND before any network call when no user is stored or its token is
     * null, empty or whitespace only; the remote check is made only for a non-blank token.
     */
    override fun validateUserToken(): Completable {
        val user = localData.getUser()
        val token = user?.token

        if (token.isNullOrBlank()) {
            return BaseThrowable(
                error = Error.USER_NOT_FOUND,
                cause = Throwable("User not found while trying to validate user token")
            ).toCompletableError()
        }

        return remoteData.validateUserToken()
            .ignoreElement()
            .onErrorResumeNext {
                BaseThrowable.parseError(it.parseRemoteError()).toCompletableError()
            }
    }
}
