/*
 * Lists taxes as rows of a label and a value. A null list is treated as empty, so no rows are
 * shown. Each label gets ": " added after it, and each amount is formatted with formatCurrency
 * using the argument 2.
 */
package app.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.formatCurrency
import br.com.drarerio.databinding.AdapterItemTaxBinding
import hurb.com.domain.checkout.model.Tax

class TaxAdapter(
    private var context: Context,
    private var taxes: ArrayList<Tax>?
) : RecyclerView.Adapter<TaxAdapter.TaxViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val ui = AdapterItemTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(ui)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        bindTax(holder, position)
    }

    private fun bindTax(holder: TaxViewHolder, position: Int) {
        // For example, a label of "Fee" is shown as "Fee: ".
        holder.labelView?.text = taxes?.get(position)?.label + ": "
        // If the tax's amount is null, the safe calls produce null and the value view gets no
        // formatted text.
        holder.valueView?.text = taxes?.get(position)?.amount?.formatCurrency(2)
    }

    /**
     * A null list counts as zero items, so bindTax is only called for positions that exist in the
     * list.
     */
    override fun getItemCount(): Int = taxes?.size ?: 0

    /**
     * Both view references are copied from the binding once, and their private setters mean only
     * the holder itself can change them.
     */
    class TaxViewHolder(binding: AdapterItemTaxBinding) : RecyclerView.ViewHolder(binding.root) {
        var labelView: TextView? = binding.taxLabelText
            private set
        var valueView: TextView? = binding.taxValueText
            private set
    }
}
