package hotel

import android.os.Looper
import app.database.dataModule
import app.helpers.ApiUrls
import hurb.com.domain.search.model.UnifiedSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class HotelModuleServerTest {
    private lateinit var server: StubServer
    private val modules = listOf(dataModule, module)

    @Before
    fun start() {
        server = StubServer.start()
        ApiUrls.baseUrl = server.url
        loadKoinModules(modules)
    }

    @After
    fun stop() {
        unloadKoinModules(modules)
        server.stop()
    }

    @Test
    fun hotelDetailLoadsTheHotelAndItsRoomsFromTheServer() {
        val viewModel = GlobalContext.get().get<HotelViewModel>()

        viewModel.updateHotel("1002", UnifiedSearch())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getHotelLiveData().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val hotel = viewModel.getHotelLiveData().value!!
        assertEquals("Pousada Serra Gaúcha", hotel.name)
        assertEquals(2, hotel.rooms!!.size)
    }
}
