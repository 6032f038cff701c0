/*
 * Stores a BilletReminder through the profile repository and streams loading, followed by
 * data(true) on completion or an error state on failure.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.BilletReminder
import io.reactivex.rxjava3.core.Observable

class InsertBilletReminderItemUseCase(val repository: IProfileRepository) {
    private fun insertBilletReminderItem(
        billetReminder: BilletReminder
    ): Observable<State<Boolean>> =
        repository.insertBilletReminder(billetReminder)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()

    fun execute(billetReminder: BilletReminder): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()),
        insertBilletReminderItem(billetReminder)
    )
}
