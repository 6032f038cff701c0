/*
 * Shows Currency items as spinner rows that read "name (id)". The holder's click listener passes
 * its current item to clickSubject(). The adapter subscribes to each holder's clicks() and emits
 * (position, item) pairs on itemSelections(). Those subscriptions are added to disposables().
 * DiffUtil matches rows by id.
 */
package app.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import br.com.drarerio.databinding.SpinnerCustomLayoutBinding
import hurb.com.domain.appconfig.model.Currency
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseListAdapter
import base.BaseViewHolder

class CurrencyAdapter : BaseListAdapter<Currency, CurrencyAdapter.CurrencyViewHolder>(diffCallback)
{
    override fun onCreateViewHolder(parent: ViewGroup): CurrencyViewHolder
    {
        // The lambda reads bindingAdapterPosition each time a click arrives, not when the holder
        // is created, so a moved or reused holder reports its position at that moment.
        return CurrencyViewHolder.create(parent)
                .apply {
                    // Forward each click together with the holder's position
                    clicks().subscribe { itemSelections().onNext(Pair(bindingAdapterPosition, it)) }
                        .addTo(disposables())
                }
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int)
    {
        holder.bindItem(position)
    }

    private fun CurrencyViewHolder.bindItem(position: Int)
    {
        val item = getItem(position)
        bind(item)
    }

    class CurrencyViewHolder(private val binding: SpinnerCustomLayoutBinding) : BaseViewHolder<Currency>(binding.root)
    {
        init
        {
            itemView.applyClick(this)
        }

        companion object
        {
            private fun View.applyClick(holder: CurrencyViewHolder)
            {
                setOnClickListener {
                    // Before the first bind, currentItem() can be null and the tap emits nothing;
                    // after reuse, it emits the last item bound.
                    holder.currentItem()?.let { holder.clickSubject().onNext(it)}
                }
            }

            fun create(parent: ViewGroup): CurrencyViewHolder
            {
                val binding = SpinnerCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return CurrencyViewHolder(binding)
            }
        }

        override fun bind(currency: Currency)
        {
            setCurrentItem(currency)

            currentItem()?.let {
                // For example, a name of Euro and an id of EUR gives "Euro (EUR)".
                binding.itemName.text = String.format("${it.name} (${it.id})")
            }
        }
    }

    companion object
    {
        private val diffCallback = object : DiffUtil.ItemCallback<Currency>()
        {
            // Identity is the id alone; rows with equal ids then go to areContentsTheSame, which
            // uses equals, to decide on a rebind.
            override fun areItemsTheSame(oldItem: Currency, newItem: Currency) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Currency, newItem: Currency) = oldItem == newItem
        }
    }
}
