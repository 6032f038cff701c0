/*
 * Runs as a WorkManager job that, for a signed-in user, posts a reminder notification about the
 * billet reminders stored for the due date passed in its input data. doWork reads the reminders
 * for that date and shows a detailed notification when there is exactly one or a generic one when
 * there are several. It then deletes every reminder it read, so the same rows do not fire again.
 * showNotification builds the tap intent, the text and the channel, and buildDeepLink picks the
 * voucher or travels link depending on whether a reminder is passed.
 */
package br.com.drarerio.features.workerManager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.drarerio.R
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.model.PushPhrase
import app.helpers.AnalyticsTracker
import hurb.com.domain.authentication.model.User
import hurb.com.network.database.AppDatabase
import hurb.com.network.profile.local.database.BilletReminderEntity
import hurb.com.network.remote.IUserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.NotificationUtils

class BilletReminderNotification(
  private val context: Context,
  workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinComponent {

  private val userManager: IUserManager by inject()
  private val appDatabase: AppDatabase by inject()
  private val user: User?
    get() = userManager.getUserData()

  private fun showNotification(billetReminderEntity: BilletReminderEntity?, idNotification: String) {
    val intent = Intent(context, DeepLinkActivity::class.java).setAction(Intent.ACTION_VIEW)

    // A null entity passes a null place, and a user with no first name falls back to an empty
    // string.
    val textToPush = PushPhrase.randomBilletText(billetReminderEntity?.place, user?.firstName ?: "")
    // DeepLink
    val deepLinkData: String = buildDeepLink(billetReminderEntity)

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Only the single-reminder case attaches the entity as an extra and logs the analytics event;
    // the list case skips both.
    billetReminderEntity?.apply {
      intent.putExtra("Push_Notification_Billet_Voucher", this)
      AnalyticsTracker.logBilletReminder(
        orderId
      )
    }

    intent.data = Uri.parse(deepLinkData)
    // Request code 0 with FLAG_ONE_SHOT lets the pending intent be sent only once, and
    // FLAG_IMMUTABLE stops receivers from altering it.
    val pendingIntent = PendingIntent.getActivity(
      context, 0, intent,
      PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )

    val notification: Notification = NotificationCompat.Builder(context, idNotification)
      .setSmallIcon(R.drawable.ic_hurb)
      .setContentTitle(textToPush.title)
      .setContentText(textToPush.body)
      .setAutoCancel(true)
      .setContentIntent(pendingIntent)
      .setStyle(NotificationCompat.BigTextStyle())
      .build()

    NotificationUtils.createChannel(notificationManager, idNotification, idNotification)
    // The id is the current time truncated to Int, so successive posts normally get distinct ids
    // and stack instead of replacing each other.
    notificationManager.notify(System.currentTimeMillis().toInt(), notification)
  }

  private fun buildDeepLink(billetReminderEntity: BilletReminderEntity?): String {
    return billetReminderEntity?.run { "hurb://voucher?orderId=$orderId" }
      ?: "hurb://travels"
  }

  override fun doWork(): Result {
    val canAddNotification = userManager.isAuthenticate()
    if (canAddNotification) {
      val dueDate = inputData.getString("dueDate")
      // A missing dueDate is queried as an empty string.
      val lastWorkList = appDatabase.billetReminderItemAccess().getAllSync(dueDate.orEmpty())

      when {
        //Se existir só um boleto a vencer na data envia a notificação com as informações do boleto
        lastWorkList.size == 1 -> showNotification(lastWorkList.first(), "Push_Notification_Billet_Voucher")
        // With several reminders, null is passed, so the text has no place and the link opens
        // travels; with none, nothing is shown.
        lastWorkList.size > 1 -> showNotification(null, "Push_Notification_Billet_List_Orders")
      }

      // Rows are deleted after the notification, and this also runs when nothing was shown.
      lastWorkList.forEach { billetReminderEntity ->
        appDatabase.billetReminderItemAccess().delete(billetReminderEntity)
      }
    }
    // Success is returned whether or not the user was authenticated, so the job is not retried.
    return Result.success()
  }

  companion object{
    const val MAX_COUNT = 8
  }
}
