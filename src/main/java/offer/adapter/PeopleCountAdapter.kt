/*
 * Shows count radio options and reports the chosen people count through onSelected. Each option
 * offers a multiple of peopleStep people at the same multiple of priceStep. Binding derives both
 * values from the position and auto-selects the first option once. Clicks on the radio button and
 * on the whole row both go through select, which checks the new row, asks the old selected row to
 * rebind and records the new position.
 */
package offer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.ItemOptionPeopleCountBinding
import app.util.formatCurrency

class PeopleCountAdapter(
    private val context: Context,
    private val peopleStep: Int,
    private val priceStep: Int,
    private val count: Int,
    private val onSelected: (Int) -> Unit,
) : RecyclerView.Adapter<PeopleCountAdapter.PeopleCountViewHolder>() {

    /**
     * Adapter position of the checked option. It stays NO_POSITION until the first bind of
     * position 0 selects that row.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    class PeopleCountViewHolder(binding: ItemOptionPeopleCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val peopleCountView: TextView = binding.peopleCountTextView
        val optionPriceView: TextView = binding.optionPriceTextView
        val radioButton: RadioButton = binding.radioButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleCountViewHolder =
        PeopleCountViewHolder(
            ItemOptionPeopleCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun getItemCount(): Int = count

    fun select(holder: PeopleCountViewHolder, peopleCount: Int) {
        onSelected.invoke(peopleCount)
        holder.radioButton.isChecked = true
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // The rebind happens after selectedPosition is updated below, so onBindViewHolder then
            // unchecks the old row.
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = holder.bindingAdapterPosition
    }

    override fun onBindViewHolder(holder: PeopleCountViewHolder, position: Int) {
        // Position 2 with peopleStep 2 and priceStep 150 gives 6 people at 450.
        val peopleCount = peopleStep * (position + 1)
        val priceCount = priceStep * (position + 1)
        holder.peopleCountView.text = context.getString(R.string.tx_people)
        if (peopleCount > 1) {
            val peoplesStr = context.getString(R.string.tx_peoples)
            holder.peopleCountView.text = String.format(peoplesStr, peopleCount)
        }
        holder.optionPriceView.text = priceCount.toBigDecimal().formatCurrency()
        holder.radioButton.isChecked = selectedPosition == position

        // The first option starts selected.
        if (selectedPosition == RecyclerView.NO_POSITION && position == 0) {
            select(holder, peopleCount)
        }

        holder.radioButton.setOnClickListener {
            select(holder, peopleCount)
        }

        holder.itemView.setOnClickListener {
            select(holder, peopleCount)
        }
    }
}
