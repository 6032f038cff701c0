/*
 * Shows reward nights as cards with radio buttons and keeps one of them selected. A tap on a card
 * or on its radio button goes to selectHolder. That method unchecks the previously selected
 * holder, toggles the tapped one, remembers it and passes its night to onNightSelected.
 * getSelectedIndex converts the remembered holder back into a position in nights.
 */
package app.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.RewardNightViewHolder
import br.com.drarerio.databinding.CheckoutRewardsNightsItemBinding
import hurb.com.domain.profile.model.RewardNight

class RewardNightsAdapter(
        private val nights: List<RewardNight>,
        private val onNightSelected: (RewardNight) -> Unit
) : RecyclerView.Adapter<RewardNightViewHolder>() {

    /**
     * Stores the selected view holder itself rather than its position, and getSelectedIndex looks
     * up that holder's night in nights.
     */
    private var selectedHolder: RewardNightViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardNightViewHolder {
        val ui = CheckoutRewardsNightsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RewardNightViewHolder(ui)
    }

    override fun onBindViewHolder(holder: RewardNightViewHolder, position: Int) {
        holder.bind(nights[position], position)

        with(holder) {
            cardView.setOnClickListener { onButtonClicked(holder) }
            radioButton.setOnClickListener { onCheckClicked(holder) }
        }
    }

    private fun onButtonClicked(holder: RewardNightViewHolder) = selectHolder(holder)

    private fun onCheckClicked(holder: RewardNightViewHolder) = selectHolder(holder)

    private fun selectHolder(holder: RewardNightViewHolder) {

        // Toggle off the previously selected night when another one is chosen
        if (holder != selectedHolder) {
            if (selectedHolder?.radioButton?.isChecked == true) {
                selectedHolder?.toggleSelection()
            }
        }

        holder.toggleSelection()
        selectedHolder = holder

        // The callback runs on every tap, including a repeat tap on the same holder. It is skipped
        // when the holder has no rewardNight.
        holder.rewardNight?.let(onNightSelected::invoke)
    }

    override fun getItemCount() = nights.size

    /**
     * Every position gets its own view type, so a holder is only ever reused for the same
     * position. This keeps selectedHolder tied to a single night.
     */
    override fun getItemViewType(position: Int) = position

    fun getSelectedIndex(): Int? {
        // indexOf returns -1 when there is no selected holder or its night is not in the list, and
        // that case is returned as null.
        val index = nights.indexOf(selectedHolder?.rewardNight)

        return if (index != -1) index else null
    }
}
