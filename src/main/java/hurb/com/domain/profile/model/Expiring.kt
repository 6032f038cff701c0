/*
 * Pairs a BigDecimal amount with its limit date, kept as text.
 */
package hurb.com.domain.profile.model

import java.math.BigDecimal

data class Expiring(
    val amount: BigDecimal,
    val limitDate: String) {
}
