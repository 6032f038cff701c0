/*
 * Loads the user from the profile repository as a stream of states: loading first, then one data
 * state with the user or one error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class GetUserUseCase(private val repository: IProfileRepository) : BaseUseCase() {
    private fun getUser(): Observable<State<User>> =
        repository.getUser().map { State.data(it) }.onErrorReturn {
            (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
        }.toObservable()

    fun execute(): Observable<State<User>> =
        Observable.concat(
            Observable.just(
                State.loading()
            ), getUser()
        )
}
