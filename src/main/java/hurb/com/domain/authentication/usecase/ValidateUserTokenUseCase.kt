/*
 * Checks the stored user token through the repository and reports the outcome as States, with
 * loading first.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class ValidateUserTokenUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    /**
     * An accepted token gives data(true); a missing or refused one gives an error state.
     */
    private fun validateUserToken(): Observable<State<Boolean>> =
        repository.validateUserToken()
            .toSingle { State.data(true) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
            }
            .toObservable()

    /**
     * concat subscribes to the token check only after the loading item. The repository result can
     * only complete or fail, so data(false) is never produced.
     */
    fun execute(): Observable<State<Boolean>> =
        Observable.concat(
            Observable.just(State.loading()),
            validateUserToken()
        )
}
