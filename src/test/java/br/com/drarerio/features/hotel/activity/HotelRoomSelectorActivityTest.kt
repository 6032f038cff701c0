package br.com.drarerio.features.hotel.activity

import android.os.Looper
import android.view.View
import android.widget.Button
import br.com.drarerio.R
import br.com.drarerio.features.checkout.activity.CheckoutHotelActivity
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.search.model.UnifiedSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Screens
import testing.ServerApp
import testing.chooseStore
import testing.clickText
import testing.rowWith
import java.time.LocalDate
import java.time.Duration
import java.util.Calendar

/** On the hotel's room list the user picks how many rooms of a kind and goes on to the hotel checkout. */
@RunWith(RobolectricTestRunner::class)
class HotelRoomSelectorActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun twoRoomsPickedOnTheRoomListGoToTheHotelCheckout() {
        chooseStore()
        val app = RuntimeEnvironment.getApplication()
        val search = UnifiedSearch().apply {
            checkin = Calendar.getInstance().apply { add(Calendar.DATE, 20) }
            checkout = Calendar.getInstance().apply { add(Calendar.DATE, 23) }
            rooms = 2
            adults = 4
            children = 0
        }
        // The hotel page loads the hotel, then its button opens the room list as it launches it.
        HotelDetailActivity.start(app, "HT-RJ-1001", search)
        val detail = Robolectric.buildActivity(HotelDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val seeRooms = detail.findViewById<Button>(R.id.hotel_action_button)
        assertTrue(Screens.texts(detail).toString(), Screens.waitForText(detail, "Hotel Atlântico Copacabana"))
        // The button turns on half a second after the hotel is bound.
        assertTrue(Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); seeRooms.isEnabled })
        seeRooms.performClick()
        val rooms = Robolectric.buildActivity(HotelRoomSelectorActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(Screens.texts(rooms).toString(), Screens.waitForText(rooms, "Standard Casal"))

        // The first tap selects one room; a second tap opens the count picker, where two are chosen.
        val row = rooms.window.decorView.rowWith("Standard Casal")!!
        row.findViewById<View>(R.id.hotelSelectRoomButton).performClick()
        row.findViewById<View>(R.id.hotelSelectRoomButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("2 quartos")
        shadowOf(Looper.getMainLooper()).idle()
        rooms.findViewById<Button>(R.id.seeTotalButton).performClick()

        // The checkout navigator opens the hotel checkout with the stay and the two chosen rooms.
        val next = shadowOf(rooms).nextStartedActivity
        assertEquals(CheckoutHotelActivity::class.java.name, next.component?.className)
        val payload = next.getSerializableExtra("br.com.drarerio.CHECKOUT_PAYLOAD") as CheckoutActivityPayload
        val checkin = LocalDate.now().plusDays(20)
        val checkout = LocalDate.now().plusDays(23)
        assertEquals("HT-RJ-1001", payload.hotelSKU)
        assertEquals(checkin.toString(), payload.checkin)
        assertEquals(checkout.toString(), payload.checkout)
        val item = payload.complexCartItems!!.single()
        assertEquals("HT-RJ-1001-R1_${checkin}_$checkout", item.sku)
        assertEquals(2, item.quantity)
    }
}
