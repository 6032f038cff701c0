/*
 * Adds supportedFeatures and supportedLanguages query parameters from the content manager, plus
 * Platform and App-Version headers, then passes the request on.
 */
package hurb.com.network.connection.intercept

import org.koin.core.component.KoinComponent
import hurb.com.domain.CommonConfigs
import hurb.com.network.remote.IContentManager
import okhttp3.Interceptor
import okhttp3.Response

class AppConfigInterceptor(
        private val contentManager: IContentManager
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // addQueryParameter appends rather than replaces, so a URL already carrying these names
        // ends up with both entries.
        val url = request.url.newBuilder()
                .addQueryParameter("supportedFeatures", contentManager.featuresToApiByClient)
                .addQueryParameter("supportedLanguages", contentManager.languageToApiByClient)
                .build()

        return chain.proceed(request.newBuilder()
                .addHeader("Platform", "google")
                .addHeader("App-Version", CommonConfigs.appVersion)
                .url(url)
                .build())
    }
}
