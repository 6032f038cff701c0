/*
 * Drives a hotel search from the results screen into the filter screen and back under Robolectric,
 * with the server started by ServerApp answering requests. The results activity is built first so
 * its view model loads the hotel count. That loaded result and the search object then seed the
 * filter activity's intent. The test expands the stars group, picks the four-star option, waits
 * for the counter, presses search, and checks both the returned result intent and the results
 * list. The server is stopped in finally, so a failing assertion does not leave it running.
 */
package br.com.drarerio.features.search.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.search.UnifiedSearchViewModel
import br.com.drarerio.R
import br.com.drarerio.common.activity.fetchStoreContent
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedFilter
import hurb.com.domain.search.model.UnifiedSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await

@RunWith(RobolectricTestRunner::class)
class UnifiedFilterActivityTest {

    /**
     * Scrolls first because a RecyclerView only binds holders for rows on screen. await retries
     * until the holder for that adapter position exists, and its item view is then returned for
     * clicking.
     */
    private fun RecyclerView.row(position: Int) = await {
        scrollToPosition(position)
        findViewHolderForAdapterPosition(position)
    }.itemView

    /** The hotel results of the stand-in, narrowed to four stars on the filter screen and handed back. */
    @Test
    fun aStarsFilterNarrowsTheResultsAndGoesBackToTheResults() {
        fetchStoreContent()
        val server = ServerApp.start()
        try {
            val search = UnifiedSearch().apply { type = Product.Hotel }
            val app = RuntimeEnvironment.getApplication()
            val results = Robolectric.buildActivity(UnifiedItemsActivity::class.java, UnifiedItemsActivity.createIntent(app, search)).setup().get()
            val first = await { results.getViewModel<UnifiedSearchViewModel>().items.value }
            // More than one hotel is needed so that narrowing to a single result at the end shows
            // the filter took effect.
            assertEquals(true, first.meta.count.hotels > 1)

            val intent = UnifiedFilterActivity.createIntent(results, search, first, null)
            val filter = Robolectric.buildActivity(UnifiedFilterActivity::class.java, intent).setup().get()
            val list = filter.binding.recyclerView
            val groups = (list.adapter as ui.home.FilterAdapter).items.map { it as UnifiedFilter }
            val stars = groups.indexOfFirst { it.type == "stars" }
            list.row(stars).performClick()
            // Option rows sit right after their expanded group row, so an option's row is the
            // group index plus one plus its index among the group's options. For example, the
            // group at 2 with stars_4 third among its options gives row 5.
            list.row(stars + 1 + groups[stars].options.indexOfFirst { it.filter == "stars_4" }).performClick()

            val shown = filter.binding.txResultsFilters
            // Waits until the counter text begins with "1 ", meaning the filtered count of one has
            // arrived before search is pressed.
            await { shown.text.toString().takeIf { it.startsWith("1 ") } }
            filter.binding.searchButton.performClick()
            // Idling the main looper runs the work the click posted, so the shadow's result code
            // and intent are set before they are read.
            shadowOf(android.os.Looper.getMainLooper()).idle()

            assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
            val back = shadowOf(filter).resultIntent.getSerializableExtra("extra.unified.search") as UnifiedSearch
            assertEquals(listOf("stars_4"), back.filters)
            val shownResults = results.findViewById<br.com.pelnetia.pagedlist.view.PagedListLayout>(R.id.recyclerView)
            // The results list must shrink to the one item that matches the four-star filter.
            await { shownResults.adapter?.itemCount?.takeIf { it == 1 } }
        } finally {
            server.stop()
        }
    }
}
