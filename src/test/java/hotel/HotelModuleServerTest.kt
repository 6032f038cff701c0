/*
 * Resolves HotelViewModel from the global Koin context and points the API base URL at a started
 * StubServer. It then checks that the hotel detail for id 1002 arrives with its name and two
 * rooms. The server is stopped in finally even when an assertion fails.
 */
package hotel

import android.os.Looper
import app.helpers.ApiUrls
import hurb.com.domain.search.model.UnifiedSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * The hotel detail's load through the Application's Koin graph (hotel module's view model, use
 * case, repository, remote data and Kraken client) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HotelModuleServerTest {

    @Test
    fun hotelDetailLoadsTheHotelAndItsRoomsFromTheServer() {
        val server = StubServer.start()
        try {
            ApiUrls.baseUrl = server.url
            val viewModel = GlobalContext.get().get<HotelViewModel>()

            viewModel.updateHotel("1002", UnifiedSearch())
            // Polls for up to 15 seconds, sleeping 20 ms and then idling the Robolectric main
            // looper so posted updates reach the LiveData; if the deadline passes, the !! below
            // throws.
            val deadline = System.currentTimeMillis() + 15_000
            while (viewModel.getHotelLiveData().value == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val hotel = viewModel.getHotelLiveData().value!!
            assertEquals("Pousada Serra Gaúcha", hotel.name)
            assertEquals(2, hotel.rooms!!.size)
        } finally {
            server.stop()
        }
    }
}
