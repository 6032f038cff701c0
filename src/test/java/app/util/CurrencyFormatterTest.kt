/*
 * Checks currency formatting through both the object call and the BigDecimal extension. The
 * default locale is set to US before each test and put back after it, so grouping and decimal
 * marks are predictable.
 */
package app.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

class CurrencyFormatterTest {
    /**
     * Read when the test instance is built, before useUsLocale runs, so restoreLocale puts back
     * the locale in use before the test.
     */
    private val deviceLocale = Locale.getDefault()

    @Before
    fun useUsLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun theStoreCurrencyIsShownWithTheDeviceLocalesGrouping() {
        assertEquals("R$1,234.56", CurrencyFormatter.formatCurrency(BigDecimal("1234.56"), 2, "BRL"))
        assertEquals("€1,234.56", BigDecimal("1234.56").formatCurrency(2, "EUR"))
    }

    @Test
    fun withoutFractionDigitsCentsAreRoundedHalfEven() {
        // 12.50 rounds down to 12 and 13.50 rounds up to 14, because a half goes to the even
        // neighbour.
        assertEquals("$12", BigDecimal("12.50").formatCurrency(0, "USD"))
        assertEquals("$14", BigDecimal("13.50").formatCurrency(0, "USD"))
        assertEquals("$13", BigDecimal("12.99").formatCurrency(0, "USD"))
    }
}
