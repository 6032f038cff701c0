/*
 * Turns a username and password into a stream of states. Loading comes first, then either one
 * error state per failed check or the repository's result as data or error. The checks run before
 * any request, so input that fails them never reaches the repository.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class LoginUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    private fun login(username: String, password: String): Observable<State<User>> {
        val errors = validateData(username, password)

        // Each validation error is emitted as its own error state, and no request is made
        return if (errors.isNotEmpty()) {
            // For example, ("", "") yields error(EMPTY_USERNAME) and then error(EMPTY_PASSWORD).
            Observable.fromIterable(errors).map { State.error(it) }
        } else {
            repository
                .login(username, password)
                .map { State.data(it) }
                .onErrorReturn {
                    // A BaseThrowable keeps its own error type, and any other failure becomes a
                    // plain error state. Either way the stream completes normally instead of
                    // ending in onError.
                    if (it is BaseThrowable) {
                        State.error(it.type, it)
                    } else {
                        State.error(it)
                    }
                }
                .toObservable()
        }
    }

    private fun validateData(username: String, password: String): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        if (username.isBlank()) {
            errors.add(AuthenticationError.EMPTY_USERNAME)
        } else if (!Regex(regexpEmail).matches(username)) {
            errors.add(AuthenticationError.INVALID_EMAIL)
        }

        if (password.isBlank()) {
            errors.add(AuthenticationError.EMPTY_PASSWORD)
        }

        return errors
    }

    fun execute(username: String, password: String): Observable<State<User>> =
        Observable.concat(
            Observable.just(State.loading()),
            login(username, password)
        )
}
