/*
 * Opens the same app-config screen with the br store loaded, taps the currency field, picks the US
 * dollar row and confirms. It then checks through Koin's IContentManager that the currency
 * switched on both the manager and its store content, while the store stays br. The main looper is
 * idled after each tap, and the final wait polls for the activity to finish, giving up after 15
 * seconds.
 */
package br.com.drarerio.features.contentManager.fragment

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.features.contentManager.activity.AppConfigActivity
import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.network.remote.IContentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp

/** The preferences screen: the user keeps the store and picks another of its currencies. */
@RunWith(RobolectricTestRunner::class)
class PreferencesFragmentTest {

    /**
     * Runs every task queued on the main looper, so the effects of a click are visible to the next
     * line.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickingAnotherCurrencyStoresItAndFetchesTheStoreContentInIt() {
        val server = ServerApp.start()
        try {
            val koin = GlobalContext.get()
            koin.get<IAppConfigRepository>().getAppConfig("pt-BR", null, "br", "pt", "BRL").blockingGet()
            val activity = Robolectric.buildActivity(AppConfigActivity::class.java).setup().get()
            idle()
            // With currency BRL loaded, the field shows the currency's name rather than its code.
            assertEquals("Real brasileiro", activity.findViewById<TextView>(R.id.currencyTextView).text.toString())

            activity.findViewById<TextView>(R.id.currencyTextView).performClick()
            idle()
            val list = activity.findViewById<RecyclerView>(R.id.itemRecyclerView)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Rows are matched by a label that starts with Dólar americano. If none matches,
            // error() fails and prints every text on screen.
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            (rows.firstOrNull { it.findViewById<TextView>(R.id.item_name).text.startsWith("Dólar americano") }
                ?: error(Screens.texts(activity).toString())).performClick()
            idle()
            assertEquals("Dólar americano", activity.findViewById<TextView>(R.id.currencyTextView).text.toString())

            activity.findViewById<TextView>(R.id.actionButton).performClick()
            val deadline = System.currentTimeMillis() + 15_000
            // Polls every 20 ms for at most 15 seconds. It does not fail by itself, so the
            // assertions below catch a timeout.
            while (!activity.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }

            val content = koin.get<IContentManager>()
            // The new currency is set on both the manager and its store content, checked on the
            // next line.
            assertEquals("USD", content.currency?.id)
            assertEquals("USD", content.storeContent?.currency?.id)
            // The store itself is unchanged: only the currency was picked.
            assertEquals("br", content.storeContent?.id)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        } finally {
            server.stop()
        }
    }
}
