/*
 * Signs in the second seed user and taps order 100202 in the orders list to reach its hotel
 * voucher. The test then checks the hotel, the check-in and check-out days, the nights, the guests
 * and the order number. Expected dates are computed from today, so they track the run day.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.TextView
import br.com.drarerio.R
import app.constants.AccountMenuOption
import br.com.drarerio.features.profile.activity.ProfileActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.rowWith
import testing.shownViews
import testing.signInSeedUser
import testing.textViews

/** A hotel order opened from the orders list to its hotel voucher: the hotel, the stay's dates and the guests. */
@RunWith(RobolectricTestRunner::class)
class VoucherHotelFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aHotelOrderOpensToItsVoucherWithTheHotelDatesAndGuests() {
        signInSeedUser("bruno.lima@example.com", "Praia#123")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.ORDERS)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get().window.decorView

        await { screen.rowWith("100202") }.performClick()

        // Bruno's stay: checkin in 40 days, 4 nights, a room for 2 adults and a child.
        await { screen.textViews("Hotel Atlântico Copacabana").firstOrNull() }
        // The expected days come from LocalDate.now(), so they agree with the screen only while
        // the order's stay is set relative to the same clock.
        val checkin = LocalDate.now().plusDays(40)
        fun text(id: Int) = (screen.shownViews().first { it.id == id } as TextView).text.toString()
        // Days are compared zero-padded. A check-in on the 5th is expected as "05". Checkout can
        // roll into the next month: the 30th plus 4 in a 31-day month gives "03".
        assertEquals("%02d".format(checkin.dayOfMonth), text(R.id.tvVoucherHotelCheckinDay))
        assertEquals("%02d".format(checkin.plusDays(4).dayOfMonth), text(R.id.tvVoucherHotelCheckoutDay))
        assertTrue(screen.textViews("4 noites").isNotEmpty())
        assertTrue(screen.textViews("2 adultos 1 criança").isNotEmpty())
        assertTrue(screen.textViews("100202").isNotEmpty())
    }
}
