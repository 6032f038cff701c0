package br.com.drarerio.features.login.activity

import auth.AuthViewModel
import hurb.com.domain.base.State
import hurb.com.network.remote.IUserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.ServerApp
import testing.await
import testing.textViews
import util.ErrorResources

/**
 * Signing in on the login screen as its button does: a wrong password shows the error dialog, the
 * right one keeps the user as signed in. (The screen closes only once Firebase Installations hands
 * out a token, which it cannot do under the test.)
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneSignsTheUserIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val auth = activity.getViewModel<AuthViewModel>()

        auth.login("ana.souza@example.com", "errada")
        val error = await { auth.stateFlow.value as? State.Error }
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(1, dialog.window!!.decorView.textViews(activity.getString(ErrorResources.messageRes(error))).size)
        assertFalse(activity.isFinishing)

        auth.login("ana.souza@example.com", "Viagem2024")
        await { auth.stateFlow.value as? State.Data<*> }
        assertEquals("ana.souza@example.com", getKoin().get<IUserManager>().getUserData()?.email)
        assertTrue(getKoin().get<IUserManager>().isAuthenticate())
    }
}
