/*
 * Confirms account deletion with the given reason request, emitting loading and then the
 * DeletionConfirmReturn as data, or an error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.domain.profile.model.DeletionConfirmReturn
import io.reactivex.rxjava3.core.Observable

class PostConfirmAccountDeletionUseCase(private val repository: IProfileRepository) : BaseUseCase() {
    private fun postConfirmAccountDeletion(
        deletionRequest: DeletionConfirmReasonRequest
    ): Observable<State<DeletionConfirmReturn>> = repository.postConfirmAccountDeletion(
        deletionRequest
    ).map { State.data(it) }.onErrorReturn {
        (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it)
    }.toObservable()

    fun execute(
        deletionRequest: DeletionConfirmReasonRequest
    ): Observable<State<DeletionConfirmReturn>> = Observable.concat(
        Observable.just(
            State.loading()
        ), postConfirmAccountDeletion(deletionRequest)
    )
}
