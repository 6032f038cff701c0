/*
 * Fills the sign-up form with a new user's email, name, last name and password, ticks the terms
 * switch and submits. It waits until IUserManager holds user data. It then logs in with the same
 * credentials through AuthViewModel from Koin, which shows that the server now has the account.
 */
package br.com.drarerio.features.login.activity

import android.os.Looper
import android.widget.EditText
import android.widget.CompoundButton
import auth.AuthViewModel
import br.com.drarerio.R
import br.com.drarerio.common.activity.fetchStoreContent
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.network.remote.IUserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** A new user fills the sign-up form and registers on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    /**
     * Checks done every 20 ms, idling the main looper between checks, for at most 15 seconds. It
     * returns without failing, so later assertions detect a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aNewUserSignsUpAndIsSignedIn() {
        // Store content is fetched before the server starts and the screen opens.
        fetchStoreContent()
        val server = ServerApp.start()
        try {
            val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<EditText>(R.id.mailEditText).setText("bia.lima@example.com")
            activity.findViewById<EditText>(R.id.nameEditText).setText("Bia")
            activity.findViewById<EditText>(R.id.lastnameEditText).setText("Lima")
            activity.findViewById<EditText>(R.id.passwords).setText("Praia2025")
            // The terms switch is set on, as the user would before submitting.
            activity.findViewById<CompoundButton>(R.id.scUserTerms).isChecked = true
            activity.findViewById<android.view.View>(R.id.signUpButton).performClick()
            val users = GlobalContext.get().get<IUserManager>()
            // The user data becomes non-null once sign-up stored the new user.
            idleUntil { users.getUserData() != null }

            // The app holds the new user as signed in ...
            assertEquals("Bia", users.getUserData()?.firstName)
            assertEquals("bia.lima@example.com", users.getUserData()?.email)
            // ... and the stand-in has the account with the password typed in the form.
            val auth = GlobalContext.get().get<AuthViewModel>()
            // Logging in with the form's email and password succeeds only if the account was
            // created with that password.
            auth.login("bia.lima@example.com", "Praia2025")
            // The wait also ends on State.Error. In that case the cast below gives null and the
            // lastName assertion fails.
            idleUntil { auth.stateFlow.value is State.Data || auth.stateFlow.value is State.Error }
            assertEquals("Lima", ((auth.stateFlow.value as? State.Data<*>)?.data as? User)?.lastName)
        } finally {
            server.stop()
        }
    }
}
