/*
 * Lists the hotel's amenities, one text row each. Only the first row can show the offer banner,
 * and only when the hotel has the one-real offer; that row loads the banner for the hotel's sku.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HotelDetailAmenitiesItemBinding

/**
 * The hotel's amenities, one line each; with a one-real offer the Black Friday banner shows under
 * the first one.
 */
class AmenitiesAdapter(
    private val amenities: List<String>,
    private val hasOneRealOffer: Boolean,
    private val sku: String?,
) : RecyclerView.Adapter<AmenitiesAdapter.AmenityHolder>() {

    class AmenityHolder(val binding: HotelDetailAmenitiesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AmenityHolder(HotelDetailAmenitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AmenityHolder, position: Int) {
        holder.binding.text.text = amenities[position]
        /**
         * The banner's visibility is set on every row, because a recycled first row reused further
         * down must hide it again.
         */
        holder.binding.bannerBlackFriday.visibility =
            if (position == 0 && hasOneRealOffer) android.view.View.VISIBLE else android.view.View.GONE
        /**
         * Only the first row of an offer hotel loads the banner, with the sku and the details
         * context.
         */
        if (position == 0 && hasOneRealOffer) holder.binding.bannerBlackFriday.showPdfForOffer(sku, "details")
    }

    override fun getItemCount() = amenities.size
}
