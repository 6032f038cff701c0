/*
 * Signs in the first seed user and taps order 100104 in the orders list. The test then checks the
 * package voucher's order number and the text shown in its address field.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.TextView
import app.constants.AccountMenuOption
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A package order opened from the orders list to its package voucher. */
@RunWith(RobolectricTestRunner::class)
class VoucherPackageFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPackageOrderOpensToItsPackageVoucher() {
        signInSeedUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.ORDERS)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get().window.decorView

        await { screen.rowWith("100104") }.performClick()

        // Ana's Gramado package: its option and order number on the package voucher's card.
        fun text(id: Int) = (screen.shownViews().firstOrNull { it.id == id } as TextView?)?.text?.toString()
        // Waits for a non-empty order number, so the checks below do not read the card before its
        // text is set.
        await { text(R.id.tvVoucherPackageOrderNumberValue)?.takeIf { it.isNotEmpty() } }
        assertEquals("100104", text(R.id.tvVoucherPackageOrderNumberValue))
        // The address view here holds the package's people-and-nights summary.
        assertEquals("2 pessoas, 4 noites", text(R.id.tvVoucherPackageAddress))
    }
}
