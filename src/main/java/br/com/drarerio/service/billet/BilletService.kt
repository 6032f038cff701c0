package br.com.drarerio.service.billet

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Queues the billet check (SendBilletNotificationWorker) for the next start-hour window; one check
 * is pending at a time.
 */
class BilletService : BilletNotificationHelper() {

    fun start(context: Context) {
        enqueueNotifications(context)
    }

    /**
     * Without a day count the check runs in the next window; with one it runs in the window that
     * many days ahead (1 is the next window).
     */
    override fun enqueueNotifications(context: Context, daysUntilExpiry: Int?) {
        val extraDays = ((daysUntilExpiry ?: 1) - 1).coerceAtLeast(0)
        val request = OneTimeWorkRequest.Builder(SendBilletNotificationWorker::class.java)
            .setInitialDelay(delayMillis() + TimeUnit.DAYS.toMillis(extraDays.toLong()), TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        const val TAG = "SendBilletNotificationWorker"
    }
}
