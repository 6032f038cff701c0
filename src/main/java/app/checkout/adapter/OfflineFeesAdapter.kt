/*
 * Lists offline fees, each row showing the fee's name and its value. When a converted amount
 * exists and its currency differs from originalCurrency, the row shows the converted amount
 * followed by an asterisk, with the original amount in parentheses in a separate view. In every
 * other case the row shows only the original amount. Both amounts are formatted with two decimals,
 * and rows do not respond to clicks.
 */
package app.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.OfflineFeeViewHolder
import app.util.formatCurrency
import br.com.drarerio.databinding.OfflineFeesItemBinding
import hurb.com.domain.profile.model.OfflineFees

class OfflineFeesAdapter(
    private val context: Context,
    private val fees: List<OfflineFees>
) : RecyclerView.Adapter<OfflineFeeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineFeeViewHolder {
        val ui = OfflineFeesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfflineFeeViewHolder(ui)
    }

    override fun onBindViewHolder(holder: OfflineFeeViewHolder, position: Int) {
        with(fees[position]) {
            holder.feeLabelView.text = name

            // If amount is null, the chain yields null and the run block below shows the original
            // amount instead. Because also returns its non-null receiver, that fallback runs only
            // in the null case.
            amount?.toDouble()?.also {
                // When the two currencies match, the converted value is ignored and the original
                // amount is shown.
                if (currency == originalCurrency) {
                    holder.feeValueView.text = originalAmount?.toBigDecimal()
                            ?.formatCurrency(scale = 2, currency = originalCurrency)
                } else {
                    // Converted amount is marked with an asterisk, the original one is shown in parentheses
                    holder.feeValueView.text = it.toBigDecimal()
                            .formatCurrency(scale = 2, currency = currency) + "*"

                    holder.currencyView.text =
                        "(${originalAmount?.toBigDecimal()
                            ?.formatCurrency(scale = 2, currency = originalCurrency)})"
                }
            } ?: run {
                holder.feeValueView.text = originalAmount?.toBigDecimal()
                        ?.formatCurrency(scale = 2, currency = originalCurrency)
            }
        }
    }

    override fun getItemCount() = fees.size
}
