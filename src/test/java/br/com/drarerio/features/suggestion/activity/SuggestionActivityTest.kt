/*
 * Types part of a city name into the offer suggestion screen, waits for the server's suggestions,
 * picks one, and follows the started intent into the results screen, which must list the matching
 * offer. Each screen after the first is built by hand from the intent the previous one started,
 * because Robolectric records started activities instead of launching them.
 */
package br.com.drarerio.features.suggestion.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import br.com.drarerio.R
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import hurb.com.domain.search.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.chooseStore
import testing.clickText

@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest {

    @Test
    fun typedTextShowsSuggestionsAndAPickListsItsItems() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SuggestionActivity::class.java).putExtra("extra.suggestion.type", Product.Offer)
            val activity = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()

            activity.findViewById<EditText>(R.id.etSearchInput).setText("Salva")
            val list = activity.findViewById<View>(R.id.rvSuggestionList)
            // The list's texts serve as the assertion message, so a timeout shows what the list
            // held instead.
            assertTrue(Screens.texts(list).toString(), Screens.waitUntil { "Salvador" in Screens.texts(list) })
            assertTrue(Screens.texts(list).toString(), "Salvador: 5 noites com aéreo" in Screens.texts(list))
            list.clickText("Salvador")

            // nextStartedActivity takes the intent that the pick recorded; it is then checked and
            // built into the results screen.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(UnifiedItemsActivity::class.java.name, next.component?.className)
            val results = Robolectric.buildActivity(UnifiedItemsActivity::class.java, next).setup().get()
            assertTrue(Screens.texts(results).toString(), Screens.waitForText(results, "Salvador: 5 noites com aéreo"))
        } finally {
            server.stop()
        }
    }
}
