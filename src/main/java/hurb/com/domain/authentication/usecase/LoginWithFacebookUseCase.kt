/*
 * Sends a Facebook token to the repository and emits loading, then the user as data or the failure
 * as an error state. A BaseThrowable keeps its own error type.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class LoginWithFacebookUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    /**
     * Without a Facebook token there is nothing to send, so that is a Facebook login error.
     */
    private fun loginWithFacebook(token: String): Observable<State<User>> =
        if (token.isBlank()) {
            // No request is made. For example, a token of only spaces gives loading and then
            // error(ERROR_LOGIN_FACEBOOK).
            Observable.just(State.error(AuthenticationError.ERROR_LOGIN_FACEBOOK))
        } else {
            // onErrorReturn turns a failure into a state value, so subscribers see the error as
            // data and the stream completes normally.
            repository
                .loginWithFacebook(token)
                .map { State.data(it) }
                .onErrorReturn {
                    (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
                }
                .toObservable()
        }

    fun execute(token: String): Observable<State<User>> =
        Observable.concat(
            Observable.just(State.loading()),
            loginWithFacebook(token)
        )
}
