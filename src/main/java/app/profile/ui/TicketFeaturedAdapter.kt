/*
 * Lists ticket features as rows whose root view is itself the text view, with one flag for the
 * whole list choosing the leading icon.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.ListInclusionExclusionTicketBinding
import hurb.com.domain.ticket.model.TicketFeatured

/**
 * What a ticket includes, each line marked with a check, or what it excludes, marked with a cross.
 */
class TicketFeaturedAdapter(
    private val items: List<TicketFeatured>,
    private val excluded: Boolean = false,
) : RecyclerView.Adapter<TicketFeaturedAdapter.FeaturedHolder>() {

    class FeaturedHolder(val binding: ListInclusionExclusionTicketBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeaturedHolder(ListInclusionExclusionTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeaturedHolder, position: Int) {
        holder.binding.root.text = items[position].name
        /**
         * The relative start slot puts the icon before the text in either layout direction, and
         * the zeros clear the other three slots, so a recycled row keeps no stale drawable.
         */
        holder.binding.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (excluded) R.drawable.ic_close else R.drawable.ic_check, 0, 0, 0
        )
    }

    override fun getItemCount() = items.size
}
