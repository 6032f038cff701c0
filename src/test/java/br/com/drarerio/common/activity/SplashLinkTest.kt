/*
 * Launches the splash once with a site link and once with an own-scheme link. It checks that each
 * link is passed on, with its data unchanged, to AppLinksActivity or DeepLinkActivity. Before the
 * loop, CRM data with a contact id is saved locally through Koin. Each pass polls for up to 20
 * seconds, sleeping and idling the main looper, and takes the first intent recorded.
 */
package br.com.drarerio.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import br.com.drarerio.features.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.salesforce.local.ISalesForceLocalData
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** A link the launcher receives is handed on once the splash has its config: site URLs to AppLinks, the app's scheme to DeepLink. */
@RunWith(RobolectricTestRunner::class)
class SplashLinkTest {

    @Test
    fun theSplashHandsEachLinkToItsHandler() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val server = ServerApp.start()
        // A device already registered with the marketing CRM: the splash skips the push-token lookup.
        GlobalContext.get().get<ISalesForceLocalData>().setSalesForceInfo(SalesForceData(contactId = "contact-1")).blockingAwait()
        try {
            for ((link, handler) in listOf(
                "https://travelsite.example/br/hotel/hotel-atlantico-copacabana" to AppLinksActivity::class.java,
                "hurb://hotel?id=HT-RJ-1001" to DeepLinkActivity::class.java,
            )) {
                Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
                var started: Intent? = null
                val deadline = System.currentTimeMillis() + 20_000
                while (started == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                    // The loop stops at the first recorded start or at the deadline. A null result
                    // then fails the class-name assertion, with the link as the message.
                    started = app.nextStartedActivity
                }
                assertEquals(link, handler.name, started?.component?.className)
                assertEquals(link, started?.dataString)
            }
        } finally {
            server.stop()
        }
    }
}
