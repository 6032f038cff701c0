/*
 * Stores three viewed products through InsertLastViewedItemUseCase, then opens the last-viewed
 * list. It waits for the two products that still have a price and checks that the third is absent.
 * A new server is started with each test instance and stopped in tearDown.
 */
package br.com.drarerio.features.home.activity

import android.content.Intent
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.profile.usecase.InsertLastViewedItemUseCase
import hurb.com.domain.search.model.Product
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.rowWith

/** The "last viewed" list the home's see-more link opens: products the detail screens stored, still on sale. */
@RunWith(RobolectricTestRunner::class)
class LastViewedListActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, stopped after it
     * runs.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theProductsViewedLastAreListed() {
        // The store is chosen before anything is saved or opened.
        chooseStore()
        saveViewed("HT-RJ-1001", "Hotel Atlântico Copacabana", Product.Hotel)
        saveViewed("LGPKG-1-501", "Salvador: 5 noites com aéreo", Product.Offer)
        // A product no longer sold (the server gives it no price).
        saveViewed("HT-XX-9999", "Hotel Fechado", Product.Hotel)

        val intent = Intent(RuntimeEnvironment.getApplication(), LastViewedListActivity::class.java)
        val activity = Robolectric.buildActivity(LastViewedListActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView

        // Vistos por último is the action bar title.
        assertEquals("Vistos por último", activity.supportActionBar?.title)
        await { screen.rowWith("Hotel Atlântico Copacabana") }
        await { screen.rowWith("Salvador: 5 noites com aéreo") }
        // The check runs only after both priced rows appeared, so the missing row is checked once
        // the list has loaded.
        assertNull(screen.rowWith("Hotel Fechado"))
    }

    /** Stores a viewed product as the detail screens do (ProfileViewModel.saveLastViewed). */
    private fun saveViewed(sku: String, title: String, type: Product) {
        // subscribeOn moves the insert to the io scheduler, and blockingLast waits for its last
        // emission, so the item is stored before the activity starts. blockingLast throws if the
        // stream completes without emitting.
        getKoin().get<InsertLastViewedItemUseCase>().execute(
            LastViewed(sku = sku, title = title, place = "Brasil", productType = type.toString(), createdAt = System.currentTimeMillis())
        ).subscribeOn(Schedulers.io()).blockingLast()
    }
}
