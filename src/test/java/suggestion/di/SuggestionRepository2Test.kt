/*
 * Drives SuggestionRepository2 with a real SuggestionRepository, whose remote side queries a
 * StubServer over GraphQL. Its other two arguments and the content manager are fakes built with
 * handlers that return null. loadSuggestions works asynchronously and publishes to the suggestions
 * LiveData through the main looper, so load keeps idling that looper until the value changes.
 * Hotel searches must return locations that each have a filter. Ticket searches must return items
 * that each have text and a type.
 */
package suggestion.di

import hurb.com.domain.suggestion.usecase.GetAllSuggestionByTypeUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionFeaturedListUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionListUseCase
import hurb.com.domain.suggestion.usecase.InsertSuggestionUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsByTypeUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsUseCase
import hurb.com.domain.suggestion.usecase.RemoveSuggestionUseCase
import hurb.com.domain.suggestion.usecase.UpdateSuggestionUseCase
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.suggestion.SuggestionRepository
import hurb.com.network.suggestion.remote.SuggestionRemoteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer
import testing.fake
import android.os.Looper
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf

/** Typing a place lists the server's suggestions: locations and products for hotels, tickets through their own query. */
@RunWith(RobolectricTestRunner::class)
class SuggestionRepository2Test {
    /**
     * Started when the instance is built and stopped in stop().
     */
    private val server = StubServer.start()
    private val repository = SuggestionRepository(
        SuggestionRemoteData(RemoteClientGraphqlFactory(server.graphqlUrl)), fake { _, _ -> null }, fake { _, _ -> null }
    )
    // The GraphQL answer arrives on Apollo's thread; results are handed to the main looper, as in the app.
    private val main = object : ISchedulerProvider {
        // Subscription runs on the calling thread, while results go to the main looper, which
        // Robolectric only runs when it is idled.
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = AndroidSchedulers.mainThread()
    }
    /**
     * Every use case wraps the same repository, so they all share one remote and local source.
     */
    private val viewModel = SuggestionRepository2(
        main, fake<IContentManager> { _, _ -> null }, GetSuggestionListUseCase(repository),
        GetAllSuggestionByTypeUseCase(repository), InsertSuggestionUseCase(repository), UpdateSuggestionUseCase(repository),
        RemoveAllSuggestionsByTypeUseCase(repository), RemoveAllSuggestionsUseCase(repository),
        RemoveSuggestionUseCase(repository), GetSuggestionFeaturedListUseCase(repository)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun typedTextListsLocationsAndProductsAndTicketsUseTheirOwnQuery() {
        val hotels = load("hotel")
        val rio = hotels.first { it.text == "Rio de Janeiro" }
        assertEquals("city" to "city_rio-de-janeiro", rio.type to rio.filter)
        assertTrue(hotels.all { !it.filter.isNullOrBlank() })

        val tickets = load("ticket")
        assertTrue(tickets.isNotEmpty())
        assertTrue(tickets.all { it.text.isNotEmpty() && it.type!!.isNotEmpty() })
    }

    /**
     * Sends one query and waits for the LiveData to publish its answer, then returns that answer's
     * suggestions.
     */
    private fun load(productType: String): List<hurb.com.domain.suggestion.model.GenericSuggestion> {
        val before = viewModel.suggestions.value
        viewModel.loadSuggestions("rio", productType)
        val until = System.currentTimeMillis() + 20_000
        // Compared by identity, so any newly published object ends the wait even if its content
        // equals the old one; the looper is idled every 20 ms for up to 20 seconds.
        while (viewModel.suggestions.value === before && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the time runs out, this reads the value from before the call, which is null on a
        // first load, so the test fails here.
        return viewModel.suggestions.value!!.suggestions
    }
}
