package util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

object NotificationUtils {
    /**
     * Creates the channel the local pushes post to (API 26 and up; creating an existing channel
     * again changes nothing).
     */
    fun createChannel(notificationManager: NotificationManager, channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
