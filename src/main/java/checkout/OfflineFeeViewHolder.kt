/*
 * Keeps the label, amount and currency text views of one fee row, so an adapter can fill them
 * without repeating binding lookups.
 */
package checkout

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.OfflineFeesItemBinding

class OfflineFeeViewHolder(binding: OfflineFeesItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val feeLabelView: TextView = binding.tvResortFeeLabel
    val feeValueView: TextView = binding.tvResortFeeValue
    val currencyView: TextView = binding.tvResortFeeByThirdPartiesCurrency
}
