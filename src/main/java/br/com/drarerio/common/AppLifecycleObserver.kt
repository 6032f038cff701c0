/*
 * Watches a lifecycle and, two seconds after each ON_STOP, asks the preference store whether a
 * push may be sent today. If so, it schedules either a cart-checkout notification or a frequency
 * notification timed to the next slot of the day. All work runs on the main looper.
 */
package br.com.drarerio.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.prefs.PreferenceStore
import org.koin.core.component.KoinComponent
import app.util.DateHelper.setTimeFields
import br.com.drarerio.service.BilletNotificationScheduler
import java.util.Calendar
import timber.log.Timber

class AppLifecycleObserver(val context: Context) : LifecycleEventObserver, KoinComponent {

    private val delayMillis: Long = 2000
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the store is built on the first check and not when the observer is constructed.
     */
    private val pushHelper: PreferenceStore by lazy { PreferenceStore(context) }

    private fun scheduleNotification() {
        // The cart-checkout notification takes precedence when it is enabled and saved cart info
        // exists.
        if (pushHelper.isPushCheckoutEnabled() && pushHelper.lastCartInfo != null) {
            BilletNotificationScheduler.scheduleCartCheckout(context)
        } else {
            val calNow = Calendar.getInstance()
            val hourOfDay = calNow[Calendar.HOUR_OF_DAY]
            val minute = calNow[Calendar.MINUTE]
            val calNotification = Calendar.getInstance().apply {
                // From 19:30 to 23:59 the target moves to the next day. From 00:00 to 12:29 it
                // stays today with the first fields. From 12:30 to 19:29 it stays today with the
                // second fields.
                if ((hourOfDay == 19 && minute >= 30) || (hourOfDay in 20..23)) {
                    add(Calendar.DATE, 1)
                    setTimeFields(0, 0, 13)
                } else if ((hourOfDay in 0..11) || (hourOfDay == 12 && minute <= 29)) {
                    setTimeFields(0, 0, 13, get(Calendar.DAY_OF_MONTH))
                } else {
                    setTimeFields(0, 0, 20, get(Calendar.DAY_OF_MONTH))
                }
            }
            // Integer division truncates to whole seconds before the Int conversion.
            val differenceInSeconds = (calNotification.timeInMillis - calNow.timeInMillis) / 1000
            BilletNotificationScheduler.scheduleFrequencyNotification(context, differenceInSeconds.toInt())
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Other events are ignored.
                handler.postDelayed({ checkPushAndSchedule() }, delayMillis)
            }
            else -> {}
        }
    }

    private fun checkPushAndSchedule() {
        if (pushHelper.canSendPushToday()) {
            Timber.tag("ATIVOU PUSH ==> ").i("TRUE")
            scheduleNotification()
        }
    }
}
