/*
 * Drives the checkout countdown without any network: a cart with no expiry time starts at twenty
 * minutes, and an expiry time already in the past leaves zero minutes and zero seconds.
 */
package app.checkout.di

import android.os.Looper
import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.model.MinutesAndSeconds
import hurb.com.domain.checkout.usecase.CreateCartUseCase
import hurb.com.domain.checkout.usecase.GetCartUseCase
import hurb.com.domain.checkout.usecase.GetSavedCreditCardsUseCase
import hurb.com.domain.checkout.usecase.PayCartUseCase
import hurb.com.network.remote.IContentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.fake
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    /**
     * Every repository method throws UnsupportedOperationException carrying its own name, so any
     * repository call made while the countdown starts shows which method was reached.
     */
    private val repository = fake<ICheckoutRepository> { name, _ -> throw UnsupportedOperationException(name) }
    private val viewModel = CheckoutViewModel(
        trampoline, fake<IContentManager> { _, _ -> null }, CreateCartUseCase(repository),
        GetCartUseCase(repository), PayCartUseCase(repository), GetSavedCreditCardsUseCase(repository)
    )

    @Test
    fun aCartWithoutExpiryHoldsTwentyMinutesAndAnExpiredOneShowsZero() {
        viewModel.startCountdown(null)
        // Idling the main looper runs what the countdown posted there, so the published value can
        // be read right after.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MinutesAndSeconds(20, 0), viewModel.getCountdown().value)

        // The expiry lies in the past, and the expected value stops at 0:00 instead of a negative
        // time.
        viewModel.startCountdown("2020-01-01T10:00:00.000+0000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MinutesAndSeconds(0, 0), viewModel.getCountdown().value)
    }
}
