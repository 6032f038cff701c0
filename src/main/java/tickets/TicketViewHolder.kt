/*
 * Fills one ticket card from a UnifiedItem: the image, the name, a subtitle built from destination
 * or city plus country, and a day line. The day line lists the operating days or falls back to the
 * ticket duration. Clicks on the card emit the bound item through onItemClick.
 */
package tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewHolder
import br.com.drarerio.databinding.CustomViewTicketItemBinding
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.AppStringUtils.setDestinationText
import app.util.setGone
import app.util.setVisible

class TicketViewHolder(
    val binding: CustomViewTicketItemBinding
) : BaseViewHolder<UnifiedItem>(binding.root) {

    override fun bind(item: UnifiedItem) {
        this.item = item

        this.item?.let {
            binding.ivTicket.loadWithNullablePlaceholder(it.image)
            binding.tvTittle.text = it.name
            // Destination wins over city when both are present, and the subtitle is hidden only
            // when both are null or blank.
            binding.tvSubtitle.setDestinationText(it.address?.destination ?: it.address?.city, it.address?.country, "ticket")
            it.address?.let {
                val isEmpty = it.destination.isNullOrBlank() && it.city.isNullOrBlank()
                if (isEmpty) {
                    binding.tvSubtitle.setGone()
                }
            }

            bindDays(it)
        }
    }

    private fun bindDays(item: UnifiedItem) {
        // True when there is neither a duration nor a schedule, in which case the day line is
        // hidden.
        val isThereDays = item.quantityDescriptors.ticketDuration.isNullOrBlank() &&
                item.quantityDescriptors.ticketSchedule.isNullOrEmpty()

        if (isThereDays)
            binding.tvDay.setGone()
        else
            binding.tvDay.setVisible()

        var strDays = ""
        item.quantityDescriptors.ticketSchedule?.let {
            for (stringDay in it) {
                // Each schedule entry is mapped to a string resource name, looked up by that name
                // at runtime, and followed by ", ".
                strDays += itemView.context.getString(itemView.resources.getIdentifier(SearchResultItemOperationDays.fromSearchResultItemOperationDays(stringDay).stringId, "string", itemView.context.packageName)) + ", "
            }
        }

        // An empty or missing schedule falls back to the duration text.
        binding.tvDay.text = item.quantityDescriptors.ticketSchedule
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // For days A, B and C the loop builds "A, B, C, ". Dropping two characters gives
                // "A, B, C", and replacing the last separator gives "A, B e C".
                val endString = strDays.dropLast(2)
                StringBuilder(endString).apply {
                    // Joins the last two days with " e " instead of a comma
                    if (it.size > 1) {
                        replace(lastIndexOf(", "), lastIndexOf(", ") + 2, " e ")
                    }
                }.toString()
            }
            ?: item.quantityDescriptors.ticketDuration

    }

    companion object {
        fun create(parent: ViewGroup) = TicketViewHolder(
            CustomViewTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    init {
        itemView.setOnClickListener {
            // A click before any bind emits nothing, because item is still null.
            item?.let { item: UnifiedItem ->
                onItemClick.onNext(item)
            }
        }
    }
}
