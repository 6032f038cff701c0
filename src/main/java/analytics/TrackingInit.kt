package analytics

import app.helpers.AnalyticsTracker
import hurb.com.network.remote.IContentManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Hands the analytics the store now chosen, as the splash screen does on the way in. */
object TrackingInit : KoinComponent {
    fun init() {
        get<IContentManager>().storeContent?.let { AnalyticsTracker.instance.setUserProperties(it) }
    }
}
