/*
 * Opens site links on AppLinksActivity and checks which screen it starts for each one. open()
 * launches the activity and then polls for up to 15 seconds, sleeping and idling the main looper,
 * until at least one started intent has been recorded. It returns the first intent drained, and
 * throws if none came before the deadline.
 */
package br.com.drarerio.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** Site links opened on AppLinksActivity: the app asks the server which resource a URL is and opens its screen. */
@RunWith(RobolectricTestRunner::class)
class AppLinksActivityTest {

    private fun open(link: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(AppLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val started = mutableListOf<Intent>()
        val deadline = System.currentTimeMillis() + 15_000
        while (started.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // generateSequence keeps taking intents until nextStartedActivity returns null. This
            // drains the recorded queue, so an intent from one open cannot be returned by the
            // next.
            started += generateSequence { app.nextStartedActivity }
        }
        return started.first()
    }

    @Test
    fun aHotelPageOpensTheHotelAndASearchPageTheResults() {
        // Store content is fetched before this test's server starts, because fetchStoreContent
        // runs and stops its own server.
        fetchStoreContent()
        val server = ServerApp.start()
        try {
            val hotel = open("https://travelsite.example/br/hotel/hotel-atlantico-copacabana")
            assertEquals(HotelDetailActivity::class.java.name, hotel.component?.className)
            assertEquals("HT-RJ-1001", hotel.getStringExtra("br.com.drarerio.features.hotel.ID"))

            val search = open("https://travelsite.example/br/hoteis/rio-de-janeiro")
            assertEquals(UnifiedItemsActivity::class.java.name, search.component?.className)
        } finally {
            server.stop()
        }
    }
}
