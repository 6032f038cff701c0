/*
 * Describes one installment option for a cart payment; the class is open to subclasses.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

/**
 * The id defaults to 0, not null; isSelected is read-only.
 */
open class CartInstallments(
    var id: Int? = 0,
    var amount: String? = null,
    var interestRate: Double? = null,
    var interestAmount: Double? = null,
    var totalAmount: String? = null,
    var description: String? = null,
    val isSelected: Boolean = false
) : Serializable
