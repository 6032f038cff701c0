/*
 * Describes one installment option from the cart response and converts it to the domain
 * CartInstallments.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.CartInstallments

open class CartInstallmentsResponse(
	var id: Int? = 0,
	var amount: String? = null,
	var interestRate: Double? = null,
	var interestAmount: Double? = null,
	var totalAmount: String? = null,
	var description: String? = null,
	val isSelected: Boolean? = null
) {
	/**
	 * A null isSelected becomes false. All other fields, nulls included, copy across unchanged.
	 */
	fun toCartInstallments(): CartInstallments {
		return CartInstallments(
			id = this.id,
			amount = this.amount,
			interestRate = this.interestRate,
			interestAmount = this.interestAmount,
			totalAmount = this.totalAmount,
			description = this.description,
			isSelected = this.isSelected ?: false
		)
	}
}
