package br.com.drarerio

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.analytics.AnalyticsModule
import app.database.DatabaseProvider
import app.database.dataModule
import hotel.module as hotelModule
import app.di.AppConfigModule
import app.di.StoreContentModule
import app.salesforce.salesForceModule
import di.DeviceModule
import app.fcm.fcmModule
import app.helpers.RemoteConfigValues
import app.profile.di.getProfileModule
import app.review.appReviewModule
import app.search.getSearchModule
import app.ticket.ticketModule
import app.checkout.di.checkoutModule
import app.di.offer.OfferModules
import auth.authModule
import br.com.drarerio.common.AppLifecycleObserver
import br.com.drarerio.service.BilletNotificationScheduler
import home.di.getHomeModule
import suggestion.di.suggestionModule
import weather.weatherModule
import com.facebook.FacebookSdk
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
class DrareRioApplication : Application(), Configuration.Provider {

    // WorkManager starts on first use with the default settings.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
        // The Firebase project settings, which the google-services file would otherwise carry.
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .setApiKey("YOUR_FIREBASE_API_KEY")
                .build()
        )
        analytics = FirebaseAnalytics.getInstance(this)
        // The Facebook app settings, which the SDK's init provider would read from the manifest;
        // the login screen's Facebook button needs the SDK set up.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)

        startKoin {
            androidContext(this@DrareRioApplication)
            modules(
                DatabaseProvider.databaseModule,
                AnalyticsModule,
                appReviewModule,
                getSearchModule(),
                fcmModule,
                dataModule,
                hotelModule,
                AppConfigModule.module,
                StoreContentModule.module,
                salesForceModule,
                DeviceModule.module,
                authModule,
                ticketModule,
                checkoutModule,
                OfferModules.module,
                getProfileModule(),
                getHomeModule(),
                suggestionModule,
                weatherModule
            )
        }

        // Mixpanel is only started when the remote flag enables it; EcommerceAnalytics does nothing
        // while sessionHolder is null.
        if (RemoteConfigValues.isEnableMixpanel()) {
            sessionHolder = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", false)
        }

        BilletNotificationScheduler.schedulePeriodicStoreConfig(this)
        BilletNotificationScheduler.scheduleExpiredItemsJob(this)
        // Schedules the cart or frequency push each time the whole app goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    /**
     * Closes the container and the Firebase app, so an application started again in the same
     * process (as a test runner does) starts fresh ones.
     */
    override fun onTerminate() {
        stopKoin()
        FirebaseApp.getInstance().delete()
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
