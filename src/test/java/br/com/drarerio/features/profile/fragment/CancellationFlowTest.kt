/*
 * Runs the in-app cancellation of order 100102 from VoucherActivity, opened with the order id and
 * the ticket product type. Each step waits for a shown, enabled control before clicking it. The
 * run ends when the server's confirmation texts appear on screen.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.CheckBox
import android.widget.RadioButton
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.VoucherActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.shownViews
import testing.signInSeedUser
import testing.textViews

/** From a cancellable ticket order's voucher, the in-app cancellation (credit → reason → confirm) cancels it at the server. */
@RunWith(RobolectricTestRunner::class)
class CancellationFlowTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTicketOrderIsCancelledFromItsVoucher() {
        signInSeedUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)
            .putExtra("ORDER_ID", "100102")
            .putExtra("br.com.drarerio.PRODUCT_TYPE", "ticket")
        val activity = Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        // Requires the view to be shown and enabled, so a button still disabled while its step
        // loads is never clicked.
        fun click(id: Int) = await { screen.shownViews().firstOrNull { it.id == id && it.isEnabled } }.performClick()

        click(R.id.btVoucherCancellation)
        click(R.id.btRequestCredits)
        // Waiting for one known reason label makes sure the reasons are listed before one is
        // picked.
        await { screen.shownViews().filterIsInstance<RadioButton>().firstOrNull { it.text == "Mudança de planos" } }
        // Picks the reason by view id 2 rather than by label, so this relies on the ids the reason
        // list gives its buttons.
        screen.shownViews().filterIsInstance<RadioButton>().first { it.id == 2 }.performClick()
        click(R.id.btContinue)
        (await { screen.shownViews().firstOrNull { it.id == R.id.cbUserTermsAndPrivacyPolitics } } as CheckBox).isChecked = true
        click(R.id.btContinue)

        await { screen.textViews("Cancelamento realizado").firstOrNull() }
        assertTrue(screen.textViews("O pedido 100102 foi cancelado.").isNotEmpty())
    }
}
