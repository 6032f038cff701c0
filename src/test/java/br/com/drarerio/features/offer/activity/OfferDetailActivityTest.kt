/*
 * Starts the package page for LGPKG-1-501 through OfferDetailActivity.start and builds the screen
 * from the recorded intent. It then checks that an option headline appears and that the
 * destination title view is filled.
 */
package br.com.drarerio.features.offer.activity

import android.widget.TextView
import br.com.drarerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.chooseStore

@RunWith(RobolectricTestRunner::class)
class OfferDetailActivityTest {

    @Test
    fun aSeedPackageShowsItsHeadlineAndOptions() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            OfferDetailActivity.start(app, "LGPKG-1-501")
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(OfferDetailActivity::class.java, intent).setup().get()

            // The wait covers the page's load. The message dumps every on-screen text if the
            // headline never shows.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "2 pessoas, 5 noites"))
            // The destination title is read once the page has loaded.
            assertEquals("Salvador BR", activity.findViewById<TextView>(R.id.tvTitleDestiny).text.toString())
        } finally {
            server.stop()
        }
    }
}
