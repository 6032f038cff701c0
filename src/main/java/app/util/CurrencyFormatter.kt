package app.util

import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import com.orhanobut.hawk.Hawk
import hurb.com.domain.appconfig.model.StoreContentConfig
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    /**
     * Formats a currency value to string.
     *
     * @param decimal the currency amount to format
     * @param maxFractionDigits the max size of decimal separation
     * @param currencyCode refers to the currency abbreviation like BRL, USD, EUR, etc.
     * @return the formatted string
     */
    fun formatCurrency(
        decimal: BigDecimal,
        maxFractionDigits: Int = 0,
        currencyCode: String? = getStoreContentConfig()?.currency?.id
    ): String {
        // The currency code argument defaults to the store configuration's currency when the
        // caller gives none.
        val formatter =
            NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                // The default of 0 drops cents, e.g. 12.99 may show rounded to 13.
                maximumFractionDigits = maxFractionDigits

                // An invalid currency code is reported and the default currency is kept
                try {
                    // An unknown or null code throws here; the locale's own currency then stays in
                    // place and formatting still proceeds.
                    currency = Currency.getInstance(currencyCode)
                } catch (e: Exception) {
                    ErrorReporter.instance.report(
                        params = hashMapOf(
                            BundleKey.CURRENCY_CODE.value to currencyCode.toString(),
                            BundleKey.MAXIMUM_FRACTION_DIGITS.value to maxFractionDigits.toString(),
                            BundleKey.ERROR_MESSAGE.value to (e.localizedMessage ?: ""),
                        ),
                        apiErrorKey = ApiRequestType.INVALID_CURRENCY_CODE.value
                    )
                }
            }

        // Symbol and grouping follow the device locale even when the currency comes from the
        // store.
        return formatter.format(decimal)
    }

    /**
     * Resolves a [StoreContentConfig] instance from
     * provider utility method.
     *
     * @return the store configuration instance
     */
    fun getStoreContentConfig(): StoreContentConfig? =
        Hawk.get<StoreContentConfig?>("STORE_CONTENT_KEY")

    fun toBigDecimal(value: Double) = BigDecimal(value)
}

fun BigDecimal.formatCurrency(scale: Int = 0, currency: String? = CurrencyFormatter.getStoreContentConfig()?.currency?.id): String =
    CurrencyFormatter.formatCurrency(this, scale, currency)
