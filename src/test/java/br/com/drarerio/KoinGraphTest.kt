/*
 * Uses the Koin graph and the background work that the application from the manifest sets up when
 * Robolectric starts it. The first test asks the global Koin context for each type in requested
 * and gathers every failure into one message, so a single run lists every missing binding. The
 * second test drives the process lifecycle through start and stop and lets the main looper run. It
 * then asks WorkManager for the unique work names that must have been queued.
 */
package br.com.drarerio

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import app.analytics.EcommerceAnalytics
import app.analytics.FacebookTracker
import app.checkout.di.CheckoutViewModel
import app.di.offer.OffersViewModel
import app.fcm.FcmTokenViewModel
import app.home2.HomeViewModel
import app.profile.di.ProfileViewModel
import app.review2.RateViewModel
import app.salesforce.SalesForceViewModel
import app.search.UnifiedSearchViewModel
import app.ticket.TicketViewModel
import appconfig.StoreContentViewModel
import appconfig.StoreSelectionViewModel
import auth.AuthViewModel
import br.com.drarerio.features.MainViewModel
import br.com.drarerio.service.ExpiredItemsJobService
import br.com.drarerio.service.billet.BilletService
import cart.CartViewModel
import di.DeviceRegisterViewModel
import hotel.HotelViewModel
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetListOrdersUseCase
import hurb.com.domain.profile.usecase.InsertBilletExpiringNotificationUseCase
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.network.connection.client.NetworkConfigClient
import hurb.com.network.database.AppDatabase
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IHotelManager
import hurb.com.network.remote.ISalesForceManager
import hurb.com.network.remote.IUserManager
import hurb.com.network.search.remote.ISearchRemoteData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import suggestion.di.SuggestionRepository2
import weather.WeatherViewModel
import java.time.Duration
import java.time.LocalDate

/** Everything the screens, workers and helpers ask Koin for resolves in the graph the app starts. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    /**
     * Types are resolved by class alone, with no qualifier or parameters. A binding that needs
     * either shows up here as unresolved.
     */
    private val requested = listOf(
        StoreSelectionViewModel::class, StoreContentViewModel::class, AuthViewModel::class,
        ProfileViewModel::class, SuggestionRepository2::class, FcmTokenViewModel::class,
        SalesForceViewModel::class, RateViewModel::class, UnifiedSearchViewModel::class,
        HotelViewModel::class, WeatherViewModel::class, MainViewModel::class,
        DeviceRegisterViewModel::class, CartViewModel::class, OffersViewModel::class,
        HomeViewModel::class, CheckoutViewModel::class, TicketViewModel::class,
        IContentManager::class, IUserManager::class, IHotelManager::class, ISalesForceManager::class,
        AppDatabase::class, BilletService::class, NetworkConfigClient::class,
        IStoreContentRepository::class, ISearchRemoteData::class, GetListOrdersUseCase::class,
        InsertBilletExpiringNotificationUseCase::class, DeleteBilletExpiringNotificationUseCase::class,
        FacebookTracker::class, EcommerceAnalytics::class,
    )

    @Test
    fun everyRequestedTypeResolves() {
        val koin = GlobalContext.get()
        // runCatching catches whatever resolution throws, including exceptions from inside a
        // definition, and turns it into a line naming the type.
        val unresolved = requested.mapNotNull { type ->
            runCatching { koin.get<Any>(type) }.exceptionOrNull()?.let { "${type.simpleName}: $it" }
        }
        // Comparing the joined text, rather than a count, makes a failure show every unresolved
        // type at once.
        assertEquals("", unresolved.joinToString("\n"))
    }

    /** The start queues the store-config and expired-items work; the app going to the background queues today's push. */
    @Test
    fun startSchedulesTheWorkAndTheBackgroundPush() {
        // The process owner's lifecycle is cast to LifecycleRegistry so the test can push events
        // itself. ON_START followed by ON_STOP moves the process to the foreground and then to the
        // background.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // ProcessLifecycleOwner delays dispatching its stop. Two seconds of looper time let that
        // dispatch, and anything it posts, run before WorkManager is queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val today = LocalDate.now()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // The daily push's unique name carries today's year, month and day without zero-padding,
        // so a single-digit month or day appears as one digit. The test must build the name
        // exactly as the app does on the same day.
        listOf("periodicStoreConfig", ExpiredItemsJobService.TAG, "Frequency-${today.year}-${today.monthValue}-${today.dayOfMonth}")
            .forEach { assertTrue(it, workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty()) }
    }
}
