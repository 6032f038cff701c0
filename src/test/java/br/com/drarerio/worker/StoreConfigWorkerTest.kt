/*
 * Checks that StoreConfigWorker refreshes a stale store content saved in Hawk, running against the
 * local test server. The test seeds a Brazilian store priced in dollars with no navigation or
 * features. It runs the worker, then polls the content manager for the refetched copy and checks
 * that the copy kept the stored currency and now has features.
 */
package br.com.drarerio.worker

import com.orhanobut.hawk.Hawk
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.network.remote.IContentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import testing.ServerApp
import testing.await
import testing.runWorker

@RunWith(RobolectricTestRunner::class)
class StoreConfigWorkerTest {

    @Test
    fun theStoredStoreContentIsFetchedAgainForItsStoreLanguageAndCurrency() {
        val server = ServerApp.start()
        // An old copy of the Brazilian store, in dollars, without its features and navigation.
        Hawk.put("STORE_CONTENT_KEY", StoreContentConfig("br", "Brasil", "pt-BR", null, Language("pt", null),
            Currency("USD", null, null), navigation = null))
        val contentManager = getKoin().get<IContentManager>()

        runWorker<StoreConfigWorker>()

        // The seeded copy has no navigation, so only a refetched store can end this wait.
        val refreshed = await { contentManager.storeContent?.takeIf { it.navigation != null } }
        assertEquals("USD", refreshed.currency?.id)
        assertEquals(true, refreshed.availableFeatures?.isNotEmpty())
        server.stop()
    }
}
