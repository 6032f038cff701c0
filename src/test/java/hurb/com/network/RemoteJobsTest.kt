/*
 * Runs the app's repositories end to end against a StubServer that is started fresh for each test,
 * using the same Koin dataModule the app uses. setUp initialises Hawk, starts the server, points
 * ApiUrls.baseUrl at it and registers the server's GraphQL URL under graphqlApolloUrl before
 * anything asks Koin for a client. tearDown undoes this in reverse order. Each test builds its
 * repositories from remote data classes whose REST clients come from the okhttpclientKraken
 * factory. Login goes through the same Koin graph, so the user manager sees the signed-in state.
 * Each test waits on the Rx result with blockingGet or test().await() and then checks what the
 * repository mapped.
 */
package hurb.com.network

import android.app.Application
import androidx.room.Room
import app.database.dataModule
import app.di.offer.OfferModules
import app.helpers.ApiUrls
import com.orhanobut.hawk.Hawk
import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.offer.IOfferRepository
import hurb.com.network.authentication.AuthenticationRepository
import hurb.com.network.authentication.local.AuthenticationLocalData
import hurb.com.network.authentication.remote.AuthenticationRemoteData
import hurb.com.network.authentication.remote.api.ILoginApiClient
import hurb.com.network.database.AppDatabase
import hurb.com.network.hotel.HotelRepository
import hurb.com.network.hotel.remote.HotelRemoteData
import hurb.com.network.hotel.remote.api.IHotelApiClient
import hurb.com.network.profile.ProfileRepository
import hurb.com.network.profile.local.ProfileLocalData
import hurb.com.network.profile.remote.ProfileRemoteData
import hurb.com.network.profile.remote.api.IProfileApiClient
import hurb.com.network.remote.IUserManager
import hurb.com.network.remote.RemoteClientFactory
import hurb.com.network.search.SearchRepository
import hurb.com.network.search.remote.ISearchRemoteData
import hurb.com.network.suggestion.SuggestionRepository
import hurb.com.network.suggestion.local.SuggestionLocalData
import hurb.com.network.suggestion.remote.SuggestionRemoteData
import hurb.com.network.ticket.TicketRepository
import hurb.com.network.ticket.remote.TicketRemoteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer
import java.time.LocalDate

/**
 * The app's repositories against the server stand-in, wired as the app wires them: REST base from
 * ApiUrls.baseUrl, GraphQL from Koin's graphqlApolloUrl, clients and interceptors from dataModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteJobsTest {

    /**
     * Recreated in every setUp, so each test starts from the server's initial data; its url feeds
     * ApiUrls and its graphqlUrl feeds Koin.
     */
    private lateinit var server: StubServer
    /**
     * Point-of-sale, locale and currency parameters shared by the hotel and offer calls; typed
     * HashMap<String, Any?> to match what getOffer takes and what getHotel gets after merging with
     * stay.
     */
    private val request = hashMapOf<String, Any?>("pos" to "br", "locale" to "pt-BR", "currency" to "BRL")
    /**
     * Dates are relative to today (check-in 30 days ahead, checkout 3 days later), so the stay is
     * always in the future whenever the suite runs.
     */
    private val stay = mapOf("checkin" to LocalDate.now().plusDays(30).toString(), "checkout" to LocalDate.now().plusDays(33).toString(),
        "adults" to 2, "rooms" to 1)

    /**
     * Asks the RemoteClientFactory registered as okhttpclientKraken to create a client for the
     * reified interface, so every REST api here goes through the OkHttp setup dataModule gives
     * that factory.
     */
    private inline fun <reified T> api(): T =
        getKoin().get<RemoteClientFactory>(named("okhttpclientKraken")).createClient(T::class)

    /**
     * A getter rather than a stored value: a property initializer would run when the class is
     * constructed, before setUp has started Koin.
     */
    private val search get() = getKoin().get<ISearchRemoteData>()

    /**
     * Also a getter, so each access builds a new repository; sign-in state is seen through Koin's
     * IUserManager, not through this instance.
     */
    private val auth get() = AuthenticationRepository(AuthenticationRemoteData(api<ILoginApiClient>()), AuthenticationLocalData())

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Hawk is built on the Robolectric application before Koin starts, so parts of the graph
        // that store through Hawk find it initialised.
        Hawk.init(app).build()
        server = StubServer.start()
        // Set before startKoin so that clients created from dataModule point at this server
        // instead of the real host.
        ApiUrls.baseUrl = server.url
        startKoin {
            androidContext(app)
            // The extra module supplies only the graphqlApolloUrl string that dataModule's GraphQL
            // client is built from; without it Koin can't resolve that client.
            modules(dataModule, module { single(named("graphqlApolloUrl")) { server.graphqlUrl } })
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped before the server so that no global Koin context survives into the next
        // test, whose setUp calls startKoin again.
        stopKoin()
        server.stop()
    }

    @Test
    fun signInKeepsTheUserAndRejectsAWrongPassword() {
        // Correct password: the mapped user comes back, and the user manager from Koin then
        // reports a signed-in state, so login stores the session where the rest of the graph reads
        // it.
        val user = auth.login("ana.souza@example.com", "Viagem2024").blockingGet()
        assertEquals("Ana", user.firstName)
        assertTrue(getKoin().get<IUserManager>().isAuthenticate())

        // Wrong password: test().await() waits for the error without throwing it, and the error
        // must arrive as a BaseThrowable typed INVALID_CREDENTIALS rather than as a raw HTTP
        // failure.
        auth.login("ana.souza@example.com", "errada").test().await()
            .assertError { it is BaseThrowable && it.type == AuthenticationError.INVALID_CREDENTIALS }
    }

    @Test
    fun hotelSearchListsHotelsWithCountsAndPages() {
        // The untyped getKoin().get() is resolved from SearchRepository's parameter type; the
        // query asks for page 1 of 20 hotels for the given text, and the two trailing arguments
        // are left null.
        val list = SearchRepository(search, getKoin().get()).getUnifiedItems(
            hashMapOf("searchByCoordinates" to false, "type" to "hotel", "text" to "Rio de Janeiro", "page" to 1, "limit" to 20,
                "pos" to "br", "locale" to "pt-BR", "currency" to "BRL"), null, null
        ).blockingGet()
        assertTrue(list.items.isNotEmpty())
        assertTrue(list.items.all { it.type == "hotel" && it.sku != null })
        // The hotel count in meta covers the whole result, so it can't be smaller than one page of
        // items.
        assertTrue(list.meta.count.hotels >= list.items.size)
        assertEquals(1, list.pagination?.current)
    }

    @Test
    fun hotelDetailComesWithRoomPrices() {
        // HotelRemoteData gets the REST api, the preferences registered as MyPrefs and a third
        // dependency Koin resolves by type; asking for id 1001 must come back with sku HT-RJ-1001.
        val hotel = HotelRepository(HotelRemoteData(api<IHotelApiClient>(), getKoin().get(named("MyPrefs")), getKoin().get()), search)
            .getHotel("1001", HashMap(request + stay)).blockingGet()
        assertEquals("HT-RJ-1001", hotel.sku)
        assertTrue(hotel.rooms!!.isNotEmpty())
        assertTrue(hotel.price!!.amount > 0)
    }

    @Test
    fun typedTextGivesSuggestions() {
        // In-memory Room database, so anything the local side stores disappears on close;
        // main-thread queries are allowed because blockingGet runs on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val list = SuggestionRepository(SuggestionRemoteData(getKoin().get()), SuggestionLocalData(db), getKoin().get()).getSuggestionList(
            "hotel", hashMapOf("text" to "Rio", "limit" to 5, "productType" to "hotel", "pos" to "br", "locale" to "pt-BR", "currency" to "BRL"), emptyList()
        ).blockingGet()
        assertTrue(list.suggestions.isNotEmpty())
        assertTrue(list.suggestions.all { it.text.isNotBlank() })
        db.close()
    }

    @Test
    fun signedInUserListsTheirOrders() {
        // Signs in first so that the profile calls go out with the user's session.
        auth.login("ana.souza@example.com", "Viagem2024").blockingGet()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        val profile = ProfileRepository(ProfileRemoteData(api<IProfileApiClient>(), getKoin().get()), ProfileLocalData(db), search, db)
        // Page 1, 10 per page, status paid; the first order's id is then fetched on its own and
        // must come back with the same id.
        val orders = profile.getListOrders(1, 10, "paid").blockingGet()
        assertTrue(orders.orders!!.isNotEmpty())
        assertEquals(orders.orders!!.first().id, profile.getOrder(orders.orders!!.first().id!!).blockingGet().id)
        db.close()
    }

    /**
     * Returns a new mutable map on every call, so one ticket call can't see entries that another
     * call added to its map.
     */
    private fun l10n() = hashMapOf<String, Any>("pos" to "br", "locale" to "pt-BR", "currency" to "BRL")

    @Test
    fun ticketDetailComesWithAvailableDaysAndPricedOptions() {
        // TicketRemoteData takes a client Koin resolves by type and the MyPrefs preferences.
        val tickets = TicketRepository(TicketRemoteData(getKoin().get(), getKoin().get(named("MyPrefs"))), search)
        val ticket = tickets.getTicket("TKT-1-701", l10n()).blockingGet()
        assertEquals("Bondinho Pão de Açúcar", ticket.name)
        // Asks for availability from tomorrow to 60 days ahead; the first available date is then
        // queried for its priced options.
        val days = tickets.getTicketCalendar("TKT-1-701", LocalDate.now().plusDays(1).toString(), LocalDate.now().plusDays(60).toString(),
            2, 0, emptyList(), l10n()).blockingGet().availabilities!!
        assertTrue(days.isNotEmpty())
        val day = tickets.getTicketAvailability("TKT-1-701", days.first().date!!, 2, 0, "", l10n()).blockingGet()
        assertTrue(day.options!!.isNotEmpty())
        assertTrue(day.options!!.all { it.price!!.amount > 0 && it.rates!!.isNotEmpty() })
    }

    @Test
    fun offerDetailComesWithItsOptionsRulesAndPrices() {
        // Offer modules are added to the running Koin context only for this test; stopKoin in
        // tearDown drops them.
        loadKoinModules(OfferModules.module)
        val offer = getKoin().get<IOfferRepository>().getOffer("LGPKG-1-501", request).blockingGet()
        assertEquals("Salvador: 5 noites com aéreo", offer.call)
        assertEquals("Salvador", offer.address?.city)
        // The offer has exactly two options, and they are kept in the order the server sends them;
        // the prices on the next lines, 2400 and 3300, follow that same order.
        assertEquals(listOf("LGPKG-1-501-1", "LGPKG-1-501-2"), offer.options?.map { it.sku })
        assertEquals("São Paulo", offer.options!!.first().cities!!.single().name)
        assertEquals(9, offer.regulation?.size)
        assertEquals(listOf(2400.0, 3300.0), offer.options?.map { it.price?.amount })
        assertTrue(offer.price!!.amount > 0)
    }
}
