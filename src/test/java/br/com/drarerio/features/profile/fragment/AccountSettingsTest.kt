/*
 * Opens ProfileActivity at one account menu option against a fresh server and runs three account
 * actions for the signed-in seed user. The password test signs in again with the new password to
 * prove the server stored it. The deletion test waits for the refusal texts the server's answer
 * produces. The logout test checks the session, the single start of the main screen and its LOGOUT
 * action.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import app.constants.AccountMenuOption
import br.com.drarerio.R
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import hurb.com.network.remote.IUserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.ServerApp
import testing.await
import testing.shownViews
import testing.signInSeedUser
import testing.textViews

/** The account's own settings in the profile: password change and account deletion (from personal data), and logout. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The option travels as the "extra.suggestion.type" extra. setup() takes the activity through
     * resume, so its first screen is in place when this returns.
     */
    private fun open(option: AccountMenuOption): ProfileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", option)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewPasswordIsSavedAtTheServer() {
        signInSeedUser()
        val activity = open(AccountMenuOption.EDIT_USER_DATA)
        val screen = activity.window.decorView
        // Looks a view up only among shown ones and waits for it, so views that appear after the
        // screen loads are still found.
        fun view(id: Int) = await { screen.shownViews().firstOrNull { it.id == id } }

        view(R.id.tvSecretLink).performClick()
        (view(R.id.etOldPassword) as EditText).setText("Viagem2024")
        (view(R.id.etNewPassword) as EditText).setText("Praia2025")
        (view(R.id.etConfirmNewPassword) as EditText).setText("Praia2025")
        view(R.id.btUpdatePassword).performClick()

        // takeIf skips a dialog that exists but is not showing, so the wait lasts until the result
        // dialog is actually up.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The success text is in the dialog's own window, not in the activity's view tree, so the
        // dialog's decor view is searched.
        assertTrue(dialog.window!!.decorView.textViews(activity.getString(R.string.update_password_success)).isNotEmpty())
        // A successful sign-in with the new password proves the server kept the change, not just
        // the form; the first name confirms it is the same user.
        assertEquals("Ana", signInSeedUser(password = "Praia2025").firstName)
    }

    @Test
    fun anAccountWithCreditLeftIsToldWhyItCannotBeDeleted() {
        signInSeedUser()
        val activity = open(AccountMenuOption.EDIT_USER_DATA)
        val screen = activity.window.decorView

        await { screen.shownViews().firstOrNull { it.id == R.id.tvDeleteAccountLink } }.performClick()
        await { screen.shownViews().filterIsInstance<RadioButton>().firstOrNull { it.text == "Não vou mais viajar" } }.performClick()
        screen.shownViews().first { it.id == R.id.btContinueDeletion }.performClick()

        // The stand-in refuses while Ana has credit and open orders; the error screen lists both.
        await { screen.textViews("Você ainda tem créditos para usar.").firstOrNull() }
        assertTrue(screen.textViews("Você tem viagens ou pagamentos em aberto.").isNotEmpty())
    }

    @Test
    fun loggingOutClearsTheUserAndReturnsToTheMainScreen() {
        signInSeedUser()
        val activity = open(AccountMenuOption.LOGOUT)

        // Waiting for the profile to finish puts the session and navigation checks after logout
        // has run.
        await { activity.takeIf { it.isFinishing } }
        assertFalse(getKoin().get<IUserManager>().isAuthenticate())
        // nextStartedActivity removes the intent it returns, so the later null shows exactly one
        // activity was started.
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(KotlinMainActivity::class.java.name, main.component?.className)
        assertEquals("LOGOUT", main.getStringExtra("ACTION"))
        // One main screen, not two stacked.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
