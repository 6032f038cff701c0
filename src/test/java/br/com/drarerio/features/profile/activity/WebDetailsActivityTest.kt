/*
 * Checks the hand-off from openWebDetails to WebDetailsActivity. A plain Activity makes the call,
 * and the Intent it starts feeds a fresh WebDetailsActivity. The test checks the loaded URL and
 * title, then drives the page's progress to completion.
 */
package br.com.drarerio.features.profile.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import app.util.IntentHelper.openWebDetails
import br.com.drarerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.chooseStore

/** The web details page, opened as the account screen opens its help links, loads the page it is given and shows it once loaded. */
@RunWith(RobolectricTestRunner::class)
class WebDetailsActivityTest {
    /**
     * JUnit builds one instance per test, so each test gets its own server, which tearDown stops.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theGivenPageIsLoadedAndShownWhenComplete() {
        chooseStore()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = "https://travelsite.example/br/ajuda"
        caller.openWebDetails(page, "Ajuda")
        // Built from the Intent openWebDetails started on the caller, so the URL and title come
        // only from the extras that call sets.
        val activity = Robolectric.buildActivity(WebDetailsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val web = activity.findViewById<WebView>(R.id.webview)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertTrue(Screens.texts(activity).contains("Ajuda"))
        // No page really loads here, so the chrome client is told of progress 100 by hand to reach
        // the loaded state.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertTrue(Screens.waitUntil { web.visibility == View.VISIBLE })
    }
}
