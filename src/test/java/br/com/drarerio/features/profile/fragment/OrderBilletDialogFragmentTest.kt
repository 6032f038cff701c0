/*
 * Signs in the second seed user and opens ProfileActivity at the orders option. An
 * OrderBilletDialogFragment appears there without any tap. The test reads the billet code from
 * that dialog, taps copy and compares the clipboard's first item with the code.
 */
package br.com.drarerio.features.profile.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.constants.AccountMenuOption
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.ProfileActivity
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
import testing.signInSeedUser

/** An order whose bank-slip installment falls due today: the orders list shows its billet's code, which the user copies. */
@RunWith(RobolectricTestRunner::class)
class OrderBilletDialogFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBilletDueTodayIsShownFromTheOrdersListAndItsCodeCopied() {
        signInSeedUser("bruno.lima@example.com", "Praia#123")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.ORDERS)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()

        // The dialog is found by type among the fragment manager's fragments, and the wait lasts
        // until its view exists.
        val dialog = await {
            activity.supportFragmentManager.fragments.filterIsInstance<OrderBilletDialogFragment>().firstOrNull()?.view
        }
        // Order 100202's first installment, a bank-slip line (bank 237) due today.
        val code = dialog.findViewById<TextView>(R.id.tvBilletDialogCodeNumber).text.toString()
        // The code doubles as the failure message, so a wrong prefix reports the code that was
        // actually shown.
        assertTrue(code, code.startsWith("23790."))

        dialog.findViewById<TextView>(R.id.btBilletDialogCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item must equal the displayed code exactly.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
