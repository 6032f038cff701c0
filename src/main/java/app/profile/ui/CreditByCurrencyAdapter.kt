/*
 * Shows one row per CreditSummary from the list given at construction. Each row shows the
 * currency's display name and its available amount, formatted through CurrencyFormatter in that
 * same currency.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.CreditByCurrencyViewHolder
import app.util.CurrencyFormatter
import app.util.CurrencyNames
import br.com.drarerio.databinding.AdapterCreditByCurrencyItemBinding
import hurb.com.domain.profile.model.CreditSummary

class CreditByCurrencyAdapter(
    private val context: Context,
    val items: List<CreditSummary>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items is read directly on every count and bind, so a change to the caller's list only shows
     * after a notify call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = AdapterCreditByCurrencyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreditByCurrencyViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CreditByCurrencyViewHolder, and
        // the view type is ignored.
        val creditHolder = holder as CreditByCurrencyViewHolder
        val creditSummary = items[position]
        creditHolder.apply {
            currencyTypeView.text = CurrencyNames.getName(creditSummary.currency)
            // The same currency value is used both to look up the name above and to format the
            // amount, so both texts of a row always agree.
            amountView.text = CurrencyFormatter.formatCurrency(creditSummary.availableAmount, 2, creditSummary.currency)
        }
    }
}
