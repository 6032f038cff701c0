/*
 * Fills an incentive card from a home item: the icon image, the title, the description, and an
 * icon content description built from the title. Unlike the hero card, the text is written
 * whatever its value, so an empty title or description shows as empty.
 */
package home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.loadDefault
import br.com.drarerio.R
import br.com.drarerio.databinding.IncentivesItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class IncentivesViewHolder(private val binding: IncentivesItemBinding) :
    BaseViewHolder<Item>(binding.root) {

    override fun bind(item: Item) {

        setItem(item)

        getItem()?.let {

            binding.icIncentives.loadDefault(it.image)
            binding.title.text = it.title
            binding.description.text = it.description
            binding.icIncentives.contentDescription =
                itemView.context.getString(R.string.tx_incentives, it.title)
        }
    }

    companion object {
        const val SPAN_COUNT = 8
        fun create(group: ViewGroup) = IncentivesViewHolder(
            IncentivesItemBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
        )
    }
}
