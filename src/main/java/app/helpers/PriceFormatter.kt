/*
 * Formats a nullable BigDecimal as currency, treating null as zero.
 */
package app.helpers

import app.util.formatCurrency
import java.math.BigDecimal

object PriceFormatter {
    fun formatPrice(price: BigDecimal?): String {
        val safePrice = price ?: BigDecimal.ZERO

        return safePrice.formatCurrency()
    }
}
