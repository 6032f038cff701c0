/*
 * Opens the hotel page for 2 adults over 3 nights and waits for its R$1.260 price. It then opens
 * the guests dialog (tag dialog), adds one adult and one child, sets the child's age to 8 from a
 * second dialog, and applies. The page is expected to search again and show the new guest count
 * and total price.
 */
package br.com.drarerio.features.hotel.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import hurb.com.domain.search.model.UnifiedSearch
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Screens
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.clickText

@RunWith(RobolectricTestRunner::class)
class HotelSearchDialogFragmentTest {

    /** The hotel page's guests dialog: a third adult and a child of 8 make the page search again for them. */
    @Test
    fun anotherAdultAndAChildMakeTheHotelPageSearchForThem() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            val search = UnifiedSearch().apply {
                checkin = Calendar.getInstance().apply { add(Calendar.DATE, 20) }
                checkout = Calendar.getInstance().apply { add(Calendar.DATE, 23) }
                rooms = 1
                adults = 2
                children = 0
            }
            HotelDetailActivity.start(app, "HT-RJ-1001", search)
            val activity = Robolectric.buildActivity(HotelDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Waiting for the two-adult price confirms the first search ended before the guests
            // change.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "R$1.260"))

            activity.findViewById<View>(R.id.guest_view_group).performClick()
            // as? gives null until the fragment with tag dialog is the right type, so dialog is
            // non-null after this.
            val dialog = await { activity.supportFragmentManager.findFragmentByTag("dialog") as? HotelSearchDialogFragment }
            // The fragment's view exists only after its view is created.
            val root = await { dialog.view }
            // Adults go from 2 to 3.
            root.findViewById<View>(R.id.adultsBlock).findViewById<View>(R.id.bt_plus).performClick()
            // Children go from 0 to 1, which adds one age row.
            root.findViewById<View>(R.id.childrenBlock).findViewById<View>(R.id.bt_plus).performClick()
            val ages = root.findViewById<RecyclerView>(R.id.rvChildrenAge)
            // The age button is tapped only after the single age row appears.
            await { ages.takeIf { it.childCount == 1 } }
            ages.getChildAt(0).findViewById<View>(R.id.btChildAge).performClick()
            val agesDialog = ShadowDialog.getLatestDialog().window!!.decorView
            // runCatching turns a failed click into null, so this gives a value only once the 8
            // entry could be clicked.
            await { runCatching { agesDialog.clickText("8") }.getOrNull() }
            // Applying the dialog starts the new search.
            root.findViewById<View>(R.id.btApply).performClick()

            // Three adults and a child no longer fit the Standard Casal (two adults): the page asks again
            // for those guests and starts at the Luxo Vista Mar, 690 a night, 2070 for the three nights.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "R$2.070"))
            // 4 pessoas is 3 adults plus the child.
            assertTrue(Screens.texts(activity).toString(), "4 pessoas" in Screens.texts(activity))
        } finally {
            server.stop()
        }
    }
}
