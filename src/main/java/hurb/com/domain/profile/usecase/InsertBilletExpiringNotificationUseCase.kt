/*
 * Inserts a billet expiring notification for the given date string and reports it as states:
 * loading, then data(true) once the repository call completes, or an error state if it fails.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import io.reactivex.rxjava3.core.Observable

class InsertBilletExpiringNotificationUseCase(private val repository: IProfileRepository) {
    private fun insertBilletExpiringNotification(
        date: String
    ): Observable<State<Boolean>> =
        repository.insertBilletExpiringNotification(date)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()

    fun execute(date: String): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()), insertBilletExpiringNotification(date)
    )
}
