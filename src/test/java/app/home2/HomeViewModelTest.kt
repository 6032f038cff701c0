/*
 * Checks two home loads. The top menu list drops every entry that is not a NavigationOption. A
 * failed CMS page publishes an error, leaves the page items unset and ends loading. The fake
 * repository records the first argument of every call.
 */
package app.home2

import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.usecase.GetHomeTopMenuUseCase
import hurb.com.domain.home.usecase.GetHomeUseCase
import hurb.com.domain.hotel.model.NavigationOption
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.fake
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val option = NavigationOption("Hotéis", "/hoteis", "_self")
    private val asked = mutableListOf<Any?>()
    private val repository = fake<IHomeRepository> { name, args ->
        asked += args[0]
        // getHome always fails; any other call, here the top menu, answers a mixed list of one
        // option and a plain string.
        if (name == "getHome") Single.error<Any>(IllegalStateException("down")) else Single.just(listOf(option, "unknown entry"))
    }
    private val viewModel = HomeViewModel(
        trampoline, fake<IContentManager> { _, _ -> null }, GetHomeUseCase(repository), GetHomeTopMenuUseCase(repository)
    )

    @Test
    fun theMenuKeepsOnlyNavigationOptionsAndAFailedPageEndsLoading() {
        // The plain string in the answer must be filtered out of the published options.
        viewModel.loadNavigationOptions()
        assertEquals(listOf(option), viewModel.getNavigationOptions().value)

        val info = CMSPageInfo("campaign", "verao")
        viewModel.loadCmsPage(info)
        assertNotNull(viewModel.getCmsError().value)
        assertNull(viewModel.getCmsPageItems().value)
        assertEquals(false, viewModel.getLoading().value)
        // The menu request came first, so the last recorded argument is the CMS request's
        // parameter map.
        assertEquals(hashMapOf("locale" to "pt", "pos" to "br", "currency" to "BRL", "cmsPageInfo" to info), asked.last())
    }
}
