/*
 * Checks that loading store content asks the repository for the given store, language and currency
 * and publishes the answer as is. On failure it publishes a State.Error carrying the cause, and
 * the content stays unset. A local scheduler provider runs both background and main work on
 * RxJava's trampoline scheduler. Each load therefore finishes before loadStoreContent returns, and
 * the LiveData can be read at once.
 */
package appconfig

import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.domain.storeContent.usecase.GetStoreContentUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreContentViewModelTest {
    /**
     * Schedulers.trampoline() runs work on the calling thread, so no thread switch happens in
     * these tests.
     */
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }
    /**
     * Holds the repository's arguments in call order, filled by the anonymous repository below.
     */
    private val asked = mutableListOf<String>()

    private fun viewModel(answer: Single<StoreContentConfig>) = StoreContentViewModel(
        trampoline,
        GetStoreContentUseCase(object : IStoreContentRepository {
            // Records the three arguments when called, then returns the Single given to viewModel.
            override fun getStoreContentByInformation(storeId: String, languageId: String, currencyId: String) =
                answer.also { asked.addAll(listOf(storeId, languageId, currencyId)) }
        })
    )

    @Test
    fun theChosenStoreIsAskedForAndItsContentPublished() {
        val content = StoreContentConfig("us", "USA", "en_US", null, null, null, navigation = null)
        val viewModel = viewModel(Single.just(content))

        viewModel.loadStoreContent("us", "en", "USD")

        assertEquals(listOf("us", "en", "USD"), asked)
        // assertSame proves the view model publishes the very instance the repository returned.
        assertSame(content, viewModel.storeContentLiveData.value)
        assertNull(viewModel.errorLiveData.value)
    }

    @Test
    fun aFailureGoesToTheErrorAndLeavesTheContent() {
        val viewModel = viewModel(Single.error(IllegalStateException("down")))

        viewModel.loadStoreContent("us", "en", "USD")

        // A failed load leaves the content LiveData unset.
        assertNull(viewModel.storeContentLiveData.value)
        // The error state keeps the exception, so its message "down" can be read back.
        assertEquals("down", (viewModel.errorLiveData.value as hurb.com.domain.base.State.Error).cause?.message)
    }
}
