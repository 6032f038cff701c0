/*
 * Copies a tax's label and BigDecimal amount, both optional, into the domain Tax model.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.Tax
import java.math.BigDecimal

data class TaxResponse(
   var label: String? = null,
   var amount : BigDecimal? = null
){
    fun toTax(): Tax {
        return Tax(label, amount)
    }
}
