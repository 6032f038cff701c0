/*
 * Chooses a store, opens the main screen and waits for HomeFragment in frame_layout. It scrolls
 * the product bar's chips until Pacotes shows, taps it, and waits for ListOffersFragment by its
 * tag. It then taps the Salvador package row and checks that the package page is started with the
 * package's SKU.
 */
package br.com.drarerio.features.offer.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.features.home.fragment.HomeFragment
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.clickText
import testing.openMainScreen
import testing.rowWith

/** The Offers tab's product bar opens the package list inside the home tab; a package opens its page. */
@RunWith(RobolectricTestRunner::class)
class ListOffersFragmentTest {
    /**
     * Started per test instance and stopped in tearDown.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePackagesTabListsTheStandInPackagesAndOneOpensItsPage() {
        chooseStore()
        val main = openMainScreen()
        // as? yields null until HomeFragment occupies frame_layout.
        val home = await { main.supportFragmentManager.findFragmentById(R.id.frame_layout) as? HomeFragment }
        val bar = home.requireView().findViewById<View>(R.id.garnoRexBar)
        // The bar's chips are swiped into view one by one until Pacotes shows.
        val chips = bar.findViewById<RecyclerView>(R.id.rvGarnoRexBar)
        // Each chip position is scrolled to in turn, waiting up to 500 ms for Pacotes to show.
        // firstOrNull gives that position, or null if none showed, so the lambda yields a value
        // only once the chip is on screen.
        await { (0 until (chips.adapter?.itemCount ?: 0)).firstOrNull { chips.scrollToPosition(it); Screens.waitUntil(500) { "Pacotes" in Screens.texts(bar) } } }
        bar.clickText("Pacotes")

        // The package list is found by the tag ListOffersFragment.
        await { main.supportFragmentManager.findFragmentByTag("ListOffersFragment") as? ListOffersFragment }
        // The package list is shown inside the home fragment's flFragmentHome.
        val list = home.requireView().findViewById<View>(R.id.flFragmentHome)
        // Another package is awaited first, so the list has loaded before the Salvador row is
        // searched.
        await { list.rowWith("Gramado: 4 noites na serra") }
        val salvador = await { list.rowWith("Salvador: 5 noites com aéreo") }
        salvador.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(OfferDetailActivity::class.java.name, next.component?.className)
        // The package page receives the tapped package's SKU under KEY_SKU.
        assertEquals("LGPKG-1-501", next.getStringExtra("KEY_SKU"))
    }
}
