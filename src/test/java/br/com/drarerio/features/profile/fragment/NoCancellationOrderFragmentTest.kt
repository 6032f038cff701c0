package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.TextView
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.VoucherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.shownViews
import testing.signInSeedUser

/** A ticket order whose day has passed, its billet still unpaid: the voucher's cancellation leads to the "no cancellation" page. */
@RunWith(RobolectricTestRunner::class)
class NoCancellationOrderFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun anOrderPastItsCancellationPeriodsShowsItCannotBeCancelled() {
        signInSeedUser("bruno.lima@example.com", "Praia#123")
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)
            .putExtra("ORDER_ID", "100203")
            .putExtra("br.com.drarerio.PRODUCT_TYPE", "ticket")
        val screen = Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().get().window.decorView

        await { screen.shownViews().firstOrNull { it.id == R.id.btVoucherCancellation && it.isEnabled } }.performClick()

        // In place of the cancellation flow: the period the order is in (the fined one, which has ended too).
        await { screen.shownViews().firstOrNull { it.id == R.id.tvSeeCancellationPolitics } }
        fun text(id: Int) = (screen.shownViews().first { it.id == id } as TextView).text.toString()
        assertEquals("Cancelamento com multa", text(R.id.tvCancellationDescription))
        assertEquals("Com multa", text(R.id.tvCancellationPeriod))
    }
}
