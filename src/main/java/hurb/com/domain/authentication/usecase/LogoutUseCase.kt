/*
 * Wraps the repository's sign-out, which completes with no value, in the same loading-then-result
 * stream the login use cases return.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class LogoutUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    /**
     * Completion becomes data(true); any failure is a LOGOUT_ERROR carrying its cause.
     */
    private fun logout(): Observable<State<Boolean>> =
        repository.logout()
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(AuthenticationError.LOGOUT_ERROR, it) }
            .toObservable()

    /**
     * Unlike the logins, every failure gets the one type LOGOUT_ERROR, whatever the throwable's
     * own type is.
     */
    fun execute(): Observable<State<Boolean>> =
        Observable.concat(
            Observable.just(State.loading()),
            logout()
        )
}
