/*
 * Opens the hotel page for HT-RJ-1001, taps its map, and builds the map screen from the recorded
 * intent. It checks the title, the pin's label and that the map fragment is added. It then
 * triggers the toolbar's route item and checks that a chooser wraps a geo: intent aimed at a maps
 * app. That app is registered in Robolectric's package manager first so the intent can resolve to
 * it.
 */
package br.com.drarerio.features.mapManager

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.com.drarerio.R
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import hurb.com.domain.search.model.UnifiedSearch
import java.util.Calendar
import org.junit.After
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
import testing.await
import testing.chooseStore

/** The hotel page's map opens the map screen on the hotel, whose route action hands its coordinates to a maps app. */
@RunWith(RobolectricTestRunner::class)
class CustomMapActivityTest {
    /**
     * Started per test instance and stopped in tearDown.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHotelsMapShowsItsPlaceAndTheRouteGoesThere() {
        chooseStore()
        val app = RuntimeEnvironment.getApplication()
        // A maps app on the device that opens geo: links.
        val mapsApp = ComponentName("org.maps.example", "org.maps.example.Maps")
        // Registering the activity with a geo-scheme ACTION_VIEW filter lets a geo: intent resolve
        // to this package, which the last assertion expects.
        shadowOf(app.packageManager).addActivityIfNotPresent(mapsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mapsApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo") })

        // children is not set here, so it keeps UnifiedSearch's default.
        HotelDetailActivity.start(app, "HT-RJ-1001", UnifiedSearch().apply {
            checkin = Calendar.getInstance().apply { add(Calendar.DATE, 20) }
            checkout = Calendar.getInstance().apply { add(Calendar.DATE, 23) }
            rooms = 1
            adults = 2
        })
        val hotel = Robolectric.buildActivity(HotelDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The map is tapped only after the hotel has loaded, so its place is known.
        assertTrue(Screens.texts(hotel).toString(), Screens.waitForText(hotel, "Hotel Atlântico Copacabana"))
        hotel.findViewById<View>(R.id.imgMap).performClick()

        val opened = shadowOf(hotel).nextStartedActivity
        assertEquals(CustomMapActivity::class.java.name, opened.component?.className)
        val map = Robolectric.buildActivity(CustomMapActivity::class.java, opened).setup().get()
        assertEquals("Mapa", map.supportActionBar?.title)
        // The hotel's pin is labelled with its name once the map is ready.
        assertEquals("Hotel Atlântico Copacabana", map.addressTitle)
        // The map is shown in a MySupportMapFragment that must already be added.
        assertTrue(map.supportFragmentManager.fragments.any { it is MySupportMapFragment && it.isAdded })

        // The route action, on the toolbar, sends the hotel's coordinates to the maps app.
        val toolbar = map.findViewById<Toolbar>(R.id.toolbarLayout)
        // The route item exists only after the toolbar's menu is inflated, so it is awaited.
        val routeItem = await { toolbar.menu.findItem(R.id.menu_route) }
        assertEquals("Mapa", routeItem.title)
        // Runs the item's action as a tap would, without a visible menu.
        toolbar.menu.performIdentifierAction(R.id.menu_route, 0)
        val chooser = shadowOf(map).nextStartedActivity
        // The route is wrapped in a chooser, and the actual intent is in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels but still returns the
        // extra.
        @Suppress("DEPRECATION")
        val route = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The geo: URI carries the hotel's latitude and then longitude.
        assertEquals("geo:-22.9668,-43.1786", route.dataString)
        assertEquals("org.maps.example", route.`package`)
    }
}
