/*
 * Signs in a buyer with an open billet order and runs SendBilletNotificationWorker. It checks the
 * boolean type flag in the worker's output, and that a follow-up run is enqueued under
 * BilletService.TAG for the due date two days ahead.
 */
package br.com.drarerio.service.billet

import androidx.work.WorkInfo
import androidx.work.WorkManager
import hurb.com.domain.authentication.IAuthenticationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.runWorker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SendBilletNotificationWorkerTest {

    @Test
    fun anOpenBilletDueSoonQueuesTheNextCheckForItsDueDate() {
        val server = ServerApp.start()
        // Ana's open order 100104 is paid by installment billets; the first is due in two days.
        getKoin().get<IAuthenticationRepository>().login("ana.souza@example.com", "Viagem2024").blockingGet()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())

        // The default of false means a missing key also fails the check.
        assertEquals(true, runWorker<SendBilletNotificationWorker>().outputData.getBoolean("br.com.drarerio.billet_notification_worker_type", false))

        val dueDate = LocalDate.now().plusDays(2)
        // The scheduled time is converted to a local date in the device zone, so it is compared by
        // day rather than by exact millisecond.
        await {
            workManager.getWorkInfosForUniqueWork(BilletService.TAG).get().firstOrNull {
                it.state == WorkInfo.State.ENQUEUED &&
                    Instant.ofEpochMilli(it.nextScheduleTimeMillis).atZone(ZoneId.systemDefault()).toLocalDate() == dueDate
            }
        }
        server.stop()
    }
}
