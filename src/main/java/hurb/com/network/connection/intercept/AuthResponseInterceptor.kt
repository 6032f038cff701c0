/*
 * Adds a Platform header and an Authorization header holding the user manager's access token, as
 * returned, to every request.
 */
package hurb.com.network.connection.intercept

import org.koin.core.component.KoinComponent
import hurb.com.network.remote.IUserManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthResponseInterceptor(
        private val userManager: IUserManager
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Rebuilds the URL unchanged.
        val url = request.url.newBuilder().build()

        val requestOk = request.newBuilder()
                .addHeader("Platform", "google")
                .addHeader("Authorization", userManager.accessToken())
                .url(url)
                .build()

        return chain.proceed(requestOk)
    }
}
