/*
 * Decides, per feature type, whether an app review prompt is due. It uses Hawk key-value storage
 * for a weekly app-open counter and a stored next date, and the favorites table for recent
 * favorites. getRateConfig runs its work when the Single is subscribed. For INIT_APP it first
 * updates the weekly counter, then emits the stored next date together with a flag. saveRateConfig
 * only stores the next date.
 */
package hurb.com.network.appReview.local

import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.network.database.AppDatabase
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

class AppReviewLocalData(private val appDatabase: AppDatabase) : IAppReviewLocalData {

    private fun getDateLongMoreDays(days: Int): Long {
        val c = Calendar.getInstance()
        // Subtracting days from the current time gives a past timestamp; for example, 30 gives the
        // time exactly 30 days ago.
        c.add(Calendar.DAY_OF_YEAR, -days)
        return c.timeInMillis
    }

    private fun getDateLongNow(): Long {
        val c = Calendar.getInstance()
        return c.timeInMillis
    }

    // ---- Times App Opened This Week -----//
    private fun getTimesAppOpenedThisWeek(): Int {
        return Hawk.get<Int>("timesAppOpenedThisWeek") ?: 0
    }

    private fun setTimesAppOpenedThisWeek(value: Int) {
        Hawk.put("timesAppOpenedThisWeek", value)
    }
    //------------------------------------//

    // ---- Times Per Week Start Date -----//
    private val timesPerWeekStartDate: Calendar?
        get() = Hawk.get<Calendar>("timesPerWeekStartWeek")

    private fun setTimesPerWeekStartDate(selectedDate: Calendar) {
        Hawk.put("timesPerWeekStartWeek", selectedDate)
    }
    //------------------------------------//

    private fun checkTimesPerWeek() {
        // The stored date is a deadline set one week ahead. Each call before that deadline adds
        // one to the counter, and the first call after it resets the cycle.
        timesPerWeekStartDate?.let {
            if (Calendar.getInstance().compareTo(it) > 0)
                resetWeekAppOpeningCount()
            else
                setTimesAppOpenedThisWeek(getTimesAppOpenedThisWeek()+1)

        } ?: also {
            // If no deadline has been stored yet, a new cycle starts. The open that triggers a
            // reset leaves the count at 0.
            resetWeekAppOpeningCount()
        }
    }

    private fun resetWeekAppOpeningCount() {
        val selectedDate = Calendar.getInstance()
        // This moves the deadline one week past the current moment.
        selectedDate.add(Calendar.WEEK_OF_YEAR, 1)
        setTimesPerWeekStartDate(selectedDate)
        setTimesAppOpenedThisWeek(0)
    }

    override fun getRateConfig(featureType: RateConfigs.FeatureTypes): Single<Pair<Long, Boolean>> {
        return Single.create { emitter ->

            if(featureType == RateConfigs.FeatureTypes.INIT_APP)
                checkTimesPerWeek()

            // The value defaults to 0 when no next date has been saved yet.
            val dateLong: Long = Hawk.get("next_date", 0L)
            val appOpens = getTimesAppOpenedThisWeek()
            // The favorites query runs for every feature type, synchronously inside create, even
            // though only FAVORITE uses its count.
            val favorites = appDatabase.favoriteDao().getFavoritedItemsInLast30Days(
                getDateLongMoreDays(30),
                getDateLongNow()
            ).size

            when (featureType) {
                RateConfigs.FeatureTypes.INIT_APP -> {
                    // The flag is true on opens 5, 10, 15 and so on within a cycle; a count of 0
                    // is excluded.
                    emitter.onSuccess(Pair(dateLong, appOpens > 0 && appOpens % 5 == 0))
                }
                RateConfigs.FeatureTypes.FAVORITE -> {
                    // The flag is true when favorites in the last 30 days number 3, 6, 9 and so
                    // on.
                    emitter.onSuccess(Pair(dateLong, favorites > 0 && favorites % 3 == 0))
                }
                RateConfigs.FeatureTypes.PURCHASE -> {
                    // A purchase always qualifies for a prompt.
                    emitter.onSuccess(Pair(dateLong, true))
                }
                else -> {
                    emitter.onSuccess(Pair(dateLong, false))
                }
            }
        }
    }

    override fun saveRateConfig(rateConfig: RateConfigs): Completable {
        // fromAction delays the write until subscription, and every subscription overwrites
        // "next_date" with the new value.
        return Completable.fromAction { Hawk.put("next_date", rateConfig.nextDateInMilliseconds) }
    }
}
