/*
 * Signs in through the authentication repository, saves a billet reminder due today through
 * ProfileViewModel, waits until the database holds it, then runs BilletReminderNotification for
 * today's due date. The worker must post exactly one notification whose content intent opens
 * DeepLinkActivity on the order's voucher link. It must also leave no reminder stored for that
 * date. Database reads go through a single-thread executor, which keeps them off the main thread.
 */
package br.com.drarerio.features.workerManager

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.workDataOf
import app.profile.di.ProfileViewModel
import br.com.drarerio.common.activity.DeepLinkActivity
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.network.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await
import testing.runWorker
import java.time.LocalDate
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BilletReminderNotificationTest {

    @Test
    fun onTheDueDayTheSignedInBuyerIsRemindedOfTheBilletAndLedToItsVoucher() {
        val server = ServerApp.start()
        getKoin().get<IAuthenticationRepository>().login("ana.souza@example.com", "Viagem2024").blockingGet()
        // ISO text of the current date, used as the same key for the saved reminder, the queries
        // and the worker's dueDate.
        val today = LocalDate.now().toString()
        // Stored as a billet checkout stores it.
        getKoin().get<ProfileViewModel>().saveBilletReminder(BilletReminder("100104", today, "Salvador"))
        val reminders = getKoin().get<AppDatabase>().billetReminderItemAccess()
        val io = Executors.newSingleThreadExecutor()
        // Polls until the saved row can be read, so the worker cannot run before the reminder is
        // stored.
        await { io.submit<Boolean> { reminders.getAllSync(today).isNotEmpty() }.get().takeIf { it } }

        runWorker<BilletReminderNotification>(workDataOf("dueDate" to today))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if no notification or more than one was posted; the pending intent's saved
        // intent shows where a tap leads.
        val opened = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, opened.component?.className)
        assertEquals(Uri.parse("hurb://voucher?orderId=100104"), opened.data)
        assertEquals(emptyList<Any>(), io.submit<List<Any>> { reminders.getAllSync(today) }.get())
        server.stop()
    }
}
