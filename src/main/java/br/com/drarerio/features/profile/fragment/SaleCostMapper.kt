/*
 * Maps an item to its sale cost, using zero when the cost is null.
 */
package br.com.drarerio.features.profile.fragment

import hurb.com.domain.profile.model.Item
import java.math.BigDecimal

internal object SaleCostMapper : (Item) -> BigDecimal {
    override fun invoke(item: Item): BigDecimal = item.saleCost ?: BigDecimal.valueOf(0L)
}
