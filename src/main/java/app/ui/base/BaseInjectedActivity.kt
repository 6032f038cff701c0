/*
 * Base activity that gives subclasses lazily resolved user and content managers from Koin and
 * reports a screen view on every resume. The tracking id must be set before onResume, for example
 * in onCreate, or that resume goes unreported; while the id is null nothing is sent.
 */
package app.ui.base

import androidx.activity.ComponentActivity
import app.helpers.AnalyticsTracker
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.get

abstract class BaseInjectedActivity : ComponentActivity() {
    private var trackingId: String? = null

    // Resolved from the dependency container on first access
    protected val userManager: IUserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        get<IUserManager>()
    }

    // Resolved from the dependency container on first access
    protected val contentManager: IContentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<IContentManager>()
    }

    fun getTrackingId(): String? {
        return trackingId
    }

    fun setTrackingId(trackingId: String?) {
        this.trackingId = trackingId
    }

    fun trackScreen() {
        val trackingId = trackingId
        if (trackingId != null) {
            AnalyticsTracker.instance.trackScreenEntry(trackingId)
        }
    }

    override fun onResume() {
        super.onResume()
        // super.onResume runs first, as ComponentActivity requires, before the screen is reported.
        trackScreen()
    }


}
