package utils

import java.util.Currency
import java.util.Locale

/**
 * The symbol of a currency code in the device locale, e.g. "R$" for BRL; an unknown code is shown
 * as given.
 */
fun currencySymbol(currencyCode: String?): String = try {
    Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
} catch (e: Exception) {
    currencyCode.orEmpty()
}
