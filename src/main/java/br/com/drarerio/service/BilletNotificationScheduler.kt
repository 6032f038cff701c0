/*
 * Enqueues WorkManager jobs that refresh store configuration, clean up expired items, send cart
 * checkout and frequency pushes, and remind about billet due dates. Date-driven jobs get a unique
 * work name from buildTag, so a second request with the same name on the same day replaces the
 * first, while a name from a later day leaves earlier work in place. The billet reminder delay
 * comes from getReminderTime through secondsUntilDue. Only the periodic store config request uses
 * the shared constraints, and the one-time schedulers catch their failures and log or record them.
 */
package br.com.drarerio.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import br.com.drarerio.features.workerManager.BilletReminderNotification
import br.com.drarerio.features.workerManager.LocalPushNotification
import br.com.drarerio.model.WorkerIntervalModel
import br.com.drarerio.worker.StoreConfigWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers.RemoteConfigValues
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Seconds
import time.DurationUnit
import app.util.DateHelper.formatDate
import java.util.Calendar
import java.util.concurrent.TimeUnit

object BilletNotificationScheduler {

    /**
     * 86400 seconds, which is also the one-day initial delay of the expired items job.
     */
    private val SECONDS_PER_DAY = TimeUnit.HOURS.toSeconds(24).toInt()
    private val RETRY_INTERVAL_SECONDS = SECONDS_PER_DAY / 3

    private val CONSTRAINTS = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .setRequiresStorageNotLow(true)
        .build()

    /**
     * Read once when the object is first initialized, so schedulePeriodicStoreConfig does not see
     * later remote config changes.
     */
    private val intervals: WorkerIntervalModel = RemoteConfigValues.periodicWorkRequestStoreContent

    // billet notification

    // The reminder fires at 09:00 on the due date
    private fun getReminderTime(dueDate: String): DateTime {
        // Only the year, month and day of the parsed value are kept, so a due date that has a time
        // part still maps to that day's reminder.
        val dt = DateTime.parse(dueDate)
        return DateTime(dt.year, dt.monthOfYear, dt.dayOfMonth, 9, 0, 0)
    }

    private fun secondsUntilDue(dueDate: String): Long {
        val now = DateTime()
        val dueAt9 = getReminderTime(dueDate)
        // The result is negative once 09:00 on the due date has passed; at 08:00 on that day it is
        // 3600.
        return Seconds.secondsBetween(now, dueAt9).seconds.toLong()
    }

    private fun buildTag(dueDate: String, prefix: String = "BilletRemind-"): String {
        val dt = DateTime.parse(dueDate)
        val year = dt.year
        val month = dt.monthOfYear
        val day = dt.dayOfMonth
        // Month and day are not zero padded, so day 5 of month 3 gives the prefix, the year, then
        // -3-5; the name is unique for each prefix and calendar day.
        return "$prefix$year-$month-$day"
    }

    fun schedulePeriodicStoreConfig(applicationContext: Context) {
        // Index 0 is the repeat interval and index 1 the flex interval, both in one unit; a list
        // with fewer than two entries throws here, because this method has no catch.
        val minute = intervals.intervals[0]
        val hour = intervals.intervals[1]
        val intervalTimeUnit = DurationUnit.lookup(intervals.intervalTimeUnit)
        val workManagerTimeUnit = intervalTimeUnit.timeUnit

        val request: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            StoreConfigWorker::class.java,
            minute, workManagerTimeUnit,
            hour, workManagerTimeUnit
        ).setConstraints(CONSTRAINTS).addTag(StoreConfigWorker.tag).build()

        // REPLACE cancels any existing periodic work with this name and starts the new request.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("periodicStoreConfig", ExistingPeriodicWorkPolicy.REPLACE, request)

    }

    fun scheduleExpiredItemsJob(context: Context) {
        try {
            val request =
                OneTimeWorkRequest.Builder(
                    ExpiredItemsJobService::class.java,
                ).setInitialDelay(SECONDS_PER_DAY.toLong(), TimeUnit.SECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30000L,
                        TimeUnit.MILLISECONDS,
                    ).build()
            // KEEP ignores this request while unfinished work with the same name exists, so
            // repeated calls do not push the one-day delay forward.
            WorkManager.getInstance(context).enqueueUniqueWork(
                ExpiredItemsJobService.TAG,
                ExistingWorkPolicy.KEEP,
                request,
            )
        } catch (cause: Throwable) {
            Logger.error("Failed to ${this::class.java}").log(cause)
        }
    }

    fun scheduleCartCheckout(context: Context) {

        try {
            val currentDate = Calendar.getInstance().time
            val dueDate = formatDate(currentDate, "yyyy-MM-dd")
            val custom = "CartCheckout-"
            val workTag = buildTag(dueDate,custom)
            val intervals = RemoteConfigValues.pushCheckoutTime
            // The remote value is multiplied by 60 and used as seconds, so a value of 30 delays
            // the push by 1800 seconds.
            val hour = intervals * 60
            val delay = hour.toInt()

            val request = OneTimeWorkRequest.Builder(
                LocalPushNotification::class.java
            )
                .setInitialDelay(delay.toLong(), TimeUnit.SECONDS)
                .build()

            // REPLACE with a per-day name means a second call on the same day restarts the delay
            // from now.
            WorkManager.getInstance(context).enqueueUniqueWork(
                workTag,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun scheduleFrequencyNotification(context: Context, initialDelaySeconds: Int) {
        try {
            val currentDate = Calendar.getInstance().time
            val dueDate = formatDate(currentDate, "yyyy-MM-dd")
            val custom = "Frequency-"
            // Uses the same per-day REPLACE naming as scheduleCartCheckout but a different prefix,
            // so the two never replace each other.
            val workTag = buildTag(dueDate,custom)

            val request = OneTimeWorkRequest.Builder(
                LocalPushNotification::class.java
            )
                .setInitialDelay(initialDelaySeconds.toLong(), TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                workTag,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun scheduleBilletReminder(context: Context, dueDate: String?) {
        // A null due date schedules nothing, and an unparseable one throws inside the try and is
        // only recorded.
        dueDate?.let {
            try {
                val delay = secondsUntilDue(it)
                val workTag = buildTag(it)
                val builder = OneTimeWorkRequest.Builder(BilletReminderNotification::class.java)
                    .setInitialDelay(delay, TimeUnit.SECONDS)

                val data = Data.Builder().putString("dueDate", it).build()
                builder.setInputData(data)

                // REPLACE lets a reschedule for the same due date swap in the new delay and input.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    workTag,
                    ExistingWorkPolicy.REPLACE,
                    builder.build()
                )
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
