/*
 * Shows Language items as spinner rows holding only the name. The holder's listener passes its
 * current item to clickSubject(). The adapter subscribes to each holder's clicks() and pushes
 * (position, item) pairs into itemSelections(). Those subscriptions are kept in disposables().
 */
package app.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import br.com.drarerio.databinding.SpinnerCustomLayoutBinding
import hurb.com.domain.appconfig.model.Language
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseListAdapter
import base.BaseViewHolder

class LanguageAdapter : BaseListAdapter<Language, LanguageAdapter.LanguageViewHolder>(diffCallback)
{
    override fun onCreateViewHolder(parent: ViewGroup): LanguageViewHolder
    {
        // bindingAdapterPosition is read when the click happens, so it follows the holder through
        // moves and reuse.
        return LanguageViewHolder.create(parent)
                .apply {
                    // Forward each click together with the holder's position
                    clicks().subscribe { itemSelections().onNext(Pair(bindingAdapterPosition, it)) }
                        .addTo(disposables())
                }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int)
    {
        holder.bindItem(position)
    }

    private fun LanguageViewHolder.bindItem(position: Int)
    {
        val item = getItem(position)
        bind(item)
    }

    class LanguageViewHolder(private val binding: SpinnerCustomLayoutBinding) : BaseViewHolder<Language>(binding.root)
    {
        init
        {
            itemView.applyClick(this)
        }

        companion object
        {
            private fun View.applyClick(holder: LanguageViewHolder)
            {
                setOnClickListener {
                    // When no item has been bound yet and currentItem() is null, the click emits
                    // nothing.
                    holder.currentItem()?.let { holder.clickSubject().onNext(it)}
                }
            }

            fun create(parent: ViewGroup): LanguageViewHolder
            {
                val binding = SpinnerCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return LanguageViewHolder(binding)
            }
        }

        override fun bind(language: Language)
        {
            // The item must be stored before the text is set, because both the text and later
            // clicks read it back through currentItem().
            setCurrentItem(language)

            currentItem()?.let {
                binding.itemName.text = it.name
            }
        }
    }

    companion object
    {
        private val diffCallback = object : DiffUtil.ItemCallback<Language>()
        {
            override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.id == newItem.id

            // Contents compare only ids, so a language whose name changes under the same id counts
            // as unchanged, and its row keeps the old text.
            override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem.id == newItem.id
        }
    }
}
