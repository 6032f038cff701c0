/*
 * Adds Platform and App-Version headers and, when the content manager reports store content, pos,
 * locale and currency query parameters taken from it.
 */
package hurb.com.network.connection.intercept

import org.koin.core.component.KoinComponent
import hurb.com.network.remote.IContentManager
import okhttp3.Interceptor
import okhttp3.Response

class MetadataInterceptor(
        private val contentManager: IContentManager,
        var appVersion: String
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val urlBuilder = request.url.newBuilder()

        if (contentManager.hasStoreContent()) {
            urlBuilder.addQueryParameter("pos", contentManager.storeContent?.id)
            urlBuilder.addQueryParameter("locale", contentManager.storeContent?.locale)
            // OkHttp adds a parameter whose value is null as a bare name with no value.
            urlBuilder.addQueryParameter("currency", contentManager.storeContent?.currency?.id)
        }

        val url = urlBuilder.build()

        val requestOk = request.newBuilder()
                .addHeader("Platform", "google")
                .addHeader("App-Version", appVersion)
                .url(url)
                .build()

        return chain.proceed(requestOk)
    }
}
