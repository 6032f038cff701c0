/*
 * Records a LastViewed item in the profile repository and reports loading, then data(true) or an
 * error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.LastViewed
import io.reactivex.rxjava3.core.Observable

class InsertLastViewedItemUseCase(val repository: IProfileRepository) {
    private fun insertLastViewedItem(
        lastViewed: LastViewed
    ): Observable<State<Boolean>> = repository.insertLastViewed(lastViewed).toSingle {
        State.data(true)
    }.onErrorReturn { State.error(it) }.toObservable()

    fun execute(lastViewed: LastViewed): Observable<State<Boolean>> =
        Observable.concat(
            Observable.just(
                State.loading()
            ), insertLastViewedItem(lastViewed)
        )
}
