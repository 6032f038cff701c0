/*
 * Runs the app from its launcher intent through the splash to the main screen and the home tab's
 * collections, with a local ServerApp running. A replacement ProxySelector records every URI the
 * app's HTTP clients ask a route for and always answers with a direct connection. The test ends by
 * requiring that no recorded host differs from 127.0.0.1. The finally block restores the previous
 * selector and stops the server even when an assertion fails.
 */
package br.com.drarerio

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.home.fragment.HomeFragment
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

/**
 * The app started as the launcher starts it. On a first start the stand-in's app config brings the
 * suggested store, so the splash goes on to the main screen, whose first tab loads the home page.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromTheLauncherToTheMainScreen() {
        val server = ServerApp.start()
        // Every address the app's HTTP clients look up a route for; only the stand-in may be among them.
        val called = mutableListOf<URI>()
        // The selector is process-wide, so the previous default is kept for the finally block to
        // restore; otherwise the recording selector would stay in place for later tests.
        val systemProxies = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // The list is synchronized because clients may look up routes from their own threads
            // while the test thread reads it.
            override fun select(uri: URI): List<Proxy> = synchronized(called) { called += uri; listOf(Proxy.NO_PROXY) }
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component?.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

            // Robolectric only records the intent the splash starts, so the main activity is built
            // from that intent by hand.
            val next = waitFor("the splash to move on") { shadowOf(splash).nextStartedActivity }
            assertEquals(KotlinMainActivity::class.java.name, next.component?.className)
            assertTrue(splash.isFinishing)

            val main = Robolectric.buildActivity(KotlinMainActivity::class.java, next).setup().get()
            val tabs = main.bottomNavigation
            assertTrue(tabs.isShown)
            assertEquals(tabs.menu.getItem(0).itemId, tabs.selectedItemId)
            // First start: the location step of the onboarding; the user goes on and denies the permission.
            val onBoarding = main.supportFragmentManager.findFragmentByTag("OnBoarding") as DialogFragment
            // Tapping go requests the location permission. The recorded request supplies the
            // request code and permissions to answer, and every permission is answered as denied.
            onBoarding.requireView().findViewById<View>(R.id.goButton).performClick()
            val asked = shadowOf(main).lastRequestedPermission
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            // The first tab appears only after the onboarding is answered and asynchronous work
            // posts back, so it is polled for rather than read once.
            val home = waitFor("the first tab") {
                main.supportFragmentManager.findFragmentById(R.id.frame_layout)?.takeIf { it.isVisible }
            }
            assertTrue(home is HomeFragment)
            waitFor("the home page's collections") {
                home.requireView().findViewById<RecyclerView>(R.id.collectionList)
                    ?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            }
            assertEquals(tabs.menu.getItem(0).itemId, tabs.selectedItemId)
            // The recorded hosts are checked last, after every screen has made its requests.
            assertEquals(emptyList<URI>(), synchronized(called) { called.filter { it.host != "127.0.0.1" } })
        } finally {
            ProxySelector.setDefault(systemProxies)
            server.stop()
        }
    }

    /**
     * Polls get() for up to the given number of seconds, idling the main looper before each try so
     * that posted callbacks run. It returns the first non-null value, or fails with the
     * description once the time runs out.
     */
    private fun <T> waitFor(what: String, seconds: Int = 30, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "waited $seconds s for $what" }
            // The sleep lets background threads, such as those handling network responses, make
            // progress between looper passes.
            Thread.sleep(20)
        }
    }
}
