package br.com.drarerio.features.profile.fragment

import android.content.Intent
import app.constants.AccountMenuOption
import br.com.drarerio.features.profile.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.rowWith
import testing.signInSeedUser
import testing.textViews

/** The signed-in user's orders list, as the profile's "orders" entry opens it, and an order opened to its voucher. */
@RunWith(RobolectricTestRunner::class)
class OrdersListFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUsersOpenOrdersAreListedAndOneOpensToItsVoucher() {
        signInSeedUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.ORDERS)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView

        // Ana's open orders (a ticket and a package); her paid order and the other user's are not on this tab.
        val row = await { screen.rowWith("100102") }
        await { screen.rowWith("100104") }
        assertNull(screen.rowWith("100201"))

        // The order's voucher (its ticket option and number) in place of the list.
        row.performClick()
        await { screen.textViews("Ingresso regular").firstOrNull() }
        assertTrue(screen.textViews("100102").isNotEmpty())
        assertNull(screen.rowWith("100104"))
    }
}
