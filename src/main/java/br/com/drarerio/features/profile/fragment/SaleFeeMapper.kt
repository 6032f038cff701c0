/*
 * Maps an item to its sale fee, using zero when the fee is null.
 */
package br.com.drarerio.features.profile.fragment

import hurb.com.domain.profile.model.Item
import java.math.BigDecimal

internal object SaleFeeMapper : (Item) -> BigDecimal {
    override fun invoke(item: Item): BigDecimal = item.saleFee ?: BigDecimal.valueOf(0L)
}
