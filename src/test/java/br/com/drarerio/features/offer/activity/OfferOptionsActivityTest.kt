/*
 * Opens the package page for LGPKG-1-501, waits for its more-departures link to show and taps it.
 * It checks that the options screen was started and that both the 2-person and the 3-person
 * options are listed. A new server is started per test instance and stopped in tearDown.
 */
package br.com.drarerio.features.offer.activity

import android.view.View
import br.com.drarerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.rowWith

/** A package page's departures link opens its options; with every departure and period chosen, all are listed. */
@RunWith(RobolectricTestRunner::class)
class OfferOptionsActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDeparturesLinkOfAPackageListsAllItsOptions() {
        chooseStore()
        val app = RuntimeEnvironment.getApplication()
        OfferDetailActivity.start(app, "LGPKG-1-501")
        val detail = Robolectric.buildActivity(OfferDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // takeIf gives null while the link is hidden, so it is clicked only once isShown is true.
        val more = await { detail.findViewById<View>(R.id.tvMoreDepartures).takeIf { it.isShown } }
        more.performClick()

        // The click records the options intent, which is checked and then used to build that
        // screen.
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(OfferOptionsActivity::class.java.name, next.component?.className)
        val options = Robolectric.buildActivity(OfferOptionsActivity::class.java, next).setup().get()
        val list = options.findViewById<View>(R.id.recyclerView)
        // rowWith gives null until a row holds the text, so assertNotNull fails only if the row
        // never appears.
        assertNotNull(await { list.rowWith("2 pessoas, 5 noites") })
        assertNotNull(await { list.rowWith("3 pessoas, 5 noites") })
    }
}
