/*
 * Exercises KrakenResponseInterceptor on 401 answers. A dispatcher answers /api/healthcheck with a
 * server timestamp 100 seconds behind the local clock, and answers every other path from the
 * answers queue in order. On EXPIRED_SIGNATURE the interceptor fetches the healthcheck through the
 * NetworkConfigClient that Koin provides, stores the clock gap and retries with a new signature.
 * On INVALID_AUTH_TOKEN it removes the stored user, and other codes reach the caller unchanged.
 * Hawk and Koin are set up before any request is sent.
 */
package hurb.com.network.connection

import android.app.Application
import com.orhanobut.hawk.Hawk
import hurb.com.domain.Constants
import hurb.com.domain.authentication.model.User
import hurb.com.network.connection.client.NetworkConfigClient
import hurb.com.network.connection.intercept.KrakenResponseInterceptor
import hurb.com.network.connection.services.NetworkConfigServices
import hurb.com.network.manager.NetworkPreferencesManager
import hurb.com.network.remote.IUserManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KrakenResponseInterceptorTest {

    private val server = MockWebServer()
    /**
     * Replaced whole by each test; removeFirst throws on an empty deque, so each test queues
     * exactly the non-healthcheck answers it expects.
     */
    private var answers = ArrayDeque<MockResponse>()
    /**
     * Current Unix time in seconds, read again on each access.
     */
    private val now get() = System.currentTimeMillis() / 1000

    /**
     * Always signed in with the fixed token user-token, so the retried request can be checked for
     * its Bearer header.
     */
    private val userManager = object : IUserManager {
        override var ssoToken = ""
        override var deviceFcm = ""
        override fun accessToken() = "user-token"
        override fun getUserData(): User? = null
        override fun removeUserData() {}
        override fun isAuthenticate() = true
        override fun hasToken() = true
    }

    @Before
    fun setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        // A dispatcher is used instead of a plain queue so the healthcheck call made inside the
        // interceptor gets its answer wherever it falls in the sequence.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/api/healthcheck") MockResponse().setBody("""{"status":"ok","timestamp":${now - 100}}""")
                else answers.removeFirst()
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // NetworkConfigServices are built on the same server, so the interceptor's healthcheck
        // request reaches the dispatcher above.
        val services = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(NetworkConfigServices::class.java)
        startKoin { modules(module { single { NetworkConfigClient(services) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Each call builds a new client whose interceptor is given the server's base URL, then
     * requests /api/v1/users/me.
     */
    private fun get(): okhttp3.Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(KrakenResponseInterceptor(userManager, server.url("/").toString()))
            .build()
        return client.newCall(Request.Builder().url(server.url("/api/v1/users/me")).build()).execute()
    }

    private fun unauthorized(code: String) =
        MockResponse().setResponseCode(401).setBody("""{"error":{"code":"$code","message":"Rejected"}}""")

    @Test
    fun expiredSignatureTakesTheServerClockAndRetriesSigned() {
        answers = ArrayDeque(listOf(unauthorized("EXPIRED_SIGNATURE"), MockResponse().setBody("{}")))
        assertEquals(200, get().code)

        // Three requests arrive in order: the original, which carries X-Device-Id, then the
        // healthcheck, then the retry.
        assertNotNull(server.takeRequest().getHeader("X-Device-Id"))
        assertEquals("/api/healthcheck", server.takeRequest().path)
        val retried = server.takeRequest()
        val timestamp = retried.getHeader("API-Token")!!.substringBefore(".").toLong()
        // The retry is signed with server time, now minus 100, allowing 2 seconds of drift.
        assertTrue(abs(timestamp - (now - 100)) <= 2)
        assertEquals("Bearer user-token", retried.getHeader("Authorization"))
        // The gap of about 100 seconds ends up in NetworkPreferencesManager.serverIntervalSeconds.
        assertTrue(abs(NetworkPreferencesManager.serverIntervalSeconds - 100) <= 2)
    }

    @Test
    fun invalidTokenLogsOutWhileOtherRejectionsPassThrough() {
        // A user is stored under the USER key so that its removal can be observed.
        Hawk.put(Constants.Extra.USER, "stored user")
        answers = ArrayDeque(listOf(unauthorized("INVALID_AUTH_TOKEN"), unauthorized("FORBIDDEN")))
        // The 401 still reaches the caller after the stored user is removed.
        assertEquals(401, get().code)
        assertFalse(Hawk.contains(Constants.Extra.USER))

        // FORBIDDEN causes neither a retry nor a logout; its body reaches the caller unchanged.
        val other = get()
        assertEquals(401, other.code)
        assertTrue(other.body!!.string().contains("FORBIDDEN"))
    }
}
