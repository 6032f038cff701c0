/*
 * Checks unified search paging and the request built from a search. The fake repository records
 * the HashMap each request passes as its first argument and answers from a queue, so answers are
 * queued one per request, in request order. The first test appends page two to page one, then
 * shows a failed third request as an error. After that failure, hasNext is true again so the page
 * can be retried. The second test compares a text search with the same search once it has
 * coordinates.
 */
package app.search

import android.os.Looper
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.model.Pagination
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.search.usecase.GetAppLinksUseCase
import hurb.com.domain.search.usecase.GetPricingUseCase
import hurb.com.domain.search.usecase.GetUnifiedItemsUseCase
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.fake
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
class UnifiedSearchViewModelTest {
    private val asked = mutableListOf<HashMap<*, *>>()
    private val answers = ArrayDeque<Single<UnifiedItemsList>>()
    private val repository = fake<ISearchRepository> { _, args -> asked += args[0] as HashMap<*, *>; answers.removeFirst() }
    private val viewModel = UnifiedSearchViewModel(
        trampoline, fake<IContentManager> { _, _ -> null }, GetUnifiedItemsUseCase(repository),
        GetAppLinksUseCase(repository), GetPricingUseCase(repository)
    )

    private fun page(current: Int, hasNext: Boolean, vararg skus: String) = Single.just(
        UnifiedItemsList.empty().copy(items = skus.map { UnifiedItem(sku = it) }, pagination = Pagination(9, current, hasNext, false))
    )

    @Test
    fun nextPagesAreAppendedAndAFailedOneCanBeRetried() {
        val search = UnifiedSearch()
        // Page one says more follows, page two says none, and the third request fails.
        answers += listOf(page(1, true, "a"), page(2, false, "b"), Single.error(IllegalStateException("down")))

        viewModel.search(search, emptyMap())
        // Appends page two, so the items then hold both pages in order.
        viewModel.loadNextPage(search, emptyMap())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), viewModel.items.value!!.items.map { it.sku })
        assertEquals(false, viewModel.hasNext.value)

        // Asked although hasNext is false, so this request is for page three, and it fails.
        viewModel.loadNextPage(search, emptyMap())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2, 3), asked.map { it["page"] })
        // After the failure hasNext turns true again, so the same page can be asked for once more.
        assertEquals(true, viewModel.hasNext.value)
        assertTrue(viewModel.errorState.value is State.Error)
    }

    @Test
    fun filtersAreJoinedWithoutMarkersAndAPlaceSearchGoesByCoordinates() {
        // Two empty pages, one per search.
        answers += listOf(page(1, false), page(1, false))
        val search = UnifiedSearch().apply {
            filters = listOf("min_100", "max_900")
            // The suggestion filter reaches the joined filters only as "city"; the part from the
            // bar on is dropped.
            suggestion = Suggestion(text = "Rio", filter = "city|1")
        }
        viewModel.search(search, emptyMap())
        // Setting coordinates on the same suggestion turns the second search into a place search.
        search.suggestion!!.latlng = Pair(-22.9, -43.2)
        viewModel.search(search, emptyMap())
        shadowOf(Looper.getMainLooper()).idle()

        val (byText, byPlace) = asked
        // The text search joins the search filters and the suggestion's filter with commas, reads
        // min and max from the number after min_ and max_, and sends the suggestion text.
        assertEquals(listOf("min_100,max_900,city", "100", "900", "Rio"), listOf(byText["filters"], byText["min"], byText["max"], byText["text"]))
        // A place search sends no text.
        assertNull(byPlace["text"])
        // It sends searchByCoordinates as true, the latitude and longitude of the suggestion, and
        // a distance of 10.
        assertEquals(listOf(true, -22.9, -43.2, 10), listOf(byPlace["searchByCoordinates"], byPlace["lat"], byPlace["lon"], byPlace["distance"]))
    }
}
