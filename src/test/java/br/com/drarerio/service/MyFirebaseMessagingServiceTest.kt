/*
 * Feeds data-only RemoteMessages straight into MyFirebaseMessagingService.onMessageReceived and
 * reads what the notification manager's shadow recorded. A push with a title, body and deeplink
 * must produce one notification that opens DeepLinkActivity on that link. A push carrying the _sid
 * key must produce none.
 */
package br.com.drarerio.service

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import br.com.drarerio.common.activity.DeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh service and
     * notification shadow.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Builds a message holding only data pairs; the string passed to the builder is its required
     * destination.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aPushWithADeepLinkIsShownAndOpensTheLink() {
        push("title" to "Promoção relâmpago", "body" to "Hotéis no Rio com 30% off", "deeplink" to "hurb://hotel?id=HT-RJ-1001")

        val shown = notifications.allNotifications.single()
        // android.title is the extras key a Notification uses for its title.
        assertEquals("Promoção relâmpago", shown.extras.getString("android.title"))
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, opened.component?.className)
        assertEquals(Uri.parse("hurb://hotel?id=HT-RJ-1001"), opened.data)
    }

    @Test
    fun aMarketingCloudPushIsLeftToItsSdk() {
        push("_sid" to "SFMC", "title" to "Sua viagem espera", "body" to "Volte e finalize", "deeplink" to "hurb://travels")

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
