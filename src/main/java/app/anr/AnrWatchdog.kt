/*
 * Polls the system every 500 ms for processes in an error state and saves an ANR report when this
 * app's own process is marked not responding. start schedules the check on one background thread
 * with no initial delay. Each run gets ActivityManager from the application context and passes it
 * to checkProcessErrors. A report pairs the process's short message with the main thread's stack
 * trace. lastReportedStack keeps the last trace saved, so an unchanged trace seen again on later
 * polls is not saved twice.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import guard.ErrorGuard
import report.AnrReport
import report.ReportUtils
import sdk.AppContext
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrWatchdog {

    /**
     * Read once when the object is initialised; only error entries carrying this uid are treated
     * as this app.
     */
    private val uid: Int = Process.myUid()
    private val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    private val checkRunnable: Runnable = Runnable { _anr_checkForAnr() }
    /**
     * Starts empty and changes only when a report is saved.
     */
    private var lastReportedStack: String = ""

    @JvmStatic
    private fun _anr_checkForAnr() {
        if (ErrorGuard.isBlocked(AnrWatchdog::class.java)) {
            return
        }
        try {
            val manager = AppContext.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Any Exception, including a failed cast of the service, ends this poll quietly; only
            // other Throwables reach ErrorGuard.
            checkProcessErrors(manager)
        } catch (e: Exception) {
            // ignore
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(manager: ActivityManager?) {
        if (ErrorGuard.isBlocked(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A null manager gives null here, so the loop is skipped.
            val processes = manager?.processesInErrorState
            if (processes != null) {
                for (process in processes) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        process.uid == uid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = ReportUtils.getStackTrace(mainThread)

                        // only report a stack trace that differs from the last one reported
                        if (stackTrace != lastReportedStack && ReportUtils.hasFullTrace(mainThread)) {
                            lastReportedStack = stackTrace
                            AnrReport.Builder.build(process.shortMsg, stackTrace).save()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (ErrorGuard.isBlocked(AnrWatchdog::class.java)) {
            return
        }
        try {
            // Period is 500 milliseconds at a fixed rate on the single scheduler thread; each call
            // to start adds another periodic task.
            scheduler.scheduleAtFixedRate(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }
}
