/*
 * Runs the repository's deletion of the billet-expiring notification and reports it as a loading
 * state, followed by data true on completion or an error state; a repository failure becomes that
 * error state instead of ending the stream with an error.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class DeleteBilletExpiringNotificationUseCase(
    private val repository: IProfileRepository
) {

    private fun deleteBilletExpiringNotification(): Observable<State<Boolean>> {
        return repository.deleteBilletExpiringNotification()
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    fun execute() : Observable<State<Boolean>> {
        return Observable.concat(
            Observable.just(State.loading()),
            deleteBilletExpiringNotification()
        )
    }
}
