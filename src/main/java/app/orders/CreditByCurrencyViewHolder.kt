/*
 * Exposes the currency-type and amount text views of one credit row, pulled from the binding once
 * when the holder is created.
 */
package app.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AdapterCreditByCurrencyItemBinding

class CreditByCurrencyViewHolder(binding: AdapterCreditByCurrencyItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val currencyTypeView: TextView = binding.tvCurrencyTypeValue
    val amountView: TextView = binding.tvCurrencyAmountValue
}
