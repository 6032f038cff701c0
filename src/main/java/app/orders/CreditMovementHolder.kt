/*
 * Shows one credit balance movement in a list row. create inflates the row binding without
 * attaching it to the parent. bindBalance stores the Balance as the holder's item and fills the
 * date, the description, optional expiry text and the amount formatted to two decimals in the
 * given currency.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.AdapterCreditMovementItemBinding
import hurb.com.domain.profile.model.Balance
import app.util.CurrencyFormatter.formatCurrency
import app.util.setVisible as visible

class CreditMovementHolder(private val binding: AdapterCreditMovementItemBinding) :
    BaseViewHolder<Any?>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CreditMovementHolder {
            val binding = AdapterCreditMovementItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CreditMovementHolder(binding)
        }
    }

    fun bindBalance(balance: Balance, currency: String?) {
        this.item = balance
        val item = this.item as Balance?

        item?.let {
            binding.tvCreditReceivedDate.text = it.date
            binding.tvCreditInfoText.text = it.description
            // The expiry view is made visible only when expirationDate is non-null. Otherwise its
            // text becomes null and its visibility is left unchanged.
            binding.tvCreditExpiredText.text = it.expirationDate?.let {
                binding.tvCreditExpiredText.visible()
                String.format(itemView.context.getString(R.string.expires_in_tx), it)
            }
            binding.tvCreditValue.text = formatCurrency(it.amount, 2, currency)
        }
    }
}
