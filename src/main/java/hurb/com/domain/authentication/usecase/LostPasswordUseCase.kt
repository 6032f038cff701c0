/*
 * Asks the repository to send a password reset for an email. It emits loading, then data(true) on
 * completion or an error state.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class LostPasswordUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    private fun lostPassword(email: String): Observable<State<Boolean>> =
        when {
            // At most one error is emitted, unlike LoginUseCase. A blank email stops at
            // EMPTY_USERNAME and never reaches the format check.
            email.isBlank() -> Observable.just(State.error(AuthenticationError.EMPTY_USERNAME))
            // Only an email that regexpEmail matches reaches the repository.
            !Regex(regexpEmail).matches(email) -> Observable.just(State.error(AuthenticationError.INVALID_EMAIL))
            else -> repository
                .lostPassword(email)
                .toSingle { State.data(true) }
                .onErrorReturn {
                    (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
                }
                .toObservable()
        }

    fun execute(email: String): Observable<State<Boolean>> =
        Observable.concat(
            Observable.just(State.loading()),
            lostPassword(email)
        )
}
