/*
 * Starts the app's Koin graph with the data, auth and profile modules. Every URL points at a
 * locally started StubServer, and the database is an in-memory Room instance. The tests then
 * exercise sign-in and profile calls. Answers arrive from other threads, so each check waits with
 * await until the watched value is set. Koin and the server are started before every test and
 * stopped after it, so each test gets a fresh graph and a fresh server.
 */
package app.profile.di

import android.app.Application
import androidx.room.Room
import app.database.dataModule
import app.helpers.ApiUrls
import auth.AuthViewModel
import auth.authModule
import com.orhanobut.hawk.Hawk
import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.network.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer
import testing.await

/** Sign-in, an order's voucher data and its cancellation, through the app's Koin modules against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Hawk.init(app).build()
        // The server must be started before ApiUrls.baseUrl is set, because its URL is only read
        // from the running instance.
        server = StubServer.start()
        ApiUrls.baseUrl = server.url
        startKoin {
            androidContext(app)
            // The last module supplies the GraphQL URL under the name "graphqlApolloUrl" and an
            // in-memory AppDatabase; allowMainThreadQueries lets Room run queries on the main
            // thread, which it otherwise refuses.
            modules(dataModule, authModule, getProfileModule(), module {
                single(named("graphqlApolloUrl")) { server.graphqlUrl }
                single { Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build() }
            })
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin after each test lets the next startKoin run, since starting an already
        // started global context fails.
        stopKoin()
        server.stop()
    }

    /** Runs the main thread until the answer from the network thread has been posted. */
    private fun signIn(password: String): State<*> = getKoin().get<AuthViewModel>().run {
        login("ana.souza@example.com", password)
        // Only a Data or Error state ends the wait; takeIf turns any other state, such as loading,
        // into null.
        await { stateFlow.value.takeIf { it is State.Data || it is State.Error } }
    }

    @Test
    fun signingInWithEmailAndPasswordGivesTheAccountAndAWrongPasswordIsRefused() {
        // A wrong password comes back as State.Error whose type is INVALID_CREDENTIALS.
        assertEquals(AuthenticationError.INVALID_CREDENTIALS, (signIn("errada") as State.Error).type)

        // The right password gives State.Data holding the User with the email used to sign in.
        val user = (signIn("Viagem2024") as State.Data<*>).data as User
        assertEquals("ana.souza@example.com", user.email)
    }

    @Test
    fun aPaidOrderIsShownAndItsCancellationIsRequestedOnce() {
        // The sign-in result is not checked here; the first test covers it.
        signIn("Viagem2024")
        val profile = getKoin().get<ProfileViewModel>()

        profile.loadOrder("100101")
        // await returns the order once getOrderData holds a value.
        val order = await { profile.getOrderData().value }
        assertEquals("100101", order.id)
        assertTrue(order.cancellation.enabled)

        profile.postCancellation("100101", CancellationRequest(fullCredit = false, reasonNumber = 1, reasonText = "Mudança de planos"))
        // The first cancellation succeeds, and its answer carries the success heading.
        assertEquals("Cancelamento realizado", await { profile.getCancellationReturn().value }.heading)

        // A second cancellation of the same order is refused; the refusal's body is shown as the answer, with the helpdesk.
        profile.postCancellation("100101", CancellationRequest(fullCredit = false, reasonNumber = 1))
        // The LiveData still holds the first answer, so the wait skips a value with the success
        // heading and returns only once the refusal replaces it.
        val refused = await { profile.getCancellationReturn().value?.takeIf { it.heading != "Cancelamento realizado" } }
        assertEquals("Não foi possível cancelar", refused.heading)
        assertTrue(refused.showHelpdeskButton)
    }
}
