/*
 * Asks the repository to delete an account and reports progress as State values. execute emits a
 * loading state first, then the repository result wrapped as data, or an error state if the call
 * fails. A BaseThrowable failure passes its own type into the error state, while any other
 * throwable is wrapped without one.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionAccountReturn
import io.reactivex.rxjava3.core.Observable

class PostDeletionAccountUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    // Result becomes a data state, failures an error state, then emitted as an observable
    private fun postAccountDeletion(deletionAccount: DeletionAccount):
            Observable<State<DeletionAccountReturn>> {
        return this.repository.postAccountDeletion(deletionAccount)
            .map { State.data(it) }
            .onErrorReturn {
                if (it is BaseThrowable) {
                    State.error(it.type, it)
                } else {
                    State.error(it)
                }
            }
            .toObservable()
    }

    /**
     * concat subscribes to the repository stream only after loading has been emitted, so observers
     * always see loading before the outcome.
     */
    fun execute(deletionAccount: DeletionAccount): Observable<State<DeletionAccountReturn>> = Observable.concat(
        Observable.just(State.loading()),
        postAccountDeletion(deletionAccount)
    )
}
