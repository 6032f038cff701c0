/*
 * Checks HotelViewModel when the hotel request fails: no hotel is posted, the status goes to HIDE
 * and the request parameters use the Brazilian store. The repository is a reflection proxy that
 * answers only getHotel, records its second argument and throws for any other method. The content
 * manager proxy returns null for every call.
 */
package hotel

import android.app.Application
import android.os.Looper
import auth.LoadingState
import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.usecase.GetHotelRecommendationUseCase
import hurb.com.domain.hotel.usecase.GetHotelUseCase
import hurb.com.domain.hotel.usecase.GetReviewsUseCase
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotelViewModelTest {
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }
    /**
     * Returns null from every method; a method with a primitive return type would fail when
     * unboxing that null.
     */
    private val contentManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IContentManager::class.java)) { _, _, _ ->
        null
    } as IContentManager
    /**
     * Parameter maps passed to getHotel, one per call, read by the locale, pos and currency
     * assertion.
     */
    private val sentParams = mutableListOf<HashMap<String, Any?>>()

    private fun viewModel(hotel: Single<Hotel>): HotelViewModel {
        // The second getHotel argument is recorded as the request's parameter map before the given
        // Single is returned.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IHotelRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getHotel" -> hotel.also { @Suppress("UNCHECKED_CAST") sentParams.add(args[1] as HashMap<String, Any?>) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IHotelRepository
        return HotelViewModel(
            trampoline, contentManager, GetReviewsUseCase(repository),
            GetHotelRecommendationUseCase(repository), GetHotelUseCase(repository)
        )
    }

    @Test
    fun datesWithoutAvailabilityPostNoHotelAndHideTheRoomBlocks() {
        val viewModel = viewModel(Single.error(IllegalStateException("sold out")))

        viewModel.updateHotel("hotel-1", UnifiedSearch())
        // Idling the main looper delivers any LiveData values the view model posted before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.getHotelLiveData().value)
        // HIDE is the status left after the failed load.
        assertEquals(LoadingState.HIDE, viewModel.statusLiveData.value)
        // Without store content the request falls back to the Brazilian store.
        assertEquals(listOf("pt", "br", "BRL"), sentParams.single().let { listOf(it["locale"], it["pos"], it["currency"]) })
    }
}
