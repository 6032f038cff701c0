package br.com.drarerio

import android.app.Application
import android.content.Context
import app.database.DatabaseProvider
import app.fcm.fcmModule
import app.helpers.RemoteConfigValues
import app.review.appReviewModule
import app.search.getSearchModule
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with every feature module before anything reads AnalyticsTracker, and holds the
 * process-wide analytics handles its callers read statically.
 */
class DrareRioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
        FirebaseApp.initializeApp(this)
        analytics = FirebaseAnalytics.getInstance(this)

        startKoin {
            androidContext(this@DrareRioApplication)
            modules(
                DatabaseProvider.databaseModule,
                appReviewModule,
                getSearchModule(),
                fcmModule
            )
        }

        // Mixpanel is only started when the remote flag enables it; EcommerceAnalytics does nothing
        // while sessionHolder is null.
        if (RemoteConfigValues.isEnableMixpanel()) {
            sessionHolder = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", false)
        }

    }

    /**
     * Closes the container, so an application started again in the same process (as a test runner
     * does) starts a fresh one.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    companion object {
        @JvmStatic
        lateinit var instance: DrareRioApplication
            private set

        @JvmStatic
        var sessionHolder: MixpanelAPI? = null
            private set

        private lateinit var analytics: FirebaseAnalytics

        private val gaTracker: Tracker by lazy {
            GoogleAnalytics.getInstance(instance).newTracker("YOUR_GA_TRACKING_ID")
        }

        val appContext: Context
            @JvmName("appContextValue") get() = instance.applicationContext

        val firebaseAnalytics: FirebaseAnalytics
            @JvmName("firebaseAnalyticsValue") get() = analytics

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics = analytics

        @JvmStatic
        fun getAnalytics(): FirebaseAnalytics = analytics

        @JvmStatic
        fun getTracker(): Tracker = gaTracker
    }
}
