/*
 * Shows one ticket option in a list row and reports taps on its buy button. The create factory
 * inflates the row and supplies the content manager that bind needs for the currency symbol. A tap
 * emits the bound TicketOptions on clicks.
 */
package ticket

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setGone
import br.com.drarerio.databinding.TicketGlobickOptionItemBinding
import base.BaseViewHolder
import hurb.com.domain.ticket.model.TicketOptions
import hurb.com.network.remote.IContentManager

/**
 * TicketOptionViewHolder
 * representa um ticket
 **/
open class TicketOptionViewHolder(private val binding: TicketGlobickOptionItemBinding)
	: BaseViewHolder<Any?>(binding.root) {

	init {
		// Emits only when the current item is a non-null TicketOptions; a non-null item of another
		// type makes the cast throw.
		binding.btBuy.setOnClickListener {
			(item as TicketOptions?)?.apply {
				clicks.onNext(this)
			}
		}
		binding.txItemLabel.apply {
			text = text.toString().lowercase()
		}
	}

    /**
     * Must be set before bind runs or reading it throws; create sets it.
     */
    lateinit var contentManager: IContentManager

	@SuppressLint("SetTextI18n")
	open fun bind(item: TicketOptions?) {

        setItem(item)
        (getItem() as TicketOptions?)?.apply {
            binding.tvTitle.text = name
            binding.tvPriceCurrency.text = contentManager.storeContent?.currency?.symbol.orEmpty()
            // The amount is cut to a whole number, so 49.9 shows as 49; a null price leaves the
            // text empty.
            binding.tvPrice.text = price?.run {
                amount.toInt().toString()
            } ?: ""
        }

        binding.txItemLabel.setGone()
        binding.tvPriceCurrency.setGone()
        binding.tvPrice.setGone()

    }

    companion object Factory {
		@SuppressLint("InflateParams")
		fun create(parent: ViewGroup, contentManager: IContentManager) : TicketOptionViewHolder {

			val binding = TicketGlobickOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            val holder = TicketOptionViewHolder(binding)
            holder.contentManager = contentManager
            return holder
        }
    }
}
