/*
 * Renders one card per hotel room, with its name, an amenities grid, photos, a free-cancellation
 * note, prices and a select button, and tracks which rooms the user has picked. A first tap on a
 * room's button selects one room and reports quantity 1 to the RoomSelectionListener. A later tap
 * on a room whose SKU is already selected opens a quantity dialog, and each option there goes
 * through RoomCountClickListener into applySelection. selectedSkus and selectedLabels are shared
 * by the click handlers and by binding, so recycled rows are redrawn from the label stored for
 * their position. Prices depend on contentManager feature flags and on hotel.meta.dailies.
 */
package app.hotel.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.R
import br.com.drarerio.common.activity.GalleryActivity
import br.com.drarerio.databinding.HotelDetailRoomBinding
import br.com.drarerio.databinding.HotelDetailRoomItemBinding
import br.com.drarerio.databinding.LayoutHotelRoomCellBinding
import br.com.drarerio.features.hotel.fragment.HotelRoomDialogFragment
import br.com.drarerio.views.imagecarouselview.ImageCarouselView

import app.hotel.ui.HotelAmenitiesAdapter
import app.helpers.RemoteConfigValues
import app.util.DateHelper
import app.util.ImageLoader
import app.util.IntentHelper
import app.util.TextViewUtils
import app.util.SupportHelper.appendSpans
import app.util.SupportHelper.applyVisibility
import app.util.formatCurrency
import app.util.UiUtils.getColor
import app.util.setGone
import app.util.setVisible

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.model.HotelRooms
import hurb.com.network.remote.IContentManager

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class RoomListAdapter(
    val context: Context,
    private val contentManager: IContentManager,
    private val hotel: Hotel,
    private val listener: RoomSelectionListener,
) : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {

    /**
     * SKUs that count as selected, which decides whether the button opens the quantity dialog.
     * Entries can repeat because both the first selection and a choice of two or more rooms add
     * the SKU. Option 0 uses removeAll, so it clears every copy.
     */
    private val selectedSkus = mutableListOf<String>()
    /**
     * Button text last set for each adapter position, restored on rebind; a missing key means the
     * row was never touched.
     */
    private val selectedLabels = SparseArray<String>()
    /**
     * Last quantity dialog shown, kept so applySelection can dismiss it once an option is chosen.
     */
    private var roomDialog: AlertDialog? = null
    /**
     * Read once when the adapter is built, so later remote-config changes do not affect it.
     */
    private val carouselEnabled = RemoteConfigValues.isEnableCarouselPhotos

    /**
     * A null room list gives zero rows, so onBindViewHolder's non-null assertion is reached only
     * when rooms exist.
     */
    override fun getItemCount(): Int = hotel.rooms?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = LayoutHotelRoomCellBinding.inflate(
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false,
        )
        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        // The same position indexes the room list and keys selectedLabels.
        val room = hotel.rooms!![position]

        applyRoomData(holder, room, position)
    }

    /**
     * Holders are recycled, so every view state, such as background, icon, tag and carousel, is
     * set explicitly on each bind.
     */
    private fun applyRoomData(holder: RoomViewHolder, room: HotelRooms, position: Int) {
        holder.nameTextView.text = room.name

        holder.selectButtonText.typeface = TextViewUtils.getRobotoMedium(holder.selectButtonText)

        holder.attributesRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // A null amenities list passes a null adapter, which empties the grid left by a recycled
        // row.
        val adapter = room.amenities?.let { HotelAmenitiesAdapter(context, it) }
        holder.attributesRecyclerView.setAdapter(adapter)
        adapter?.notifyDataSetChanged()

        // A stored label equal to select_this, compared ignoring case, means the user removed the
        // room with option 0, so the card is drawn unselected. Any other stored label is a count
        // and gets highlighted.
        if (selectedLabels[position] != null) {
            holder.selectButtonText.text = selectedLabels[position]

            if (selectedLabels[position].equals(context.resources.getString(R.string.select_this), true)) {
                holder.cardView.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
                holder.selectIcon.setGone()
            } else {
                highlightCard(holder)
            }
        } else {
            // Row never selected: default text, transparent background, hidden icon.
            holder.selectButtonText.text = context.resources.getString(R.string.select_this)
            holder.cardView.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
            holder.selectIcon.setGone()
        }

        // Both listeners capture this bind's position and room, so they must be set again on every
        // bind.
        holder.moreDetailsTextView.setOnClickListener { view -> showRoomDialog(position, view) }
        holder.selectRoomButton.setOnClickListener { view -> onRoomButtonClicked(room, position, holder, view) }

        holder.freeCancelTextView.applyVisibility(room.freeCancellation)
        if (room.freeCancellation == true) {
            // The text is set only for free-cancellation rooms. It becomes null when no max date
            // is given, and otherwise the date is formatted with the default pattern and locale.
            holder.freeCancelTextView.text = room.freeCancellationMaxDate?.let {
                HtmlCompat.fromHtml(
                    context.getString(
                        R.string.free_cancellation_label_with_date,
                        SimpleDateFormat(DateHelper.getDefaultDatePattern(), Locale.getDefault()).format(it),
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            }
        }

        // The current nightly amount is truncated to an int through a double, e.g. 199.90 becomes
        // 199.
        val originalDailies = room.price?.amount?.toDouble()?.toInt()

        // The price turns to the discount colour when the original amount is above the current one
        var dailyPriceTextViewColor = getColor(context, R.color.content_primary)
        room.price?.originalAmount?.let { originalAmount ->
            val hasDiscount = originalAmount.toDouble().toInt() > (originalDailies ?: 0)
            if (originalDailies != null && hasDiscount && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                dailyPriceTextViewColor = getColor(context, R.color.content_discount)
            }
        }

        // Rooms are numbered from 1 for accessibility, so position 0 is described as room 1.
        holder.carousel.contentDescription = context.getString(R.string.tx_list_search_hotel_room, (position + 1).toString())
        setupCarousel(holder, room)

        // The tag shows the discount string when present and is hidden otherwise.
        room.price?.discount?.let {
            holder.tagTextView.setVisible()
            holder.tagTextView.text = it
            holder.tagTextView.typeface = TextViewUtils.getRobotoBold(holder.tagTextView)
        } ?: run {
            holder.tagTextView.setGone()
        }

        // The total is the truncated nightly amount times the stay's dailies, e.g. 199 × 3 = 597.
        // It is null if price or meta is missing, which leaves the price text null.
        val totalAmount = originalDailies?.let { amount -> hotel.meta?.let { amount * it.dailies } }
        holder.itemLabelTextView.text = buildPriceText(room.price?.originalAmount?.toInt(), room.price?.discount)
        holder.roomPriceTextView.text = totalAmount?.toBigDecimal()?.formatCurrency()
        holder.roomPriceTextView.setTextColor(dailyPriceTextViewColor)
        // With INSTALLMENTS enabled, the installments text is appended after the taxes text,
        // separated by a space.
        if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
            holder.taxTitleTextView.text = String.format("%s %s", RemoteConfigValues.taxesHotelText, RemoteConfigValues.installmentsProduct)
        } else {
            holder.taxTitleTextView.text = RemoteConfigValues.taxesHotelText
        }
        TextViewUtils.setTextFromSession(holder.cashTextView)
    }

    private fun onSelectionClicked(room: HotelRooms, number: Int, position: Int, holder: RoomViewHolder, view: View) {
        applySelection(room, number, position, holder, view)
    }

    /**
     * Does nothing when no quantity dialog has been shown.
     */
    private fun dismissDialog() {
        roomDialog?.dismiss()
    }

    /**
     * The listener is told the new quantity first; then local state and the button follow the
     * chosen option.
     */
    private fun applySelection(room: HotelRooms, number: Int, position: Int, holder: RoomViewHolder, view: View) {
        room.sku?.let { listener.updateQuantity(it, number) }

        when (number) {
            0 -> {
                // Option 0 deselects: the SKU leaves selectedSkus, so the next tap selects afresh,
                // and the select_this label keeps the row unselected on rebind.
                room.sku?.let { sku -> selectedSkus.removeAll { it == sku } }
                selectedLabels.put(position, context.resources.getString(R.string.select_this))
                holder.cardView.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
                holder.selectButtonText.text = holder.selectButtonText.context.resources.getString(R.string.select_this)
                holder.selectIcon.setGone()
            }
            // Option 1 only relabels; the SKU stays in selectedSkus from the first tap, so the
            // dialog keeps opening.
            1 -> {
                selectedLabels.put(position, "$number ${context.resources.getString(R.string.room_label)}")
                holder.selectButtonText.text = String.format("%s %s", number, context.resources.getString(R.string.room_label))
            }
            else -> {
                room.sku?.let { selectedSkus.add(it) }
                selectedLabels.put(position, "$number ${context.resources.getString(R.string.rooms_label)}")
                holder.selectButtonText.text = String.format("%s %s", number, context.resources.getString(R.string.rooms_label))
            }
        }

        // Any count of one or more keeps the card highlighted.
        if (number >= 1) {
            highlightCard(holder)
        }
        dismissDialog()
    }

    /**
     * Only the card's first child is restyled; unselecting resets that same child to transparent.
     */
    private fun highlightCard(holder: RoomViewHolder) {
        holder.cardView.getChildAt(0).setBackgroundResource(R.drawable.bg_cardview_selected)
    }

    /**
     * Builds the label shown before the price, using the hotel's footer text when present and a
     * string resource otherwise.
     */
    private fun buildPriceText(originalAmount: Int?, discount: String?): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        val priceFromLabel = hotel.meta?.labels?.footer?.dailyPriceFrom ?: context.getString(R.string.price_from_label)

        // With SALES_PRICE on and a discount present, the label is followed by the original total
        // in bold strikethrough, e.g. 250 × 3 dailies = 750. hotel.meta must be non-null whenever
        // originalAmount is.
        if (contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE) && discount != null) {
            result.append("$priceFromLabel ")
            if (originalAmount != null) {
                val price = BigDecimal.valueOf((originalAmount * hotel.meta!!.dailies).toLong())
                result.appendSpans(
                    price.formatCurrency(),
                    StyleSpan(Typeface.BOLD),
                    StrikethroughSpan(),
                )
            }
        } else {
            result.append(priceFromLabel)
        }

        return result
    }

    /**
     * With null room.images, neither the carousel nor the single image is touched.
     */
    private fun setupCarousel(
        holder: RoomViewHolder,
        room: HotelRooms,
    ) {
        if (room.images != null) {
            val images: ArrayList<String> = ArrayList()
            for (image in room.images!!) {
                images.add(image.url)
            }
            // The carousel is used only when the flag is on and there is at least one URL;
            // otherwise room.image loads with a placeholder.
            if (carouselEnabled && images.isNotEmpty()) {
                holder.imageView.setGone()
                holder.carousel.setVisible()
                holder.carousel.submitItems(images)
            } else {
                holder.carousel.setGone()
                holder.imageView.setVisible()
                ImageLoader.loadCenterCrop(holder.imageView, room.image, R.drawable.img_placeholder_room_small)
            }
            // A carousel tap opens GalleryActivity with the same URL list under the images extra
            // key.
            holder.carousel.setOnCarouselClickedListener {
                val intent = Intent(context, GalleryActivity::class.java)
                IntentHelper.putSerializableExtra(intent, "br.com.drarerio.IMAGES", images)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Holds the cell's views so binding does not look them up again.
     */
    class RoomViewHolder(binding: LayoutHotelRoomCellBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardView: CardView = binding.cardView
        val imageView: ImageView = binding.ivHotelRoomImageView
        val carousel: ImageCarouselView = binding.icvHotelRoomCarousel
        val nameTextView: TextView = binding.hotelRoomNameTextView
        val attributesRecyclerView: RecyclerView = binding.rvHotelAttribute
        val roomPriceTextView: TextView = binding.roomPriceTextView
        val itemLabelTextView: TextView = binding.txItemLabel
        val selectRoomButton: LinearLayout = binding.hotelSelectRoomButton
        val moreDetailsTextView: TextView = binding.hotelMoreDetails
        val taxTitleTextView: TextView = binding.taxTitleTextView
        val freeCancelTextView: TextView = binding.freeCancelHotelTextView
        val tagTextView: TextView = binding.tagViewGroup
        val selectButtonText: TextView = binding.tvHotelSelectRoomButton
        val selectIcon: ImageView = binding.ivHotelSelectRoomButton
        val cashTextView: TextView = binding.tvHotelRoomInCash
    }

    /**
     * The adapter calls this only with a non-null SKU; quantity 0 means the room was removed.
     */
    interface RoomSelectionListener {
        fun updateQuantity(sku: String?, quantity: Int)
    }

    private fun showRoomDialog(position: Int, view: View) {
        val dialog = HotelRoomDialogFragment.newInstance(position)
        // The adapter's context must be a FragmentActivity, or this cast throws when details are
        // requested.
        dialog.show((context as FragmentActivity).supportFragmentManager, null)
    }

    // A room that is already selected opens the quantity picker instead of selecting it again
    private fun onRoomButtonClicked(room: HotelRooms, position: Int, holder: RoomViewHolder, v: View) {
        if (selectedSkus.isNotEmpty() && selectedSkus.any { it == room.sku }) {
            showQuantitySelectionDialog(room, position, holder)
        } else {
            // First selection: mark the SKU, show "1 room" with icon and highlight, store the
            // label for rebinds and report quantity 1.
            room.sku?.let {
                selectedSkus.add(it)
            }
            holder.selectButtonText.text = String.format("%s %s", 1, holder.selectButtonText.context.resources.getString(R.string.room_label))
            holder.selectIcon.setVisible()
            selectedLabels.put(position, "1 ${context.resources.getString(R.string.room_label)}")
            highlightCard(holder)
            room.sku?.let { listener.updateQuantity(it, 1) }
        }
    }

    // Option 0 removes the room, options 1..quantity pick that many rooms
    private fun showQuantitySelectionDialog(room: HotelRooms, position: Int, holder: RoomViewHolder) {
        // Without a room quantity no dialog is shown. The loop is inclusive, so quantity 3 gives
        // Remove, 1 room, 2 rooms and 3 rooms.
        val totalRooms = room.quantity?.toInt() ?: return
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.alert_dialog_default)
        val binding = HotelDetailRoomBinding.inflate(LayoutInflater.from(context))

        for (i in 0..totalRooms) {
            val roomBinding = HotelDetailRoomItemBinding.inflate(LayoutInflater.from(context))
            roomBinding.roomTitleTv.text = when (i) {
                0 -> context.getString(R.string.remove_label_submit)
                1 -> String.format("%s %s", i, context.resources.getString(R.string.room_label))
                else -> String.format("%s %s", i, context.resources.getString(R.string.rooms_label))
            }

            roomBinding.roomTitleTv.setOnClickListener(RoomCountClickListener(room, i, position, holder))
            binding.contentDetailRoom.addView(roomBinding.root)
        }

        alertDialogBuilder.setView(binding.root)
        alertDialogBuilder.create()
        // show() builds and displays the dialog, and its result is kept so a chosen option can
        // close it.
        roomDialog = alertDialogBuilder.show()
    }

    /**
     * Inner, so a tap can reach the adapter's selection state; it carries the option's count and
     * the row it belongs to.
     */
    inner class RoomCountClickListener(
        private val room: HotelRooms,
        private val number: Int,
        private val position: Int,
        private val holder: RoomViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onSelectionClicked(room, number, position, holder, view)
        }
    }
}
