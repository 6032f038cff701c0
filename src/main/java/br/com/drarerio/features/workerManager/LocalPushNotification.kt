/*
 * Runs as a WorkManager job that posts at most one local marketing notification per run, gated by
 * PreferenceStore's daily check. When checkout pushes are enabled and a last cart is stored,
 * doWork shows an abandoned-checkout notification, which then turns checkout pushes off. Otherwise
 * it shows a frequency notification for the last-viewed item that the database picks. After either
 * branch it bumps the local push counter in PreferenceStore. It also resets the view count of the
 * picked item and updates the counts of the other candidate SKUs. Both notifications open
 * DeepLinkActivity through a deep link and a back stack built from its parent.
 */
package br.com.drarerio.features.workerManager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.drarerio.R
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.model.LastCartOpened
import br.com.drarerio.model.PushPhrase
import app.helpers.AnalyticsTracker
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import hurb.com.network.database.AppDatabase
import hurb.com.network.remote.IUserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.PreferenceStore
import app.util.AppStringUtils
import app.util.AppStringUtils.loadImage
import app.util.ImageLoader
import app.util.ImageLoader.toCircleBitmap
import util.NotificationUtils

class LocalPushNotification(
  val context: Context,
  workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinComponent {

  /**
   * PreferenceStore holds the daily gate, the checkout flag, the stored cart and the push counter
   * that doWork reads and writes.
   */
  private val pushState: PreferenceStore by lazy { PreferenceStore(context) }
  private val userManager: IUserManager by inject()
  private val appDatabase: AppDatabase by inject()
  private val user: User?
    get() = userManager.getUserData()

  private fun showCheckoutNotification(lastCartInfo: LastCartOpened) {
    val intent = Intent(context, DeepLinkActivity::class.java).setAction(Intent.ACTION_VIEW)

    // Data
    intent.putExtra("key_push_checkout", lastCartInfo.getCheckoutPayload())

    // Product Name
    var productName: String?
    var productSku: String?

    val productType = when {
      // The checks run in order, offer then ticket, with hotel as the fallback. A payload with
      // both an offer and a ticket is treated as an offer.
      lastCartInfo.getCheckoutPayload()?.offer != null -> Product.Offer.also {
        productSku = lastCartInfo.getCheckoutPayload()?.offer?.sku
        productName = lastCartInfo.getCheckoutPayload()?.offer?.title
      }

      lastCartInfo.getCheckoutPayload()?.ticket != null -> Product.Ticket.also {
        // The ticket SKU comes from ticketOptionRate, not from the ticket itself.
        productSku = lastCartInfo.getCheckoutPayload()?.ticketOptionRate?.sku
        productName = lastCartInfo.getCheckoutPayload()?.ticket?.name
      }
      else -> Product.Hotel.also {
        productSku = lastCartInfo.getCheckoutPayload()?.hotelSKU
        productName = lastCartInfo.getCheckoutPayload()?.hotelName
      }
    }

    val textToPush = PushPhrase.randomCheckoutText(productName, user?.firstName ?: "", userManager.isAuthenticate())
    intent.data = Uri.parse("hurb://checkout?sku=$productSku")

    val stackBuilder = TaskStackBuilder.create(context)
    // addNextIntentWithParentStack puts the activity's declared parents under it, so pressing back
    // after the tap goes to the parent screen and not straight out of the app.
    stackBuilder.addNextIntentWithParentStack(intent)
    val pendingIntent: PendingIntent? = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

    val notification: Notification = NotificationCompat.Builder(context, "Push_Notification_Checkout")
      .setSmallIcon(R.drawable.ic_hurb)
      .setContentTitle(textToPush.title)
      .setContentText(textToPush.body)
      .setAutoCancel(true)
      .setContentIntent(pendingIntent)
      .setStyle(NotificationCompat.BigTextStyle().bigText(textToPush.body))
      .build()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // The channel id and its visible name differ here: the id matches the builder's channel, and
    // the second argument is the name.
    NotificationUtils.createChannel(notificationManager,
      "Push_Notification_Checkout", "Push_Notification_Abandono")
    notificationManager.notify(System.currentTimeMillis().toInt(), notification)

    AnalyticsTracker.logLeftCheckout(
      productName,
      productSku,
      productType.toString()
    )

    // Turning the flag off makes the next runs take the frequency branch until something turns it
    // on again.
    pushState.setPushCheckoutEnabled(false)
  }

  private fun showFrequencyNotification(lastViewed: LastViewed?) {
    // A null item posts nothing, though doWork still counts the run.
    if (lastViewed != null) {
      // The notification is built and posted inside the image callback, so it uses whatever bitmap
      // the loader returns.
      lastViewed.image.orEmpty().loadImage(context) { imageBitmap ->
        val intent = Intent(context, DeepLinkActivity::class.java).setAction(Intent.ACTION_VIEW)

        intent.putExtra("key_push_frequency", lastViewed)
        val textToPush = PushPhrase.randomFrequencyText(lastViewed.place, user?.firstName ?: "", userManager.isAuthenticate())

        val data = when (lastViewed.productType) {
          Product.Offer.asString() -> "offer"
          Product.Ticket.asString() -> "ticket"
          else -> "hotel"
        }
        intent.data = Uri.parse("hurb://$data?id=${lastViewed.sku}")

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        val pendingIntent: PendingIntent? = stackBuilder.getPendingIntent(
          0,
          PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification =
          NotificationCompat.Builder(context, "Push_Notification_Frequency")
            .setSmallIcon(R.drawable.ic_hurb)
            .setContentTitle(textToPush.title)
            .setContentText(textToPush.body)
            .setLargeIcon(imageBitmap?.let { it.toCircleBitmap() } ?: imageBitmap)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(imageBitmap))
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        NotificationUtils.createChannel(
          notificationManager, "Push_Notification_Frequency",
          "Push_Notification_Frequencia"
        )
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)

        AnalyticsTracker.logFrequency(
          lastViewed.title,
          lastViewed.sku,
          lastViewed.productType
        )
      }
    }

  }


  override fun doWork(): Result {
    if (pushState.canSendPushToday()) {

      val lastViewed = appDatabase.lastViewedDao().getItemToSendNotification()
      when {
        // Checkout wins over frequency only when both the flag is set and a cart is stored, and
        // the non-null check there backs the !! on the next line.
        pushState.isPushCheckoutEnabled() && pushState.lastCartInfo != null -> {
          showCheckoutNotification(pushState.lastCartInfo!!)
        }
        else -> showFrequencyNotification(lastViewed?.toLastViewed())
      }

      // The counter goes up even when the frequency branch posted nothing because no item was
      // found.
      pushState.setPushLocalCount(pushState.pushLocalCount + 1)

      // The view counts are reset and updated whenever an item was picked, even if the checkout
      // branch ran instead of showing that item.
      lastViewed?.let {
        appDatabase.lastViewedDao().cleanCountBySku(it.sku)

        val listToUpdateCount = appDatabase.lastViewedDao().getPossiblesSkusToSendNotification()
        listToUpdateCount?.let { skusToUpdateCount ->
          appDatabase.lastViewedDao().updateCountFromPossiblesItemsToSendNotification(skusToUpdateCount)
        }
      }
    }
    // Success is returned even when the daily gate blocks the push, so the job is not retried.
    return Result.success()
  }
}
