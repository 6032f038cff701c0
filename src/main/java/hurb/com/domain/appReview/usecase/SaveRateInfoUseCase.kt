/*
 * Saves a rating configuration through the repository and reports the result as an Observable of
 * State, so callers receive a value instead of a failing stream.
 */
package hurb.com.domain.appReview.usecase

import hurb.com.domain.appReview.IAppReviewRepository
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class SaveRateInfoUseCase(val repository: IAppReviewRepository) {

    fun execute(
        rateConfig: RateConfigs,
    ) = saveRateInfo(rateConfig)

    private fun saveRateInfo(
        rateConfig: RateConfigs
    ): Observable<State<Boolean>> {
        // Completion is turned into State.data(true). Any repository error is caught by
        // onErrorReturn and emitted as State.error, so this Observable emits exactly one item.
        return repository.saveRateConfig(
            rateConfig = rateConfig
        )
            .toSingle { State.data(true) }.onErrorReturn { State.error(it) }.toObservable()
    }
}
