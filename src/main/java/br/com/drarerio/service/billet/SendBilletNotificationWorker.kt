/*
 * Runs as a WorkManager worker that reschedules billet notifications from the user's open orders.
 * If the user is not authenticated, it reschedules with no day count and returns failure.
 * Otherwise it fetches the first page of five open orders on the io scheduler and clears the
 * stored expiring notification. It then stores today's date if any installment is expired and
 * reschedules using the days left until the earliest billet that is due soon. Result.success is
 * returned right after subscribing, so the result does not depend on the fetch.
 */
package br.com.drarerio.service.billet

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import hurb.com.domain.base.State
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetListOrdersUseCase
import hurb.com.domain.profile.usecase.InsertBilletExpiringNotificationUseCase
import hurb.com.network.remote.IUserManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import profile.OrderFilter.OrderStatus
import app.util.LocalDateParser
import util.daysFromToday
import app.util.DateHelper.formatDate
import app.util.getPaymentInstallment
import app.util.DateHelper.isBeforeDay
import app.util.isBillDueSoon
import app.util.isInstallmentExpired
import java.util.Calendar
import java.util.HashMap

@OptIn(KoinInternalApi::class)
class SendBilletNotificationWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params), KoinComponent {

    companion object

    /**
     * Each dependency is resolved from the Koin root scope on first access, so the unauthenticated
     * path only resolves userManager and billetService.
     */
    private val userManager: IUserManager by lazy {
        getKoin().scopeRegistry.rootScope.get()
    }

    private val getListOrdersUseCase: GetListOrdersUseCase by lazy {
        getKoin().scopeRegistry.rootScope.get()
    }

    private val insertExpiringUseCase: InsertBilletExpiringNotificationUseCase by lazy {
        getKoin().scopeRegistry.rootScope.get()
    }

    private val deleteExpiringUseCase: DeleteBilletExpiringNotificationUseCase by lazy {
        getKoin().scopeRegistry.rootScope.get()
    }

    private val billetService: BilletService by lazy {
        getKoin().scopeRegistry.rootScope.get()
    }

    override fun doWork(): Result {
        if (!userManager.isAuthenticate()) {
            // Scheduling with no day count still queues the next check before the worker fails.
            billetService.enqueueNotifications(applicationContext)
            return Result.failure()
        }

        getListOrdersUseCase
            .execute(page = 1, perPage = 5, paymentStatusGroup = OrderStatus.OPEN.value)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { state ->
                when (state) {
                    is State.Data -> {
                        // Holds the due date string of the earliest billet found so far that is
                        // due soon.
                        var earliestExpiringBilletDate: String? = null
                        var anyBilletExpired = false

                        deleteExpiringUseCase.execute().subscribe()
                        state.data.orders?.forEach { order ->
                            if (order.isInstallmentExpired()) anyBilletExpired = true

                            if (order.isBillDueSoon()) {
                                val installment = order.getPaymentInstallment()
                                val candidateDate = installment?.expirationDate

                                // The first candidate is taken as it is; a later one replaces it
                                // only when both dates parse and the later one falls on an earlier
                                // day, so billets due in 5 and then 3 days leave the 3-day date.
                                earliestExpiringBilletDate = earliestExpiringBilletDate?.let {
                                    val current = LocalDateParser.parseDate(it)
                                    val new = candidateDate?.let { date -> LocalDateParser.parseDate(date) }

                                    if (current != null && new?.isBeforeDay(current) == true) candidateDate else it
                                } ?: candidateDate
                            }
                        }

                        if (anyBilletExpired) {
                            // Today's date is stored as dd/MM/yyyy only when at least one
                            // installment is expired.
                            insertExpiringUseCase.execute(formatDate(Calendar.getInstance().time, "dd/MM/yyyy"))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe()
                        }

                        earliestExpiringBilletDate?.let { fpVencimento ->
                            val daysToBillsExpire = LocalDateParser.parseDate(fpVencimento)?.daysFromToday()
                            // A result of zero days or an unparseable date falls back to the
                            // remote value from getDefaultHour.
                            val days = daysToBillsExpire?.takeIf { it != 0 } ?: BilletNotificationHelper.getDefaultHour()

                            billetService.enqueueNotifications(applicationContext, days)
                        } ?: run {
                            // When no billet is due soon, scheduling uses the default day count
                            // parameter.
                            billetService.enqueueNotifications(applicationContext)
                        }
                    }

                    is State.Error -> {
                        val errorMessage = HashMap<String, String>()
                        // Reports the first stack frame and the message of the nested cause; with
                        // no nested cause, these become the text null and an empty string.
                        errorMessage[BundleKey.ERROR_STACK_TRACE.value] =
                            state.cause?.cause?.stackTrace?.get(0).toString()
                        errorMessage[BundleKey.ERROR_MESSAGE.value] =
                            state.cause?.cause?.localizedMessage ?: ""
                        ErrorReporter.report(errorMessage, ApiRequestType.ORDERS_LIST_REQUEST.value)
                    }

                    else -> {}
                }
                }.addTo(CompositeDisposable())

        // Every path that reaches this line sets the boolean flag in the output.
        val outputData = Data.Builder().putBoolean("br.com.drarerio.billet_notification_worker_type", true).build()

        return Result.success(outputData)
    }

}
