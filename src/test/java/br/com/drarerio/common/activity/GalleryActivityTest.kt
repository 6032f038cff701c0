/*
 * Opens GalleryActivity with the extras a hotel detail screen passes and checks that the pager
 * shows both images, starting at the requested position. It then checks that the next-step button
 * opens the room selector and finishes the gallery. The search object travels through the
 * ExtrasStore singleton rather than the intent, and the test checks that the same instance is
 * still stored afterwards.
 */
package br.com.drarerio.common.activity

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.drarerio.R
import br.com.drarerio.features.hotel.activity.HotelRoomSelectorActivity
import extras.ExtrasStore
import hurb.com.domain.search.model.UnifiedSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** Opened as HotelDetailActivity.openGallery opens it, for a hotel with valid dates. */
    @Test
    fun showsTheHotelPhotosAndGoesOnToTheRoomChoice() {
        val search = UnifiedSearch()
        ExtrasStore.getInstance().put("br.com.drarerio.UNIFIED_SEARCH", search)
        val intent = Intent()
            .putExtra("br.com.drarerio.IMAGES", arrayListOf("http://127.0.0.1/media/a.png", "http://127.0.0.1/media/b.png"))
            .putExtra("br.com.drarerio.IMAGE_POSITION", 1)
            .putExtra("br.com.drarerio.ITEM_TYPE", "hotel")
            .putExtra("br.com.drarerio.features.hotel.HOTEL_VALID_DATE", true)
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // There are two images, and the pager starts at index 1, the second image.
        assertEquals(listOf(2, 1), listOf(pager.adapter?.count, pager.currentItem))
        activity.findViewById<View>(R.id.goToNextStepButton).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HotelRoomSelectorActivity::class.java.name, next.component?.className)
        // The check is by identity: after the tap, the store must still hold the very object put
        // in before opening.
        assertSame(search, ExtrasStore.getInstance().get("br.com.drarerio.UNIFIED_SEARCH"))
        assertEquals(true, activity.isFinishing)
    }
}
