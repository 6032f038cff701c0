package br.com.drarerio.features

import android.view.View
import androidx.fragment.app.Fragment
import br.com.drarerio.R
import br.com.drarerio.features.profile.fragment.AccountFragment
import br.com.drarerio.features.profile.fragment.OrdersListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.openMainScreen
import testing.rowWith
import testing.shownViews
import testing.signInSeedUser

/** The main screen's bottom bar, built from the store's tab bar, and its tabs opened by tapping them. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theStoreTabsAreShownAndTappingOneShowsItsScreen() {
        chooseStore()
        val main = openMainScreen()
        assertTrue(main.bottomNavigation.isShown)
        val tabs = main.bottomNavigation
        assertEquals(listOf("Início", "Buscar", "Viagens", "Perfil"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })

        // Profile while signed out: the account tab offers to sign in.
        tapTab(tabs, "Perfil")
        val account = await { shownTab(main) as? AccountFragment }
        await { account.requireView().shownViews().firstOrNull { it.id == R.id.loginButton } }
        assertEquals(tabs.menu.getItem(3).itemId, tabs.selectedItemId)

        // Orders once Ana is signed in: her open orders.
        signInSeedUser()
        tapTab(tabs, "Viagens")
        await { shownTab(main) as? OrdersListFragment }
        await { main.window.decorView.rowWith("100102") }
        assertEquals(tabs.menu.getItem(2).itemId, tabs.selectedItemId)
    }

    /** Taps the bar's item for the tab titled [title] (unselected items show only their icon). */
    private fun tapTab(tabs: BottomNavigationView, title: String) {
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == title }
        tabs.findViewById<View>(item.itemId).performClick()
    }

    private fun shownTab(main: KotlinMainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.frame_layout)?.takeIf { it.isVisible }
}
