/*
 * Shows a list of amenities as a two-column grid inside a frame. Construction inflates the layout
 * and attaches the grid adapter, which shows at most six entries. Assigning amenities hands the
 * same list to both nested adapters but refreshes only the grid one. setTitle writes into the
 * inflated layout, so it relies on the binding created during construction.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AmenitiesDetailItemBinding
import br.com.drarerio.databinding.AmenitiesViewBinding
import br.com.drarerio.databinding.AmenityViewBinding
import hurb.com.domain.offer.model.Amenities
import app.ui.components.AmenityDetailViewHolder
import app.ui.components.AmenityViewHolder

class AmenitiesView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	private lateinit var binding: AmenitiesViewBinding

	/**
	 * The setter pushes the new list into both adapters before storing it. The grid draws from the
	 * adapter's own reference, not from this field.
	 */
	var amenities: List<Amenities> = ArrayList()
		set(value) {
			adapterAmenity.setItems(value)
			adapterAmenities.setItems(value)
			adapterAmenity.notifyDataSetChanged()
			field = value
		}

	/**
	 * These lazy delegates must stay declared above init. Delegates are created in declaration
	 * order, and setupRecyclerView reads adapterAmenity during init, so moving them below would
	 * hit an uninitialized delegate.
	 */
	val adapterAmenity: AmenityAdapter by lazy { AmenityAdapter(context) }
	private val adapterAmenities: AmenitiesAdapter by lazy {
		AmenitiesAdapter(context)
	}

	init {
		setupRecyclerView()

	}

	private fun setupRecyclerView() {
		// Inflating with attachToParent true adds the layout as this frame's child. binding must
		// be set here before setTitle can use it.
		binding = AmenitiesViewBinding.inflate(LayoutInflater.from(context), this, true)
		binding.mainRecyclerView.layoutManager = GridLayoutManager(context, 2)
		binding.mainRecyclerView.adapter = adapterAmenity
	}

	class AmenityAdapter(
		private val context: Context, private var amenities: List<Amenities> = ArrayList(),
	) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		override fun getItemCount(): Int {
			// Caps the grid at six cells. For example, nine amenities give six items in three rows
			// of two, while four amenities give four items.
			return minOf(amenities.size, 6)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
			val binding = AmenityViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return AmenityViewHolder(binding)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			// The cast holds because onCreateViewHolder only ever builds AmenityViewHolder.
			bindItem((holder as AmenityViewHolder), position)
		}

		fun bindItem(holder: AmenityViewHolder, position: Int) {
			amenities[position].let {
				holder.bind(it)
			}
		}

		fun setItems(items: List<Amenities>) {
			this.amenities = items
		}
	}

	fun setTitle(title: String) {
		binding.tvTitle.text = title
	}

	class AmenitiesAdapter(
		private val context: Context, private var amenities: List<Amenities> = ArrayList(),
	) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		override fun getItemCount(): Int {
			return amenities.size
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityDetailViewHolder {
			val binding = AmenitiesDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return AmenityDetailViewHolder(binding)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			bindItem((holder as AmenityDetailViewHolder), position)
		}

		fun bindItem(holder: AmenityDetailViewHolder, position: Int) {
			amenities[position].let {
				holder.bind(it)
			}
		}

		fun setItems(items: List<Amenities>) {
			this.amenities = items
		}
	}
}
