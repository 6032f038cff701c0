package hurb.com.network.connection.intercept

import app.runtime.KoinComponent
import hurb.com.network.remote.IContentManager
import sx.Interceptor
import sx.Response

class MetadataInterceptor(
        private val contentManager: IContentManager,
        var appVersion: String
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val urlBuilder = request.url.newBuilder()

        // Store parameters are added only when store content exists; each value is read again from
        // the content manager.
        if (contentManager.hasStoreContent()) {
            urlBuilder.addQueryParameter("pos", contentManager.getStoreContent()?.id)
            urlBuilder.addQueryParameter("locale", contentManager.getStoreContent()?.locale)
            urlBuilder.addQueryParameter("currency", contentManager.getStoreContent()?.currency?.id)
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
