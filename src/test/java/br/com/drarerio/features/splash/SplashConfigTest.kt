/*
 * Fetches the app configuration through the StoreSelectionViewModel resolved from the global Koin
 * graph, with ApiUrls pointed at the StubServer. It then polls until either the config LiveData or
 * the error LiveData is set, or a time limit passes.
 */
package br.com.drarerio.features.splash

import android.os.Looper
import app.helpers.ApiUrls
import appconfig.StoreSelectionViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * The splash's first step, the app-config fetch, through the Koin graph the Application starts
 * (network module's app-config client, signing interceptors, app-config module) against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashConfigTest {

    @Test
    fun theAppConfigArrivesThroughTheApplicationsGraph() {
        val server = StubServer.start()
        try {
            // Set before the fetch so the requests go to the stub server's address.
            ApiUrls.baseUrl = server.url
            val viewModel = GlobalContext.get().get<StoreSelectionViewModel>()

            viewModel.fetchAppConfig("pt-BR")
            // The loop ends on a config, an error or 15 seconds. Idling the main looper on each 20
            // ms pass lets posted LiveData updates land.
            val deadline = System.currentTimeMillis() + 15_000
            while (viewModel.appConfigLiveData.value == null && viewModel.errorLiveData.value == null &&
                System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The error is checked first so a failed fetch is reported as an error rather than as
            // a missing config.
            assertNull(viewModel.errorLiveData.value)
            assertNotNull(viewModel.appConfigLiveData.value?.storeContentConfig)
        } finally {
            server.stop()
        }
    }
}
