/*
 * Checks ShouldShowRateUseCase against a repository holding a fixed next date and flag. After the
 * stored date, the tested April and late-September days show the rating prompt even with the flag
 * off, and other days follow the flag. Before the stored date nothing shows, even with the flag
 * on.
 */
package hurb.com.domain.appReview

import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appReview.usecase.ShouldShowRateUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class ShouldShowRateUseCaseTest {

    /**
     * Returns the stored date in milliseconds paired with the flag, whatever the feature type;
     * saving always completes.
     */
    private class StoredConfig(val nextDate: Long, val flag: Boolean) : IAppReviewRepository {
        override fun getRateConfig(featureType: RateConfigs.FeatureTypes) = Single.just(nextDate to flag)
        override fun saveRateConfig(rateConfig: RateConfigs): Completable = Completable.complete()
    }

    /**
     * Sets 12:00:00 on the given day; the month is a zero-based Calendar constant such as
     * Calendar.APRIL.
     */
    private fun date(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply { set(year, month, day, 12, 0, 0) }

    /**
     * Runs the use case for today and returns every emitted State, loading first.
     */
    private fun decide(nextDate: Calendar, flag: Boolean, today: Calendar) =
        ShouldShowRateUseCase(StoredConfig(nextDate.timeInMillis, flag))
            .execute(today, RateConfigs.FeatureTypes.DEFAULT)
            .test()
            .values()

    @Test
    fun showsInsideTheAprilAndSeptemberWindowsOnceTheStoredDateHasPassed() {
        val past = date(2024, Calendar.JANUARY, 1)
        listOf(date(2025, Calendar.APRIL, 20), date(2025, Calendar.SEPTEMBER, 30)).forEach { today ->
            assertEquals(listOf(State.loading(), State.data(true)), decide(past, false, today))
        }
    }

    @Test
    fun outsideTheWindowsOnlyTheFlagDecides() {
        val past = date(2024, Calendar.JANUARY, 1)
        val july = date(2025, Calendar.JULY, 1)
        assertEquals(listOf(State.loading(), State.data(false)), decide(past, false, july))
        assertEquals(listOf(State.loading(), State.data(true)), decide(past, true, july))
    }

    @Test
    fun neverShowsBeforeTheStoredDate() {
        val today = date(2025, Calendar.APRIL, 20)
        assertEquals(listOf(State.loading(), State.data(false)), decide(date(2025, Calendar.DECEMBER, 1), true, today))
    }
}
