/*
 * Checks the credit-by-currency rows. Each row names its currency in the resource language and
 * shows the available amount with two decimal places. The created holder is cast to
 * CreditByCurrencyViewHolder to reach its views.
 */
package app.profile.ui

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.orders.CreditByCurrencyViewHolder
import br.com.drarerio.R
import hurb.com.domain.profile.model.CreditSummary
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The en-rUS qualifier fixes the resource locale, so currency names and symbols come out in US
 * English.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class CreditByCurrencyAdapterTest {

    @Test
    fun eachCurrencyRowShowsItsNameAndTheAvailableAmountWithCents() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        // The second CreditSummary value is the amount shown; 150.5 must appear with cents as
        // 150.50.
        val adapter = CreditByCurrencyAdapter(
            activity,
            listOf(
                CreditSummary("BRL", BigDecimal("150.5"), BigDecimal("200"), BigDecimal("49.5")),
                CreditSummary("USD", BigDecimal("12.25"), BigDecimal("12.25"), BigDecimal.ZERO)
            )
        )
        // One holder is created and bound for every position the adapter reports.
        val rows = (0 until adapter.itemCount).map { position ->
            (adapter.onCreateViewHolder(FrameLayout(activity), 0) as CreditByCurrencyViewHolder)
                .also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals(listOf("Brazilian Real", "US Dollar"), rows.map { it.currencyTypeView.text.toString() })
        // In the US English locale, BRL is written with "R$" and USD with "$".
        assertEquals(listOf("R$150.50", "$12.25"), rows.map { it.amountView.text.toString() })
    }
}
