/*
 * Starts the in-app browser the way the app does, through IntentHelper.startWebView from a plain
 * activity. It then checks the web view's last loaded URL and the action bar title.
 */
package br.com.drarerio.base.activity

import android.app.Activity
import android.webkit.WebView
import app.util.IntentHelper
import br.com.drarerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.chooseStore

/** The in-app browser, opened as the orders list opens a traveller form, loads the page it is given under its title. */
@RunWith(RobolectricTestRunner::class)
class DefaultWebViewActivityTest {
    /**
     * The server is started for each test instance and stopped in tearDown, so each test gets its
     * own running server.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theWebViewLoadsTheGivenPageUnderItsTitle() {
        chooseStore()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = "https://travelsite.example/br/formulario-de-viajantes/100104"
        IntentHelper.startWebView(caller, page, "Formulário de viajantes")
        // Robolectric only records the intent startWebView sends, so the browser activity is built
        // from that intent by hand.
        val activity = Robolectric.buildActivity(DefaultWebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.defaultWebview)).lastLoadedUrl)
        assertEquals("Formulário de viajantes", activity.supportActionBar?.title?.toString())
    }
}
