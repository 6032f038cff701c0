/*
 * Runs the DAOs of AppDatabase on an in-memory Room database that is built before each test and
 * closed after it. Main-thread queries are allowed so that every call runs synchronously on the
 * test thread. The last-viewed test follows the push cycle: items are ranked by recency and the
 * one with the highest count is chosen. Then its count is reset and the other candidates lose one.
 * The second test covers favorites by type and time window, suggestions by type, and billet
 * reminders by day.
 */
package hurb.com.network.database

import android.app.Application
import androidx.room.Room
import hurb.com.network.profile.local.database.BilletReminderEntity
import hurb.com.network.profile.local.database.FavoriteEntity
import hurb.com.network.profile.local.database.LastViewedEntity
import hurb.com.network.suggestion.local.database.GenericSuggestionEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The DAOs on a real Room database (the generated AppDatabase_Impl schema), in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * Assigned in setUp and closed in tearDown for every test.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun lastViewedCountsPickTheFrequencyPush() {
        val dao = db.lastViewedDao()
        // Three items: a is the oldest with count 2, b has count 1, and c is the newest with count
        // 0.
        dao.insert(LastViewedEntity("a", createdAt = 1, count = 2))
        dao.insert(LastViewedEntity("b", createdAt = 2, count = 1))
        dao.insert(LastViewedEntity("c", createdAt = 3, count = 0))
        // Listed newest first, by createdAt.
        assertEquals(listOf("c", "b", "a"), dao.getLastViewedItems()!!.map { it.sku })
        // a, with count 2, is chosen over b with count 1.
        assertEquals("a", dao.getItemToSendNotification()!!.sku)

        // After a push its item starts over and the other candidates lose one view.
        dao.cleanCountBySku("a")
        // a is now 0 and b drops from 1 to 0, so no item is left to push.
        dao.updateCountFromPossiblesItemsToSendNotification(dao.getPossiblesSkusToSendNotification()!!)
        assertEquals(0, dao.getLastViewedCountBySku("b"))
        assertNull(dao.getItemToSendNotification())

        val c = dao.getLastViewed("c")
        c.checkin = "2030-01-01"
        dao.updateLastViewed(c)
        assertEquals("2030-01-01", dao.getLastViewed("c").checkin)

        // hasItem answers with a row count, 1 or 0, rather than a Boolean.
        assertEquals(1, dao.hasItem("a"))
        dao.deleteLastViewedBySku("a")
        assertEquals(0, dao.hasItem("a"))
        // Once a row is deleted its count is null, not 0.
        assertNull(dao.getLastViewedCountBySku("a"))
    }

    @Test
    fun favoritesSuggestionsAndBilletReminders() {
        val favorites = db.favoriteDao()
        // Two favorites in one vararg insert, with createdAt values 10 and 20.
        favorites.insert(FavoriteEntity("h1", productType = "hotel", createdAt = 10), FavoriteEntity("t1", productType = "ticket", createdAt = 20))
        assertEquals(listOf("h1"), favorites.getAllFavoritesByType("hotel")!!.map { it.sku })
        assertEquals(1, favorites.isFavorited("t1"))
        assertEquals(0, favorites.isFavorited("x"))
        // The window 15 to 25 keeps t1 at 20 and leaves out h1 at 10.
        assertEquals(listOf("t1"), favorites.getFavoritedItemsInLast30Days(15, 25).map { it.sku })

        val suggestions = db.suggestionDao()
        // Every row passes id 0, yet both hotel rows come back below, so the key is assigned on
        // insert.
        suggestions.insertBusSuggestion(GenericSuggestionEntity(0, "Rio", "hotel"), GenericSuggestionEntity(0, "Paris", "hotel"))
        suggestions.insertBusSuggestion(GenericSuggestionEntity(0, "Tour", "ticket"))
        // Paris comes back before Rio, the reverse of the order in which they were inserted.
        assertEquals(listOf("Paris", "Rio"), suggestions.getAllSuggestionByType("hotel")!!.map { it.text })
        suggestions.deleteAllSuggestionsByType("hotel")
        assertEquals(listOf("Tour"), suggestions.getAllSuggestion()!!.map { it.text })

        val reminders = db.billetReminderItemAccess()
        reminders.insert(BilletReminderEntity("order-1", "2030-05-10 10:00", "Rio"))
        // A reminder is found by the date part of its time; the following day returns an empty
        // list.
        assertEquals(listOf("order-1"), reminders.getAllSync("2030-05-10").map { it.orderId })
        assertEquals(emptyList<String>(), reminders.getAllSync("2030-05-11").map { it.orderId })
    }
}
