/*
 * Shows Store items as spinner rows with a name and a flag icon. An adapter-wide enabled flag is
 * copied into each holder before binding. Clicks reach itemSelections() as (position, item) pairs
 * through the holder's clicks(), and the subscriptions are kept in disposables(). The flag icon is
 * a remote image when the store has a flag URL and a bundled drawable otherwise. DiffUtil matches
 * by id and compares contents with equals.
 */
package app.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import br.com.drarerio.R
import br.com.drarerio.databinding.SpinnerCustomLayoutBinding
import app.util.Placement
import app.util.color
import app.util.SupportHelper.getStoreFlagRes
import app.util.TextViewUtils.loadImageInto
import app.util.TextViewUtils.setTintedDrawableAt
import hurb.com.domain.appconfig.model.Store
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseListAdapter
import base.BaseViewHolder

class StoreAdapter : BaseListAdapter<Store, StoreAdapter.StoreViewHolder>(diffCallback)
{
    override fun onCreateViewHolder(parent: ViewGroup): StoreViewHolder
    {
        return StoreViewHolder.create(parent)
                .apply {
                    // Forward each click together with the holder's position
                    clicks().subscribe { itemSelections().onNext(Pair(bindingAdapterPosition, it)) }
                        .addTo(disposables())
                }
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int)
    {
        holder.bindItem(position)
    }

    /**
     * This adapter-wide state is read only in bindItem, so changes show only when rows are
     * rebound.
     */
    private var itemsEnabled = true

    /** Shows the store names enabled or not; the rows stay tappable either way. */
    fun setItemsEnabled(enabled: Boolean)
    {
        itemsEnabled = enabled
        // Every bound row is rebound so that each holder picks up the new value through bindItem.
        notifyDataSetChanged()
    }

    private fun StoreViewHolder.bindItem(position: Int)
    {
        val item = getItem(position)
        // This must be set before bind, because bind reads namesEnabled when it sets isEnabled.
        namesEnabled = itemsEnabled
        bind(item)
    }

    class StoreViewHolder(private val binding: SpinnerCustomLayoutBinding) : BaseViewHolder<Store>(binding.root)
    {
        /**
         * This is set on each bind by the adapter; the default of true applies only until the
         * first bind.
         */
        var namesEnabled = true

        init
        {
            itemView.applyClick(this)
        }

        companion object
        {
            private fun View.applyClick(holder: StoreViewHolder)
            {
                setOnClickListener {
                    // A tap before any bind, with currentItem() null, emits nothing.
                    holder.currentItem()?.let { holder.clickSubject().onNext(it) }
                }
            }

            fun create(parent: ViewGroup): StoreViewHolder
            {
                val binding = SpinnerCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return StoreViewHolder(binding)
            }
        }

        override fun bind(store: Store)
        {
            setCurrentItem(store)

            currentItem()?.let {
                binding.itemName.apply {
                    text = it.name
                    isEnabled = namesEnabled
                    // The color is reset on every bind because holders are reused and a previous
                    // row may have changed it.
                    context.color(R.color.text_primary).let(::setTextColor)
                    // A non-null flag URL is loaded as a 48 by 48 left drawable, scaled with the
                    // screen's densityDpi, with ic_placeholder_store shown meanwhile.
                    it.flag?.let { flagUrl ->
                        loadImageInto(flagUrl,
                                      context,
                                      this,
                                      Placement.Left,
                                      R.drawable.ic_placeholder_store,
                                      48, 48,
                                      resources.displayMetrics.densityDpi)
                    } ?: run {
                        // No remote flag: fall back to the bundled flag for the store id
                        setTintedDrawableAt(it.id.getStoreFlagRes(),
                                            null,
                                            Placement.Left)
                    }
                }
            }
        }
    }

    companion object
    {
        private val diffCallback = object : DiffUtil.ItemCallback<Store>()
        {
            override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.id == newItem.id

            // Equal ids with unequal contents make DiffUtil rebind the row, which refreshes its
            // name and flag.
            override fun areContentsTheSame(oldItem: Store, newItem: Store) = oldItem == newItem
        }
    }
}
