package app.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.VoucherPackageRegulationItemBinding

/**
 * One rule of a package voucher; the adapter sets its title and click.
 */
class RegulationViewHolder(binding: VoucherPackageRegulationItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val ruleTitle: TextView = binding.ruleTitle
}
