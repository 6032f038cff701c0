/*
 * Runs the app-config screen end to end under Robolectric: it loads the app config for the br
 * store, opens the screen, taps the store field, picks the Portugal row and confirms with the
 * action button. After each tap the main looper is idled so the UI work posted by the click runs
 * before the next check. idleUntil then waits for the activity to finish. After that,
 * IContentManager is read from the same Koin container to check that the store and currency
 * switched.
 */
package br.com.drarerio.features.contentManager.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.network.remote.IContentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** The preferences screen: the user picks another store from the stand-in's list and confirms. */
@RunWith(RobolectricTestRunner::class)
class AppConfigActivityTest {

    /**
     * Checks done every 20 ms and idles the main looper between checks. It returns without failing
     * after 15 seconds, so the assertions that follow are what catch a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pickingAnotherStoreSwitchesTheStoreContent() {
        val server = ServerApp.start()
        try {
            val koin = GlobalContext.get()
            // Blocks until the config for pt-BR, store br, language pt and currency BRL is loaded,
            // so the screen opens already showing Brasil.
            koin.get<IAppConfigRepository>().getAppConfig("pt-BR", null, "br", "pt", "BRL").blockingGet()
            val activity = Robolectric.buildActivity(AppConfigActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Brasil", activity.findViewById<TextView>(R.id.storeTextView).text.toString())

            activity.findViewById<TextView>(R.id.storeTextView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.itemRecyclerView)
            // Forces a measure and layout pass at 1080×1920 so the RecyclerView's rows exist as
            // children before they are searched.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // first throws if no laid-out row reads Portugal, which fails the test.
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.item_name).text == "Portugal" }
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("Portugal", activity.findViewById<TextView>(R.id.storeTextView).text.toString())
            // The currency field reads Euro without being touched; picking the store alone changed
            // it.
            assertEquals("Euro", activity.findViewById<TextView>(R.id.currencyTextView).text.toString())
            activity.findViewById<TextView>(R.id.actionButton).performClick()
            // Confirming ends with the activity finishing, so the content checks below run only
            // after the choice was applied.
            idleUntil { activity.isFinishing }

            val content = koin.get<IContentManager>()
            assertEquals("pt", content.storeContent?.id)
            assertEquals("EUR", content.currency?.id)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        } finally {
            // The server stops even when an assertion fails.
            server.stop()
        }
    }
}
