package app.util

import java.util.Currency
import java.util.Locale

/**
 * Display names of the ISO 4217 codes credits are held in, in the device language (BRL gives
 * "Brazilian Real" in English, "Real brasileiro" in Portuguese).
 */
object CurrencyNames {
    fun getName(code: String): String = Currency.getInstance(code).getDisplayName(Locale.getDefault())
}
