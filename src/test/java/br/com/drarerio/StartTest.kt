package br.com.drarerio

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.contentManager.activity.AppConfigActivity
import br.com.drarerio.features.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** The app started as the launcher starts it: splash, first-start store choice, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromTheLauncherToTheMainScreen() {
        val server = ServerApp.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component?.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

            // First start: no store chosen yet, so the splash asks for one.
            val toConfig = waitFor("store choice") { shadowOf(splash).nextStartedActivity }
            assertEquals(AppConfigActivity::class.java.name, toConfig.component?.className)
            val config = Robolectric.buildActivity(AppConfigActivity::class.java, toConfig).setup().get()
            waitFor("store field") { config.findViewById<View>(R.id.storeTextView) }.performClick()
            waitFor("store list") {
                config.findViewById<RecyclerView>(R.id.itemRecyclerView)?.findViewHolderForAdapterPosition(0)
            }.itemView.performClick()
            waitFor("confirm button") { config.findViewById<View>(R.id.actionButton)?.takeIf { it.isEnabled } }
                .performClick()
            val toMain = waitFor("main screen") { shadowOf(config).nextStartedActivity }
            assertEquals(KotlinMainActivity::class.java.name, toMain.component?.className)

            val main = Robolectric.buildActivity(KotlinMainActivity::class.java, toMain).setup().get()
            val tabs = main.bottomNavigation
            assertEquals(tabs.menu.getItem(0).itemId, tabs.selectedItemId)
            val tab = waitFor("first tab") {
                main.supportFragmentManager.findFragmentById(R.id.frame_layout)?.takeIf { it.isVisible }
            }
            assertTrue(tab.javaClass.name, tab.view != null)
        } finally {
            server.stop()
        }
    }

    private fun <T> waitFor(what: String, seconds: Int = 30, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what after $seconds s" }
            Thread.sleep(20)
        }
    }
}
