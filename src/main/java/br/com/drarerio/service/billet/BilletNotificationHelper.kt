/*
 * Computes the delay in milliseconds until the next billet check. The check is placed at the
 * remote start hour plus a random offset of up to the remote jitter minutes: today if that hour
 * has not passed, otherwise tomorrow. Subclasses schedule their work through enqueueNotifications
 * and delayMillis.
 */
package br.com.drarerio.service.billet

import android.content.Context
import app.helpers.RemoteConfigValues
import java.util.Calendar

abstract class BilletNotificationHelper {
    companion object {
        private val startHour = RemoteConfigValues.billetCheckStartHour
        private val jitterMinutes = RemoteConfigValues.billetCheckDiluteMinutes
        private val daysForBilletToExpire = RemoteConfigValues.daysForBilletToExpire
        fun getDefaultHour() = daysForBilletToExpire

    }

    abstract fun enqueueNotifications(context: Context, daysUntilExpiry: Int? = null)

    private fun isAfterStartHour(calendar: Calendar): Boolean {
        // Exactly startHour:00:00 does not count as after, so that instant still schedules today.
        return (calendar.get(Calendar.HOUR_OF_DAY) > startHour ||
                (calendar.get(Calendar.HOUR_OF_DAY) == startHour &&
                        calendar.get(Calendar.MINUTE) > 0) ||
                (calendar.get(Calendar.HOUR_OF_DAY) == startHour &&
                        calendar.get(Calendar.MINUTE) == 0 &&
                        calendar.get(Calendar.SECOND) > 0))
    }

    private fun nextRunCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        if (isAfterStartHour(calendar)) {
            // The lenient Calendar rolls the last day of the year over into the next year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
        }
        return setRandomTime(calendar)
    }

    // Spreads the run over a random number of minutes after the start hour
    private fun setRandomTime(calendar: Calendar): Calendar {
        val offsetMinutes = (0..jitterMinutes).random()
        val hours = offsetMinutes / 60
        val minutes = offsetMinutes % 60

        // With startHour 9 and an offset of 75, this sets 10:15:00; milliseconds keep their
        // current value.
        calendar.set(Calendar.HOUR_OF_DAY, startHour + hours)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, 0)
        return calendar
    }

    protected fun delayMillis(): Long {
        val now = Calendar.getInstance()
        return nextRunCalendar().timeInMillis - now.timeInMillis
    }
}
