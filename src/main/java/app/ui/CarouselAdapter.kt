/*
 * Adapter for a carousel of image URLs. updateItems replaces the list, the Black Friday flag and
 * the selected SKU, then rebinds every row. setOverlay stores a drawable that later binds apply as
 * the image foreground. Each holder loads its image with a placeholder, forwards clicks to
 * onItemClick, and may show a Black Friday banner on one position.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.helpers.RemoteConfigValues
import app.util.ImageLoader
import app.util.AppStringUtils.reformatDashed
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.databinding.ImageCarouselItemLayoutBinding

class CarouselAdapter(
         val onItemClick: () -> Unit) :
        RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    private var items: List<String> = ArrayList()
    private var blackFriday = false
    /**
     * A null SKU is compared as an empty string when matching remote config entries.
     */
    private var selectedSku: String? = ""
    private var overlay : Drawable? = null

    fun updateItems(_items: List<String>, isBlackFriday: Boolean, sku: String?) {
        // The list is copied, so later changes to the caller's list don't reach the adapter.
        items = ArrayList<String>().apply { addAll(_items) }
        blackFriday = isBlackFriday
        selectedSku = sku
        // Every row is rebound, since the flag or the SKU can move the banner to any position.
        notifyDataSetChanged()
    }

    fun setOverlay(image : Drawable?) {
        // Nothing is notified here, so only rows bound after this call get the overlay.
        overlay = image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselAdapter.CarouselViewHolder =
            CarouselViewHolder(ImageCarouselItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
                    .apply {
                        // Inflating without a parent gives no layout params, so each page is set
                        // to fill the carousel.
                        root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT)
                    })

    override fun onBindViewHolder(holder: CarouselAdapter.CarouselViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.count()

    inner class CarouselViewHolder(private val binding: ImageCarouselItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String, position: Int) {
            ImageLoader.loadWithPlaceholder(binding.ivItemCarouselImage, url)

            binding.root.setOnClickListener {
                onItemClick.invoke()
            }

            if(overlay != null){
                binding.ivItemCarouselImage.foreground = overlay
            }

            // Hidden first because holders are recycled.
            binding.bannerBlackFriday.setGone()
            if (blackFriday) {
                // The first remote config entry whose sku equals the reformatted selected SKU
                // supplies a position string. For example, "2" shows the banner only at index 2.
                // If no entry matches, ?.position is null and the comparison fails.
                if (position.toString() == RemoteConfigValues.getBfOferta1Real()
                        .firstOrNull {
                            it.sku == (selectedSku ?: "").reformatDashed()
                        }?.position) {
                    binding.bannerBlackFriday.setVisible()
                    binding.bannerBlackFriday.applyDesktopMargins()
                    binding.bannerBlackFriday.showPdfForOffer(selectedSku, "gallery")
                    binding.bannerBlackFriday.setupOfferClick()
                    binding.bannerBlackFriday.setupPdfClick()

                }
            }
        }
    }
}
