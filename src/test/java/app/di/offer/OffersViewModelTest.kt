/*
 * Checks the paging of the offers list. A refresh asks for page one and each append asks for the
 * next page. A failed append stops paging but keeps the offers already shown and publishes no
 * error, while a failed reload does publish one. The fake repository records the page of every
 * request and answers from a queue in request order.
 */
package app.di.offer

import android.os.Looper
import hurb.com.domain.base.State
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.offer.usecase.GetOfferSuggestionsUseCase
import hurb.com.domain.offer.usecase.GetOfferUseCase
import hurb.com.domain.offer.usecase.GetOffersListUseCase
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Pagination
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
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
class OffersViewModelTest {
    private val pages = mutableListOf<Any?>()
    private val answers = ArrayDeque<Single<OffersList>>()
    /**
     * Reads "page" from the HashMap passed as the first argument, then pops the next queued
     * answer; an empty queue would throw NoSuchElementException, so one answer must be queued per
     * request.
     */
    private val repository = fake<IOfferRepository> { _, args -> pages += (args[0] as HashMap<*, *>)["page"]; answers.removeFirst() }
    private val viewModel = OffersViewModel(
        trampoline, fake<IContentManager> { _, _ -> null }, GetOffersListUseCase(repository),
        GetOfferUseCase(repository), GetOfferSuggestionsUseCase(repository)
    )
    private val failure = Single.error<OffersList>(IllegalStateException("down"))

    /**
     * Builds a page holding the given SKUs on empty meta, filters and sort; only the current page
     * varies in the Pagination.
     */
    private fun page(current: Int, vararg skus: String) = Single.just(
        UnifiedItemsList.empty().let { OffersList(it.meta, it.filters, it.sort, skus.map { UnifiedItem(sku = it) }, null, Pagination(9, current, true, false)) }
    )

    @Test
    fun aFailedPageStopsPagingButKeepsTheShownOffersWhileAFailedReloadIsShown() {
        val search = UnifiedSearch()
        // Four answers for four requests: pages one and two succeed, and the third append and the
        // reload fail.
        answers += listOf(page(1, "a"), page(2, "b"), failure, failure)

        viewModel.refreshOffers(search)
        viewModel.appendOffers(search)
        viewModel.appendOffers(search)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), viewModel.getOffersLiveData().value!!.offers.map { it.sku })
        // After the failed append there are no more pages to load.
        assertEquals(false, viewModel.getHasMoreLiveData().value)
        assertNull(viewModel.getErrorLiveData().value)

        viewModel.reloadOffers(search)
        // The failed append asked for page three, and the reload starts again from page one.
        assertEquals(listOf(1, 2, 3, 1), pages)
        // Unlike the failed append, the failed reload surfaces as State.Error.
        assertTrue(viewModel.getErrorLiveData().value is State.Error)
    }
}
