/*
 * Checks what the app config request carries. With a store chosen in the content manager, the
 * language goes along with a true flag and the store, language and currency ids. Without a chosen
 * store, only the language goes and the rest are null. The fake repository records each call's
 * arguments and fails every call.
 */
package appconfig

import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.appconfig.usecase.GetAppConfigUseCase
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.fake
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
class StoreSelectionViewModelTest {
    private val asked = mutableListOf<List<Any?>>()
    private val repository = fake<IAppConfigRepository> { _, args -> asked += args; Single.error<Any>(IllegalStateException("down")) }

    /**
     * hasStoreContent decides whether a store is chosen; the other answers supply store "us",
     * language "en" and currency "USD", and any other call gets null.
     */
    private fun contentManager(chosen: Boolean) = fake<IContentManager> { name, _ ->
        when (name) {
            "hasStoreContent" -> chosen
            "getStoreContent" -> StoreContentConfig("us", "USA", "en_US", null, null, null, navigation = null)
            "getLanguage" -> Language("en", "English")
            "getCurrency" -> Currency("USD", "$", "Dollar")
            else -> null
        }
    }

    @Test
    fun onlyAChosenStoreIsSentWithTheConfigRequest() {
        val chosen = StoreSelectionViewModel(trampoline, contentManager(true), GetAppConfigUseCase(repository))
        chosen.fetchAppConfig("pt-BR")
        StoreSelectionViewModel(trampoline, contentManager(false), GetAppConfigUseCase(repository)).fetchAppConfig("pt-BR")

        // The flag is true and the ids are filled for the chosen store; for the unchosen one, the
        // flag and all three ids are null.
        assertEquals(listOf(listOf("pt-BR", true, "us", "en", "USD"), listOf("pt-BR", null, null, null, null)), asked)
        // The failing request ends up in errorLiveData.
        assertNotNull(chosen.errorLiveData.value)
    }
}
