/*
 * Works out the next date to ask for an app review by adding a period to a last date based on the
 * answer type, and groups the feature enum and string key constants used with it.
 */
package hurb.com.domain.appReview.model

import java.util.Calendar

class RateConfigs (private val lastDate: Long = 0, val type: String = ""){

    /**
     * This value is computed once at construction, so it stays fixed for the given lastDate and
     * type.
     */
    val nextDateInMilliseconds = getNextDate()

    enum class FeatureTypes {
        DEFAULT, FAVORITE, PURCHASE, INIT_APP
    }

    object RateTypes {
        const val RATE_LATER: String = "rate_later"
        const val RATE_NOW: String = "rate_now"
        const val NOT_NOW: String = "not_now"
    }

    private fun getNextDate(): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = lastDate
        // Any type other than these three leaves the calendar unchanged, so the result equals
        // lastDate; for example, lastDate 0 with RATE_LATER gives about 604800000.
        when (type) {
            RateTypes.RATE_LATER -> cal.add(Calendar.WEEK_OF_YEAR, 1)
            RateTypes.RATE_NOW -> cal.add(Calendar.YEAR, 1)
            RateTypes.NOT_NOW -> cal.add(Calendar.MONTH, 6)
        }
        return cal.timeInMillis
    }

    object RatePrefConfig {
        const val RATE_NEXT_DATE = "next_date"
        const val LAST_TIME_REVIEW_ASKED = "lastTimeReviewAsked"
        const val TIMES_APP_OPENED_THIS_WEEK = "timesAppOpenedThisWeek"
        const val TIMES_PER_WEEK_START_WEEK = "timesPerWeekStartWeek"
    }
}
