/*
 * Shows one reward night as a selectable card. bind fills the title and subtitle, and
 * toggleSelection flips a local flag that drives both the radio button and the card's stroke
 * color.
 */
package checkout

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutRewardsNightsItemBinding
import com.google.android.material.card.MaterialCardView
import hurb.com.domain.profile.model.RewardNight
import app.util.formatCurrency
import app.util.UiUtils.getColor

class RewardNightViewHolder(binding: CheckoutRewardsNightsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Callers can read which night a row shows, but only bind assigns it.
     */
    var rewardNight: RewardNight? = null
        private set
    /**
     * Selection is tracked here rather than read back from the radio button, and each toggle
     * inverts it.
     */
    private var selected = false

    private val titleView: TextView = binding.tvRewardsNightsTitle
    private val subtitleView: TextView = binding.tvRewardsNightsSubtitle
    val radioButton: RadioButton = binding.rbRewardsNightsButton
    val cardView: MaterialCardView = binding.cvRewardsNightsItem

    fun bind(rewardNight: RewardNight, pos: Int) {
        this.rewardNight = rewardNight
        // Titles are one-based, so position 0 passes 1 to the title string.
        titleView.text = itemView.context.getString(
            R.string.rewards_checkout_nights_item_title,
            pos + 1
        )

        // The average value goes through its string form into a BigDecimal and is formatted with
        // two decimals.
        subtitleView.text = itemView.context.getString(
            R.string.rewards_checkout_nights_item_subtitle,
            rewardNight.averageValue.toString().toBigDecimal().formatCurrency(2)
        )

    }

    fun toggleSelection() {
        selected = !selected
        radioButton.isChecked = selected
        updateStroke(selected)
    }

    /**
     * A selected card gets the primary border color, and an unselected one gets a transparent
     * stroke.
     */
    private fun updateStroke(withStroke: Boolean) {
        cardView.strokeColor = getColor(
            itemView.context,
            if (withStroke) R.color.border_primary else hurb.com.domain.R.color.transparent
        )
    }
}
