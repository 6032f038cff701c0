/*
 * Uploads saved ANR reports and then starts the watchdog that records new ones. start runs its
 * body at most once per process: it sends stored reports when reporting is enabled, then schedules
 * AnrWatchdog. sendReports loads every report file, drops invalid ones, sorts the rest with the
 * reports' own ordering and posts up to five as one JSON array. The response callback deletes the
 * sorted reports only when the server answers with success true. Every entry point first checks
 * ErrorGuard and hands any Throwable to it instead of letting it escape.
 */
package app.anr

import guard.ErrorGuard
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import report.AnrReport
import report.ReportUtils
import sdk.ApiResponse
import sdk.AppContext
import util.Utils

object AnrReportSender {
    /**
     * Set by the first start call and never cleared, so later calls return before doing anything.
     */
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (ErrorGuard.isBlocked(AnrReportSender::class.java)) {
            return
        }
        try {
            // getAndSet reads and sets the flag in one step, so a second caller can neither repeat
            // the upload nor schedule the watchdog again.
            if (started.getAndSet(true)) {
                return
            }

            if (AppContext.isReportingEnabled()) {
                sendReports()
            }

            AnrWatchdog.start()
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (ErrorGuard.isBlocked(AnrReportSender::class.java)) {
            return
        }
        try {
            if (Utils.isReportingRestricted()) {
                return
            }
            val reports = ReportUtils.listReportFiles()
            val anrs = reports.map { AnrReport.Builder.load(it) }.filter { it.isValid() }
            val sorted = anrs.sortedWith { o1, o2 -> compareReports(o1, o2) }
            val reportsArray = JSONArray()
            val maxReportsToUpload = 5
            // Example: with eight valid reports, indices 0 to 4 of the sorted list go into the
            // array; with three, min gives 3 and all three go.
            for (i in 0 until min(sorted.size, maxReportsToUpload)) {
                reportsArray.put(sorted[i])
            }
            ReportUtils.sendReports("anr_reports", reportsArray) { response ->
                onReportsSent(sorted, response)
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    private fun compareReports(r1: AnrReport, r2: AnrReport): Int {
        // Returning 0 on a blocked guard or a failing comparison treats the two reports as equal,
        // so the sort still finishes.
        if (ErrorGuard.isBlocked(AnrReportSender::class.java)) {
            return 0
        }
        try {
            return r1.compareTo(r2)
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, AnrReportSender::class.java)
            return 0
        }
    }

    @JvmStatic
    private fun onReportsSent(sentReports: List<AnrReport>, response: ApiResponse) {
        if (ErrorGuard.isBlocked(AnrReportSender::class.java)) {
            return
        }
        try {
            if (response.error == null) {
                // getBoolean throws when the key is missing or not a boolean; that lands in the
                // JSONException branch, nothing is deleted, and the files remain for a later send.
                val success = response.jsonObject?.getBoolean("success")
                if (success == true) {
                    for (report in sentReports) {
                        report.delete()
                    }
                }
            }
        } catch (e: JSONException) {
            // success flag missing or not a boolean
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, AnrReportSender::class.java)
        }
    }
}
