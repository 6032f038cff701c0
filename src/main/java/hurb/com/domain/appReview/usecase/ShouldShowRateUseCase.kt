/*
 * Decides whether to prompt for a rating for one feature type. It compares a caller-supplied date
 * with the stored date and flag that the repository returns. The result is emitted as an
 * Observable of State: a loading item first, then the boolean as data, or an error state.
 */
package hurb.com.domain.appReview.usecase

import hurb.com.domain.appReview.IAppReviewRepository
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar

class ShouldShowRateUseCase(val repository: IAppReviewRepository) {

    /**
     * concat subscribes to showRating only after the loading item is emitted, so subscribers
     * always see loading before the result.
     */
    fun execute(
        currentDate: Calendar,
        featureType: RateConfigs.FeatureTypes
    ) = Observable.concat(
        Observable.just(State.loading()),
        showRating(
            currentDate = currentDate,
            featureType = featureType
        )
    )

    private fun showRating(
        currentDate: Calendar,
        featureType: RateConfigs.FeatureTypes
    ): Observable<State<Boolean>> =
        repository.getRateConfig(
            featureType = featureType,
        ).flatMap { (dateConfig, flag) ->
            val calendar = Calendar.getInstance()
            // The stored value is read as epoch milliseconds. The flag is the second destructured
            // component.
            calendar.timeInMillis = dateConfig

            // Once the stored date has passed, show between mid-April and mid-May,
            // between mid-September and mid-October, or whenever the flag is set.
            val shouldShow = if (currentDate.after(calendar)) {
                // Each boundary copies the present clock time and changes only year, month and
                // day. On April 14 itself, currentDate passes the start boundary only if its time
                // is later.
                val mayFirstPeriodStartDate =
                    Calendar.getInstance().apply { set(currentDate.get(Calendar.YEAR), Calendar.APRIL, 14) }
                val mayFirstPeriodEndDate =
                    Calendar.getInstance().apply { set(currentDate.get(Calendar.YEAR), Calendar.MAY, 14) }
                val secondPeriodStartDate =
                    Calendar.getInstance().apply { set(currentDate.get(Calendar.YEAR), Calendar.SEPTEMBER, 14) }
                val secondPeriodEndDate =
                    Calendar.getInstance().apply { set(currentDate.get(Calendar.YEAR), Calendar.OCTOBER, 14) }
                // The comparisons are strict. For example, April 20 of the current year falls in
                // the first window and gives true. June 1 falls in neither window and falls
                // through to the flag.
                if (currentDate.after(mayFirstPeriodStartDate) && currentDate.before(mayFirstPeriodEndDate) ||
                    currentDate.after(secondPeriodStartDate) && currentDate.before(secondPeriodEndDate)
                ) {
                    true
                } else {
                    if (flag) {
                        true
                    } else {
                        false
                    }
                }
            } else {
                // A stored date that is the same as or later than currentDate suppresses the
                // prompt, whatever the flag says.
                false
            }
            // Wrapped in a Single so the flatMap result stays a Single. map and onErrorReturn then
            // turn it into data or an error state.
            Single.just(shouldShow)
        }.map { State.data(it) }
            .onErrorReturn { State.error(it) }.toObservable()
}
