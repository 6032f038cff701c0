/*
 * Two favourites are stored through InsertFavoriteItemUseCase before ProfileActivity opens at the
 * favourites option. One is removed through the list's long-press selection and delete action, and
 * the store is read back through GetFavoritesListUseCase. createdAt values 1 and 2 order the
 * items, the higher one listed first. Checking both the screen and the store shows the removal
 * reached storage, not only the list.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import app.constants.AccountMenuOption
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.ProfileActivity
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.base.State
import hurb.com.domain.profile.usecase.GetFavoritesListUseCase
import hurb.com.domain.profile.usecase.InsertFavoriteItemUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.rowWith
import testing.shownViews
import testing.signInSeedUser

/** The profile's "favorites" entry lists the favourites the app stored, and a chosen one is removed. */
@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSelectedFavoriteIsRemovedFromTheList() {
        signInSeedUser()
        // Stored through the app's own use case, as a favourite is saved.
        val save = getKoin().get<InsertFavoriteItemUseCase>()
        // blockingLast waits for the insert's last emission, so both items are stored before the
        // activity opens and reads them.
        save.execute(Favorite("HT-RJ-1001", "Hotel Atlântico Copacabana", "Rio de Janeiro", productType = "hotel", createdAt = 1L)).subscribeOn(Schedulers.io()).blockingLast()
        save.execute(Favorite("HT-RS-1002", "Pousada Serra Gaúcha", "Gramado", productType = "hotel", createdAt = 2L)).subscribeOn(Schedulers.io()).blockingLast()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.FAVORITES)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView

        // Newest first: the pousada, then the hotel.
        assertNotNull(await { screen.rowWith("Pousada Serra Gaúcha") })
        // A long press selects the hotel; the action bar's remove item removes it.
        await { screen.rowWith("Hotel Atlântico Copacabana") }.performLongClick()
        await { screen.shownViews().firstOrNull { it.id == R.id.action_delete } }.performClick()

        // Gives a row only when the pousada is still shown and the hotel is gone, so a list that
        // is briefly empty does not end the wait.
        await { screen.rowWith("Pousada Serra Gaúcha")?.takeIf { screen.rowWith("Hotel Atlântico Copacabana") == null } }
        // The cast to State.Data makes the test fail if the use case ends in any other state.
        val stored = getKoin().get<GetFavoritesListUseCase>().execute(null).subscribeOn(Schedulers.io()).blockingLast() as State.Data<*>
        assertEquals(listOf("HT-RS-1002"), (stored.data as List<*>).map { (it as Favorite).sku })
    }
}
