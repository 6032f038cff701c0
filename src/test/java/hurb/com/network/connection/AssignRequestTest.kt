/*
 * Checks the headers that AssignRequest.handleChain adds, by sending requests through an OkHttp
 * interceptor to a MockWebServer and reading what arrived. A signed request carries API-Token in
 * the form timestamp.signature. The timestamp is device time minus the given interval, in seconds.
 * The signature is a hex HMAC-SHA256 over method, path with query, body and timestamp, joined by
 * newlines. The test recomputes that HMAC itself and also checks the Bearer and User-Agent headers
 * and the requests that stay unsigned.
 */
package hurb.com.network.connection

import android.app.Application
import hurb.com.network.connection.assign.AssignRequest
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

/**
 * Request signing through the native library (src/main/cpp/native-lib.c), checked the way a server
 * would check it. Robolectric runs it, as the interceptor tests, so that one class loader loads the
 * library.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignRequestTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own server
     * with an empty queue.
     */
    private val server = MockWebServer()

    /**
     * Binds to loopback on a free port.
     */
    @Before
    fun setUp() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a fresh client for each request so that the logged flag, interval and base URL apply
     * to that request only; base is compared with the request's host. It queues one empty response
     * so that execute returns, then closes it.
     */
    private fun call(url: HttpUrl, logged: Boolean, interval: Long, base: String, body: String? = null) {
        val client = OkHttpClient.Builder()
            .addInterceptor { AssignRequest.handleChain(it, logged, "user-token", interval, "9.9.9", base) }
            .build()
        val request = Request.Builder().url(url)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .build()
        server.enqueue(MockResponse())
        client.newCall(request).execute().close()
    }

    /**
     * Renders each byte of the MAC as two lowercase hex digits, the same format the signature
     * uses.
     */
    private fun hmac(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("native-lib-api-token-key".toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun signsApiRequestsOverMethodPathBodyAndServerTime() {
        val body = """{"skus":["a"]}"""
        call(server.url("/api/v1/pricing?pos=br"), logged = true, interval = 30, base = server.url("/").toString(), body = body)
        val posted = server.takeRequest()
        val (timestamp, signature) = posted.getHeader("API-Token")!!.split(".")
        // With interval 30, the timestamp sits 30 seconds behind the local clock; the 2 seconds of
        // slack cover the time between signing and this check.
        assertTrue(abs(timestamp.toLong() - (System.currentTimeMillis() / 1000 - 30)) <= 2)
        // Example of the signed text: POST, then /api/v1/pricing?pos=br with its query, then the
        // raw JSON body, then the timestamp, each on its own line.
        assertEquals(hmac("POST\n/api/v1/pricing?pos=br\n$body\n$timestamp"), signature)
        assertEquals("Bearer user-token", posted.getHeader("Authorization"))
        assertEquals("Android Mobile App v9.9.9", posted.getHeader("User-Agent"))

        // A request without a body is signed over "{}".
        call(server.url("/api/v1/users/me"), logged = true, interval = 0, base = server.url("/").toString())
        val got = server.takeRequest()
        val (ts, sig) = got.getHeader("API-Token")!!.split(".")
        assertEquals(hmac("GET\n/api/v1/users/me\n{}\n$ts"), sig)
    }

    @Test
    fun leavesHealthcheckAndOtherHostsUnsignedAndGuestsWithoutToken() {
        // The healthcheck path gets no signature, and with logged false there is no Authorization
        // header either.
        call(server.url("/api/healthcheck"), logged = false, interval = 0, base = server.url("/").toString())
        val healthcheck = server.takeRequest()
        assertNull(healthcheck.getHeader("API-Token"))
        assertNull(healthcheck.getHeader("Authorization"))

        // The base points to a different host than the local server, so this request goes out
        // unsigned.
        call(server.url("/api/v1/pos/setup"), logged = false, interval = 0, base = "https://gateway.example/")
        assertNull(server.takeRequest().getHeader("API-Token"))
    }
}
