/*
 * Signs in the second seed user and opens VoucherActivity for hotel order 100202. Tapping the
 * card's done button opens the WhatsappOptInDialog under the "dialog" tag. Once the country code
 * is filled, the test switches opt-in on, types a number and saves. It then signs in again to read
 * back the stored choice and number.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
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

/** From a voucher, a user who declined WhatsApp messages opts in with a number; the server keeps the choice and number. */
@RunWith(RobolectricTestRunner::class)
class WhatsappOptInDialogTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUserOptsInToWhatsappFromAVoucher() {
        signInSeedUser("bruno.lima@example.com", "Praia#123")
        val intent = Intent(RuntimeEnvironment.getApplication(), VoucherActivity::class.java)
            .putExtra("ORDER_ID", "100202")
            .putExtra("br.com.drarerio.PRODUCT_TYPE", "hotel")
        val activity = Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView

        await { screen.shownViews().firstOrNull { it.id == R.id.done_button } }.performClick()
        val dialog = await { (activity.supportFragmentManager.findFragmentByTag("dialog") as WhatsappOptInDialog?)?.view }
        // Waits until the dialog has put a value in the country code field before anything is
        // typed.
        await { dialog.findViewById<EditText>(R.id.etDdiCell).text.takeIf { it.isNotEmpty() } }
        dialog.findViewById<SwitchCompat>(R.id.rbOptInWhatsapp).isChecked = true
        dialog.findViewById<EditText>(R.id.etCellPhone).setText("11987654321")
        dialog.findViewById<android.view.View>(R.id.btSave).performClick()

        // The card leaves the voucher once the server took the choice.
        await { if (screen.shownViews().none { it.id == R.id.done_button }) true else null }
        val user = signInSeedUser("bruno.lima@example.com", "Praia#123")
        assertEquals(true, user.optInWhatsapp)
        // The stored msisdn puts the country code before the typed digits: 55 and 11987654321 give
        // 5511987654321.
        assertEquals("5511987654321", user.telephone?.first { it.type == "whatsapp" }?.msisdn)
    }
}
