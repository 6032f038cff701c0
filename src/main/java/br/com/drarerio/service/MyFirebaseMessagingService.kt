/*
 * Receives Firebase Cloud Messaging pushes and new tokens, and routes them to Marketing Cloud,
 * Zendesk Chat or a local notification. Marketing Cloud pushes go to that SDK. Every other message
 * has its data copied into a Bundle and is offered to Zendesk Chat. Chat END and MESSAGE types
 * produce a notification that opens the main activity, while anything else becomes a general
 * notification that opens the deep-link activity. Both notification paths create a high-importance
 * channel on Android 8 and later and post under one shared id. New tokens go to the app's token
 * registry and then to Zendesk Chat.
 */
package br.com.drarerio.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import br.com.drarerio.R
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.features.KotlinMainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import java.net.HttpURLConnection
import java.net.URL
import logging.Logger
import push.PushTokenRegistry
import zendesk.chat.Chat
import zendesk.chat.PushData

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.tag("PushZENDESK").info(remoteMessage.data.toString())

                if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
                    // The SDK hands itself to this callback once it is ready, so handling may
                    // complete after this method returns.
                    MarketingCloudSdk.requestSdk { sdk ->
                        handleMarketingCloudPush(remoteMessage, sdk)
                    }
        } else {
            // Every data value is copied as a string, and showGeneralNotification later reads the
            // title, body, deeplink and image URL from this Bundle.
            val extras = Bundle()
                for (entry in remoteMessage.data.entries) {
                    extras.putString(entry.key, entry.value)
                }
            try {
                // When providers are null, pushData is null too, so the message falls through to
                // the general notification.
                val providers = Chat.INSTANCE.providers()
                val pushData = providers?.pushNotificationsProvider()?.processPushNotification(remoteMessage.data)
                when (pushData?.type) {
                    PushData.Type.END, PushData.Type.MESSAGE -> showChatNotification(pushData)
                    else -> showGeneralNotification(extras, remoteMessage)
                }
            } catch (ex: Throwable) {
                Logger.tag("Failed to ${MyFirebaseMessagingService::class.java}").error(ex)
            }
        }
    }

    private fun handleMarketingCloudPush(message: RemoteMessage, sdk: MarketingCloudSdk) {
        sdk.pushMessageManager.handleMessage(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // The token is registered with the app registry first; if that throws, Zendesk
            // registration is skipped and the error is only logged.
            registerToken(token)
            val providers = Chat.INSTANCE.providers()
            providers?.pushNotificationsProvider()?.registerPushToken(token)
        } catch (ex: Throwable) {
            Logger.tag("Failed to ${MyFirebaseMessagingService::class.java}").error(ex)
        }
    }

    private fun showChatNotification(pushData: PushData?) {
        val context: Context = this.applicationContext
        val intent = Intent(context, KotlinMainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // CLEAR_TOP brings an existing main activity forward instead of stacking a new one above
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("activity", true)
        intent.putExtra("resume_chat", true);
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        // Request code 0 with FLAG_ONE_SHOT makes the intent usable once; the immutability flag is
        // mandatory from Android 12.
        val resultPendingIntent = stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        val builder = NotificationCompat.Builder(context, "HUChatAppChannelId")
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setPriority(1)

        // pushData is non-null here because the only caller passes it for END or MESSAGE types.
        when (pushData!!.type) {
            PushData.Type.END -> {
                builder.setContentTitle(getString(R.string.tx_completed_service))
                builder.setContentText(getString(R.string.tx_the_service_was_ended))
            }
            PushData.Type.MESSAGE -> {
                builder.setContentTitle(getString(R.string.tx_hurb_support))
                builder.setContentText(getString(R.string.tx_new_message_from_hurb_service))
            }
            else -> {
            }
        }

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; re-creating an existing channel id does not reset
        // its user settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelZenchat = NotificationChannel(
                "HUChatAppChannelId",
                "zenchat_notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channelZenchat)
            builder.setChannelId("HUChatAppChannelId")
        }

        notificationManager.notify(notificationId, builder.build())
    }

    private fun showGeneralNotification(extras: Bundle, message: RemoteMessage) {
        val context: Context = this.applicationContext
        val deepLinkIntent = Intent(context, DeepLinkActivity::class.java).setAction(
            Intent.ACTION_VIEW
        )

        // get deeplink value as it varies depending on API level
        val deepLink: Any? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The typed getParcelable overload exists only from Android 13; older levels use the
            // untyped one.
            extras.getParcelable("deeplink", Uri::class.java)
        } else {
            extras.getParcelable("deeplink")
        }

        (deepLink as? Uri ?: extras.getString("deeplink"))?.let {
            // Because the only caller fills extras with strings, the string fallback normally
            // supplies the deep link; toString handles either a Uri or a String.
            deepLinkIntent.data = Uri.parse(it.toString())
        }

        // Values in the data payload take precedence over the notification payload's title and
        // body.
        val title = extras.getString("title") ?: message.notification?.title
        val body = extras.getString("body") ?: message.notification?.body

        // only show if there's a title and body
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            val builder = NotificationCompat.Builder(context, "General Push")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        deepLinkIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                    )
                )

            // if is ok to download image and show it on the notification, below is the code to do it
            extras.getString("attachment_image_url")?.let {
                // The image is fetched synchronously on the current thread; download errors make
                // downloadBitmap return null instead of throwing.
                try {
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                        .bigPicture(downloadBitmap(it))
                    builder.setStyle(bigPictureStyle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } ?: run {
                // Without an image URL, the body is shown as expandable big text.
                val bigTextStyle = NotificationCompat.BigTextStyle()
                    .bigText(body)

                builder.setStyle(bigTextStyle)
            }

            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val chanelFaib = NotificationChannel(
                    "HUGeneralChannelId",
                    "general_notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(chanelFaib)
                builder.setChannelId("HUGeneralChannelId")
            }

            // Both notification kinds use the same id, so a new notification replaces any earlier
            // one still shown during this process.
            notificationManager.notify(notificationId, builder.build())
        }
    }

    private fun downloadBitmap(downloadUrl: String): Bitmap? {
        var bitmap: Bitmap?
        try {
            val url = URL(downloadUrl)
            // Wrapping the connection lets Firebase Performance record the image request.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connect()
            // decodeStream returns null when the downloaded bytes are not a decodable image.
            bitmap = BitmapFactory.decodeStream(connection.getInputStream())
        } catch (ex: Exception) {
            bitmap = null
            ex.printStackTrace()
        }
        return bitmap
    }

    private fun registerToken(token: String) {
        Logger.tag("MyFirebaseIIDService").verbose("Token received")
        PushTokenRegistry.instance.updateToken(token)
    }

    companion object {
        /**
         * Computed once when the class loads, by truncating the current milliseconds to Int, so
         * the value stays fixed for the process lifetime.
         */
        val notificationId = System.currentTimeMillis().toInt()
    }
}
