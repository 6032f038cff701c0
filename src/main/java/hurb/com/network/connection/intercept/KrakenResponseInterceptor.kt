/*
 * Adds an X-Device-Id header, sends the request, and inspects only 401 responses, whose body it
 * parses as KrakenError. For EXPIRED_SIGNATURE or UNSIGNED_REQUEST it refreshes the stored server
 * clock offset, then resends through AssignRequest.handleChain so a fresh API-Token is built.
 * INVALID_AUTH_TOKEN is logged to Crashlytics and logs the user out; other codes are logged and
 * get a rebuilt 401 response. retryCount and skipRequest live on the interceptor instance, not per
 * request, so their values carry over between calls.
 */
package hurb.com.network.connection.intercept

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import hurb.com.domain.CommonConfigs
import hurb.com.domain.User
import hurb.com.network.connection.assign.AssignRequest
import hurb.com.network.connection.client.NetworkConfigClient
import hurb.com.network.manager.NetworkPreferencesManager
import hurb.com.network.model.KrakenError
import hurb.com.network.remote.IUserManager
import com.google.gson.Gson
import org.json.JSONException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit

class KrakenResponseInterceptor constructor(
        private val userManager: IUserManager,
        private val apiBaseKraken: String
) : Interceptor, KoinComponent {

    private var retryCount = 0
    private var skipRequest = false

    /**
     * Resolved lazily through Koin on first use, which happens only inside
     * fetchSignatureTimestamp.
     */
    private val configClient: NetworkConfigClient by inject()

    /**
     * Crash-report context: full URL, method and local time in seconds.
     */
    private fun buildKrakenMap(request: Request): MutableMap<String, String> {
        val logData: MutableMap<String, String> = mutableMapOf()
        val url = request.url.toUri().toString()
        logData["Url"] = url
        logData["method"] = request.method
        // 2- Adicionando Timestamp Local
        logData["LocalTimestamp"] =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()

        return logData
    }

    /**
     * Custom keys are set before recordException so they are attached to that report; an empty
     * message falls back to the error code.
     */
    private fun crashlyticsNonFatalLog(errorCode: String, map: Map<String, String>?, message: String = "") {
        map?.let {
            for ((k, v) in it) {
                FirebaseCrashlytics.getInstance().setCustomKey(k, v)
            }
        }
        FirebaseCrashlytics.getInstance().recordException(Exception(message.ifEmpty { errorCode }))
    }

    @Throws(IOException::class)
    private fun fetchSignatureTimestamp() {
        // A synchronous call made on the interceptor's thread; a network failure throws
        // IOException out of intercept.
        val krakenConfigResponse = configClient.krakenConfigRouteCall().execute()
        val nowDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val krakenConfig = krakenConfigResponse.body()
        val serverDate = krakenConfig?.timestamp ?: nowDate
        // Local minus server time, e.g. local 1000 and server 990 give 10; AssignRequest subtracts
        // it to sign with 990. With no body the offset becomes 0.
        val serverTimeInterval = nowDate - serverDate
        NetworkPreferencesManager.serverIntervalSeconds = serverTimeInterval
    }

    @Throws(JSONException::class, IOException::class)
    private fun makeSignatureRefreshCall(req: Request, chain: Interceptor.Chain, krakenErrorCode: String): Response {

        fetchSignatureTimestamp()

        val response = AssignRequest.handleChain(
                chain,
                userManager.isAuthenticate(),
                userManager.accessToken(),
                NetworkPreferencesManager.serverIntervalSeconds,
                CommonConfigs.appVersion,
                apiBaseKraken
        )
        // Each failing pass increments retryCount and recurses, resending the request. Once the
        // count reaches MAX_RETRY_COUNT, the branch logs and sets skipRequest, which ends this
        // loop and every enclosing one. The value returned is this call's own response.
        while (!validateResponseStatusCodeOk(response.code) && !skipRequest) {
            if (retryCount < MAX_RETRY_COUNT) {
                retryCount++
                makeSignatureRefreshCall(req, chain, krakenErrorCode)
            } else {
                crashlyticsNonFatalLog(krakenErrorCode, buildKrakenMap(req), "Exceeded 4 attempts")
                skipRequest = true
                makeSignatureRefreshCall(req, chain, krakenErrorCode)
            }
        }
        return response
    }

    /**
     * Only these two codes lead to re-signing and resending.
     */
    private fun retryRequest(krakenErrorCode: String) = when (krakenErrorCode) {
        "EXPIRED_SIGNATURE", "UNSIGNED_REQUEST" -> true
        else -> false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .addHeader("X-Device-Id", CommonConfigs.deviceId)
                .build()

        val originalResponse = chain.proceed(request)
        if (originalResponse.code == 401) {

            // The body can be read only once, which is why later branches rebuild it from this
            // string.
            val responseBodyString = originalResponse.body!!.string()
            val contentType = originalResponse.body!!.contentType()
            val handshake = originalResponse.handshake

            Gson().fromJson(responseBodyString, KrakenError::class.java).also {
                // This return leaves intercept itself, not just the also block.
                return if (retryRequest(it.error.code)) {
                    try {
                        makeSignatureRefreshCall(request, chain, it.error.code)
                    } catch (e: JSONException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        originalResponse
                    }
                } else {
                    if (it.error.code == "INVALID_AUTH_TOKEN") {
                        crashlyticsNonFatalLog(it.error.code, buildKrakenMap(request))
                        User.logout()
                    } else {
                        crashlyticsNonFatalLog(it.error.code, buildKrakenMap(request))

                        // Wraps the saved text in a new body with the original content type, since
                        // the first one was consumed.
                        val body = responseBodyString.toResponseBody(contentType)

                        val response = originalResponse.newBuilder()
                            .code(401)
                            .handshake(handshake)
                            .body(body)
                            .build()

                        return response
                    }

                    // Reached only after the INVALID_AUTH_TOKEN branch.
                    originalResponse
                }
            }
        }
        return originalResponse
    }

    private fun validateResponseStatusCodeOk(code: Int): Boolean {
        // Any 2xx code counts as success; 1xx, 3xx and above trigger another pass.
        return code >= 200 && code < 300
    }

    companion object {
        private const val MAX_RETRY_COUNT = 4
    }
}
