/*
 * Binds one search suggestion row: the suggestion text with a 16dp category icon, a section title
 * shown only on the first row, and a click callback that reports the bound suggestion. For hotel
 * suggestions that carry both dates, it also shows a date range and a guest count.
 * getCategoryDisplay turns the category into an icon and a title. The title is replaced by the
 * latest-searches text when isSavedSearch is set.
 */
package app.suggestion

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.DateHelper
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.AdapterItemSuggestionBinding
import hurb.com.domain.search.model.Product
import hurb.com.domain.suggestion.model.GenericSuggestion

class SuggestionViewHolder(
        private val binding: AdapterItemSuggestionBinding,
        private val onItemClick: (genericSuggestion: GenericSuggestion?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(genericSuggestion: GenericSuggestion?, position: Int, isSavedSearch: Boolean) {
        // Hide the title and then show it only at position 0, because holders are recycled and a
        // holder first bound at row 0 would otherwise keep its title.
        binding.txSuggestionTitle.setGone()
        if (position == 0) {
            binding.txSuggestionTitle.setVisible()
        }

        // The text is set on every row, even where the title stays hidden. Saved searches ignore
        // the category title.
        binding.txSuggestionTitle.text =
                if (isSavedSearch) itemView.context.getString(R.string.suggestion_title_latest_searches)
                else getCategoryDisplay(genericSuggestion?.category).second

        binding.txSuggestion.text = genericSuggestion?.text

        with(binding.txSuggestion) {
            val icon = ContextCompat.getDrawable(itemView.context, getCategoryDisplay(genericSuggestion?.category).first)
            // setCompoundDrawables draws using the drawable's own bounds, so the icon is sized
            // here to a 16dp square. The safe call skips the icon when no drawable is returned.
            icon?.setBounds(
                    0,
                    0,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_16dp),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_16dp)
            )
            setCompoundDrawables(icon, null, null, null)
        }

        binding.run {
            // The listener is set again on each bind, so a recycled row reports its current
            // suggestion.
            clSuggestion.setOnClickListener {
                onItemClick.invoke(genericSuggestion)
            }
        }

        // Reset the date row before deciding, so a recycled hotel row doesn't keep stale dates.
        binding.clDateGuest.visibility = View.GONE

        val checkin = genericSuggestion?.checkin
        val checkout = genericSuggestion?.checkout

        // Both dates must be non-empty and the type must match Product.Hotel.asString(). For
        // example, a hotel suggestion with a checkin but an empty checkout shows no date row.
        val isHotelAndHasDates = !checkin.isNullOrEmpty() &&
                !checkout.isNullOrEmpty() &&
                genericSuggestion?.suggestionType == Product.Hotel.asString()

        if (isHotelAndHasDates) {
            val checkinDate = DateHelper.longDateFormat.format(DateHelper.parseLocalizedDate(genericSuggestion?.checkin)?.time)
            val checkoutDate = DateHelper.longDateFormat.format(DateHelper.parseLocalizedDate(genericSuggestion?.checkout)?.time)
            // The two dates are parsed, formatted with longDateFormat and joined as "checkin -
            // checkout".
            binding.datesText.text = "%s - %s".format(checkinDate, checkoutDate)
            // The plural form is chosen from the guest count, with null counted as 0. The guest
            // value is also the format argument.
            binding.roomsPeople.text =
                    itemView.context.resources.getQuantityString(
                            R.plurals.hotel_people,
                            (genericSuggestion?.guest ?: 0),
                            (genericSuggestion?.guest)
                    )

            binding.clDateGuest.setVisible()
        }

    }

    // Icon and section title shown for a suggestion category.
    private fun getCategoryDisplay(category: String?) =
            when (category) {
                "ticket" -> Pair(R.drawable.ic_suggestion_ticket, itemView.context.getString(R.string.suggestion_title_ticket))
                "tag" -> Pair(R.drawable.ic_suggestion_tag, itemView.context.getString(R.string.suggestion_title_tags))
                "hotel" -> Pair(R.drawable.ic_suggestion_hotel, itemView.context.getString(R.string.suggestion_title_hotel))
                "package", "offer" -> Pair(R.drawable.ic_suggestion_offer, itemView.context.getString(R.string.suggestion_title_package))
                else -> Pair(R.drawable.ic_suggestion_pin, itemView.context.getString(R.string.suggestion_title_destinations))
            }

}
