/*
 * Reloads the user's data from the repository and reports it as States: loading first, then the
 * user or an error.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class SyncUserInfoUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    /**
     * onErrorReturn turns a failure into an ordinary error item, so subscribers see the stream
     * complete rather than fail. A BaseThrowable keeps its type.
     */
    private fun syncUserInfo(): Observable<State<User>> =
        repository.syncUserInfo()
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
            }
            .toObservable()

    fun execute(): Observable<State<User>> =
        Observable.concat(
            Observable.just(State.loading()),
            syncUserInfo()
        )
}
