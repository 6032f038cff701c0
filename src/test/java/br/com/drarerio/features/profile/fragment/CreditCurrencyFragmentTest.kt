package br.com.drarerio.features.profile.fragment

import android.content.Intent
import app.constants.AccountMenuOption
import br.com.drarerio.features.profile.activity.ProfileActivity
import java.util.Currency
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.rowWith
import testing.signInSeedUser
import testing.textViews

/** The profile's "credits" entry lists the user's credit per currency, and a currency opens to its movements. */
@RunWith(RobolectricTestRunner::class)
class CreditCurrencyFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUsersCreditsAreListedPerCurrencyAndOneOpensToItsSummary() {
        signInSeedUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.CREDITS)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        fun currency(code: String) = Currency.getInstance(code).getDisplayName(Locale.getDefault())

        // Ana holds credit in reais and in dollars.
        assertNotNull(await { screen.rowWith(currency("BRL")) })
        await { screen.rowWith(currency("USD")) }.performClick()

        // The dollar summary: its one movement, none of the reais ones.
        await { screen.textViews("Reembolso parcial").firstOrNull() }
        assertTrue(screen.textViews("Bônus de indicação").isEmpty())
    }
}
