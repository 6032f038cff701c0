/*
 * Shows NavigationOption labels as buttons and keeps one holder marked as selected through color
 * animations. Binding selects the item whose CMS page slug equals selectedSlug or, with no slug,
 * position 0. A click reports the item through onItemClick, then moves the selection. selectedSlug
 * and selectedHolder are the state shared between binding and clicks.
 */
package app.garnorex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.GarnoRexBarItemBinding
import app.util.AppStringUtils.parseCmsPage
import hurb.com.domain.hotel.model.NavigationOption

class GarnoRexAdapter(
	private val context: Context,
	private var items: List<NavigationOption> = arrayListOf(),
	private val onItemClick: (NavigationOption) -> Unit
) : RecyclerView.Adapter<GarnoRexViewHolder>() {
	
	private var selectedSlug: String? = null
	private var selectedHolder: GarnoRexViewHolder? = null
	
	/**
	 * Animates the new holder forward and the previous one back before recording the new one as
	 * selected.
	 */
	private fun selectHolder(holder: GarnoRexViewHolder) {
		holder.startAnimations()
		selectedHolder?.reverseAnimations()
		selectedHolder = holder
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarnoRexViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = GarnoRexBarItemBinding.inflate(inflater, parent, false)
		return GarnoRexViewHolder(binding)
	}
	
	override fun getItemCount(): Int = items.size
	
	fun setItems(items: List<NavigationOption>) {
		this.items = items
	}
	
	fun getSelectedSlug(): String? = this.selectedSlug
	
	/**
	 * Giving each position its own view type means RecyclerView reuses a holder only for the
	 * position it was created for.
	 */
	override fun getItemViewType(position: Int) = position
	
	fun setSelectedSlug(slug: String?) {
		this.selectedSlug = slug
	}
	
	override fun onBindViewHolder(
		holder: GarnoRexViewHolder, position: Int
	) {
		bindItem(holder, position)
	}
	
	fun bindItem(holder: GarnoRexViewHolder, position: Int) {
		selectedSlug?.let {
			if (selectedHolder != holder) {
				// A holder that is already selected is skipped, so rebinding it does not restart
				// its animation.
				if (items[position].url.parseCmsPage()?.slug == selectedSlug)
					selectHolder(holder)
			}
		} ?: run {
			// Without a selected slug the first item is selected by default
			if (selectedHolder == null && position == 0) {
				selectHolder(holder)
			}
		}
		
		holder.binding.btProduct.setOnClickListener {
			if (selectedHolder == holder) return@setOnClickListener
			onItemClick(items[position])
			selectedHolder?.reverseAnimations()
			selectHolder(holder)
		}
		holder.bind(items[position])
	}
}
