/*
 * Signs and labels outgoing requests for an OkHttp interceptor chain. handleChain rebuilds the
 * request with a User-Agent header and, if the logged flag is set, a Bearer Authorization header.
 * When the URL contains apiBaseKraken and not "api/healthcheck", it also adds an API-Token header.
 * That header is built by the native invokeNativeFunction from the method, the path with its
 * query, the body text and a clock-adjusted timestamp.
 */
package hurb.com.network.connection.assign

import okio.Buffer
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

object AssignRequest {

    /**
     * The library loads once, on first access to the object, so it is ready before any external
     * call; if it is missing, loading throws.
     */
    init {
        System.loadLibrary("native-lib")
    }

    private external fun invokeNativeFunction(method: String, url: String, body: String, timestamp: Long): String

    private const val USER_AGENT = "Android Mobile App v"

    private const val USER_AGENT_HEADER_KEY = "User-Agent"

    private const val AUTH_HEADER_KEY = "API-Token"

    private const val TOKEN_HEADER_KEY = "Authorization"

    private fun assignRequest(request: Request, serverIntervalSeconds: Long): String {
        // Local seconds minus the stored server offset, e.g. local 1000 and offset 30 give 970, so
        // the value follows the server clock.
        val nowDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - serverIntervalSeconds
        // Only the path plus "?query" is signed, never scheme or host, e.g. "/a/b?x=1"; with no
        // query it is just "/a/b".
        val url = request.url.toUri().query?.let { "${request.url.toUri().path}?$it" } ?: request.url.toUri().path
        val body = requestBodyToJsonStr(request.body)
        return invokeNativeFunction(request.method, url, body, nowDate)
    }

    private fun requestBodyToJsonStr(body: RequestBody?): String {
        body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            // A null body and an empty body both become "{}", so the native side always receives
            // some JSON text.
            return buffer.readUtf8().ifEmpty { "{}" }
        } ?: return "{}"
    }

    fun handleChain(chain: Interceptor.Chain, isLogged: Boolean, userToken: String, serverIntervalSeconds: Long, appVersion: String, apiBaseKraken: String): Response {
        val request = chain.request()
        val url = request.url.toString()
        // Both checks are plain substring matches against the full URL string.
        val requestAuthenticated = apiBaseKraken in url && "api/healthcheck" !in url

        return chain.proceed(
                request
                        .newBuilder()
                        .header(USER_AGENT_HEADER_KEY, USER_AGENT + appVersion)
                        .method(request.method, request.body)
                        .apply {
                            if (requestAuthenticated) {
                                // The signature is computed from the incoming request, not from
                                // the builder, so headers added here are not part of it.
                                header(AUTH_HEADER_KEY, assignRequest(request, serverIntervalSeconds))
                            }
                            if (isLogged) {
                                header(TOKEN_HEADER_KEY, "Bearer $userToken")
                            }
                        }
                        .build()
        )
    }
}
