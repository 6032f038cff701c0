/*
 * Shows thumbnails in a RecyclerView and sends a tapped thumbnail's position to onItemClick.
 * images and itemType are lateinit, so both must be assigned before the RecyclerView asks for the
 * count or binds an item. setSelectedPosition records which thumbnail is highlighted and redraws
 * the list, and bindThumb applies that choice by dimming every other thumbnail.
 */
package app.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader.loadWithPlaceholder
import br.com.drarerio.R
import br.com.drarerio.databinding.HorizontalThumbsBinding

class ThumbsAdapter (
    private val context: Context,
    private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<ThumbsAdapter.ThumbViewHolder>(){

    /**
     * The value -1 means nothing is selected, so every thumbnail is drawn at half alpha until
     * setSelectedPosition is called.
     */
    private var selectedPosition = -1
    lateinit var itemType: String
    lateinit var images: ArrayList<String>

    override fun getItemCount(): Int {
        return images.size
    }

    fun bindThumb(holder: ThumbViewHolder, position: Int) {
        holder.image.loadWithPlaceholder(images[position])
        if(selectedPosition != position){
            holder.image.alpha = 0.5f
        } else {
            holder.image.alpha = 1.0f
        }

        // The accessibility label depends on itemType, and any value besides hotel, ticket or
        // offer gets the rooms text. The number is 1-based, so position 0 is read as 1.
        when(itemType){
            "hotel" -> holder.image.contentDescription = context.getString(R.string.tx_gallery_hotel_image_horizontal, (position + 1).toString())
            "ticket" -> holder.image.contentDescription = context.getString(R.string.tx_gallery_ticket_image_horizontal, (position + 1).toString())
            "offer" -> holder.image.contentDescription = context.getString(R.string.tx_gallery_package_image_horizontal, (position + 1).toString())
            else -> holder.image.contentDescription = context.getString(R.string.tx_gallery_rooms_image_horizontal, (position + 1).toString())
        }

        // The listener is replaced on every bind, so it reports the position from the latest bind.
        holder.image.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        val binding = HorizontalThumbsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every item, because both the old and the new selection need their alpha changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        bindThumb(holder, position)
    }

    class ThumbViewHolder(binding: HorizontalThumbsBinding): RecyclerView.ViewHolder(binding.root){
        val image: ImageView = binding.image
    }
}
