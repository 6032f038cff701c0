/*
 * Starts the hotel page for HT-RJ-1001 with a stay of 3 nights, from 20 days ahead to 23 days
 * ahead, for 1 room and 2 adults. It checks the hotel's name and total price, waits for the
 * see-rooms button to enable, taps it and then checks the room selector's rooms. Robolectric
 * records started intents instead of launching them, so each next screen is built from
 * nextStartedActivity.
 */
package br.com.drarerio.features.hotel.activity

import android.widget.Button
import br.com.drarerio.R
import hurb.com.domain.search.model.UnifiedSearch
import java.util.Calendar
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
class HotelDetailActivityTest {

    @Test
    fun aSeedHotelShowsItsNamePriceAndRooms() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            // The nights are 23 − 20 = 3, which the expected 1260 total depends on.
            val search = UnifiedSearch().apply {
                checkin = Calendar.getInstance().apply { add(Calendar.DATE, 20) }
                checkout = Calendar.getInstance().apply { add(Calendar.DATE, 23) }
                rooms = 1
                adults = 2
                children = 0
            }
            // start() only records the intent on the application. The next line takes that intent
            // and builds the activity from it.
            HotelDetailActivity.start(app, "HT-RJ-1001", search)
            val activity = Robolectric.buildActivity(HotelDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

            // The message argument dumps every on-screen text when the wait fails.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "Hotel Atlântico Copacabana"))
            // Standard Casal, the cheapest room: 420 a night, 1260 for the three nights.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "R$1.260"))

            val seeRooms = activity.findViewById<Button>(R.id.hotel_action_button)
            // The button is clicked only once it is enabled.
            Screens.waitUntil { seeRooms.isEnabled }
            seeRooms.performClick()
            // The click records the room-selector intent, which is checked and then used to build
            // that screen.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(HotelRoomSelectorActivity::class.java.name, next.component?.className)
            val rooms = Robolectric.buildActivity(HotelRoomSelectorActivity::class.java, next).setup().get()
            assertTrue(Screens.texts(rooms).toString(), Screens.waitForText(rooms, "Standard Casal"))
            assertTrue(Screens.texts(rooms).toString(), Screens.waitForText(rooms, "Luxo Vista Mar"))
        } finally {
            server.stop()
        }
    }
}
