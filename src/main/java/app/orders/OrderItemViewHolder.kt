/*
 * Fills one hotel order card from an Order: header image and names, the order number with a copy
 * action, the booking status with colour and icon, check-in and check-out dates and hours, the
 * traveller count and the bottom buttons. bind calls bindItem first and then bindHeader, bindStay,
 * bindInfo and updateBottomButtons. Most of these read only the first entry of order.items. The
 * click listeners read the inherited item when tapped, so they send the last bound order and do
 * nothing while it is null.
 */
package app.orders

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import base.BaseViewHolder
import app.booking.BookingTimelineStatus
import app.booking.PaymentStatus
import app.constants.AnalyticsEvent
import app.helpers.AnalyticsTracker
import app.util.DATE_PATTERN
import app.util.ImageLoader
import app.util.IntentHelper
import app.util.SupportHelper
import app.util.UiUtils
import app.util.getLatLngFromAddress
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.HotelOrderItemBinding
import com.google.android.gms.maps.model.LatLng
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.format.DateTimeFormat

class OrderItemViewHolder(private val binding: HotelOrderItemBinding) : BaseViewHolder<Order>(binding.root) {

    companion object {
        /**
         * Inflates against the parent's context and layout params without attaching, so the caller
         * decides when the view joins the parent.
         */
        fun create(group: ViewGroup): OrderItemViewHolder {
            return OrderItemViewHolder(HotelOrderItemBinding.inflate(LayoutInflater.from(group.context), group, false))
        }
    }

    /**
     * A PublishSubject delivers only to subscribers present at emission, so taps made before
     * anyone subscribes are dropped.
     */
    private val cancellationSubject = PublishSubject.create<Order>()

    /**
     * Listeners are set once here; because they look up item at click time, rebinding to another
     * order needs no new listeners.
     */
    init {
        itemView.setOnClickListener(::onCardClicked)
        binding.cardHotelBottomLayout.btSeeDetail.setOnClickListener(::onDetailClicked)
        binding.cardHotelBottomLayout.btCancellationStatus.setOnClickListener(::onCancelStatusClicked)
    }

    /**
     * Typed as Observable so callers can subscribe but cannot emit.
     */
    fun cancellationClicks(): Observable<Order> = cancellationSubject

    private fun onCardClicked(view: View) {
        item?.let { order ->
            clickSubject.onNext(order)
        }
    }

    /**
     * Sends to the same clickSubject as a tap on the card, so both paths look identical to a
     * subscriber.
     */
    private fun onDetailClicked(view: View) {
        item?.let { order ->
            clickSubject.onNext(order)
        }
    }

    private fun onCancelStatusClicked(view: View) {
        item?.let { order -> cancellationSubject.onNext(order) }
    }

    /**
     * The GPS button is styled and wired only when the first item's establishment has an address;
     * nothing here resets it when the address is null.
     */
    private fun updateBottomButtons(order: Order) {
        order.items
            ?.firstOrNull()
            ?.establishment
            ?.address?.let { address ->
                styleGpsButton()
                binding.cardHotelBottomLayout.btGps.setOnClickListener { view -> openDirections(address, order, view) }
            }

        // Shown only for the two RETURNED payment status keys; any other id, or a null payment or
        // status, hides the button.
        if (order.payment?.status?.id == PaymentStatus.RETURNED_1.key || order.payment?.status?.id == PaymentStatus.RETURNED_2.key) {
            setVisible(binding.cardHotelBottomLayout.btCancellationStatus)
        } else {
            setGone(binding.cardHotelBottomLayout.btCancellationStatus)
        }
    }

    /**
     * Geocodes the address string first, on the click rather than at bind time. If that gives
     * null, it falls back to coordinates parsed from the establishment fields. If both are null,
     * no map opens and no analytics event is logged.
     */
    private fun openDirections(address: String, order: Order, view: View) {
        val locationAddress: LatLng? = itemView.context.getLatLngFromAddress(address)
        val lat = order.items?.firstOrNull()?.establishment?.latitude
        val lng = order.items?.firstOrNull()?.establishment?.latitude
        val latLng = UiUtils.parseLatLng(lat, lng)
        if (locationAddress != null) {
            IntentHelper.openMapChooser(itemView.context, locationAddress)
            AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_CARD_DIRECTION.value)
        } else if (latLng != null) {
            IntentHelper.openMap(itemView.context, latLng)
            AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_CARD_DIRECTION.value)
        }
    }

    /**
     * The first item's image may be null; the default room placeholder resource is passed
     * alongside it.
     */
    private fun bindHeader(order: Order) {
        ImageLoader.loadCenterCrop(
            binding.hotelOrdemItemHeaderLayout.ivHotel,
            order.items?.firstOrNull()?.image,
            R.drawable.img_placeholder_room_default
        )
        binding.hotelOrdemItemHeaderLayout.tvHotelName.text = order.items?.firstOrNull()?.establishment?.name
        binding.hotelOrdemItemHeaderLayout.tvHotelLocation.text = order.items?.firstOrNull()?.destination
    }

    private fun bindInfo(order: Order) {
        binding.hotelOrdemItemInfoLayout.tvOrderNumber.text = order.id
        val context = itemView.context
        UiUtils.setCopyOnClickListener(
            context,
            binding.hotelOrdemItemInfoLayout.ivCopyOrderNumber,
            R.string.order_number,
            order.id,
            R.string.billet_copied_code_submit_button
        )

        // The status block is filled only when the first item has a booking; otherwise the
        // fallback below hides the status view and its label.
        order.items?.firstOrNull()?.booking?.let { booking ->
            val rootContext = binding.root.context
            setGone(binding.hotelOrdemItemInfoLayout.statusView.secondLine)
            setGone(binding.hotelOrdemItemInfoLayout.statusView.tvTimelineDate)
            binding.hotelOrdemItemInfoLayout.statusView.tvTimelineStatus.text = booking.description ?: ""
            // A description of exactly "." is replaced by the payment status description; any
            // other value is shown as it is.
            if (booking.description != ".") {
                binding.hotelOrdemItemInfoLayout.statusView.tvTimelineStatus.text = booking.description
            } else {
                binding.hotelOrdemItemInfoLayout.statusView.tvTimelineStatus.text = order.payment?.status?.description
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // same integer colours the status text and tints the circle behind the icon, so the
            // two always match.
            val colorInteger = Color.parseColor(booking.color)
            binding.hotelOrdemItemInfoLayout.statusView.tvTimelineStatus.setTextColor(colorInteger)

            val backgroundDrawable = UiUtils.getDrawable(rootContext, R.drawable.bg_circle)

            backgroundDrawable?.let {
                val wrappedDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedDrawable, colorInteger)
                binding.hotelOrdemItemInfoLayout.statusView.ivTimelineActive.background = wrappedDrawable
            }

            // The icon is shown only when booking.id maps to a known BookingTimelineStatus; for
            // other codes this block does not touch the icon view.
            BookingTimelineStatus.fromCode(booking.id)?.let {
                // The icon drawable is tinted white to stand out on the coloured circle.
                val iconDrawable = UiUtils.getDrawable(rootContext, it.iconRes)?.also { wrap ->
                    DrawableCompat.wrap(wrap).also { drawable -> DrawableCompat.setTint(drawable, Color.WHITE) }
                }
                setVisible(binding.hotelOrdemItemInfoLayout.statusView.ivTimelineActiveIcon)
                binding.hotelOrdemItemInfoLayout.statusView.ivTimelineActiveIcon.setImageDrawable(iconDrawable)
            }
        } ?: run {
            // No booking or unknown timeline status: hide the status block
            setGone(binding.hotelOrdemItemInfoLayout.statusView.root)
            setGone(binding.hotelOrdemItemInfoLayout.tvStatusLabel)
        }
    }

    /**
     * Joda parses the check-in string with DATE_PATTERN and throws if it does not match. The day
     * is padded to two digits, so day 5 becomes "05" and day 12 stays "12". The short month name
     * and the four-digit year then go into the date_formated_card string.
     */
    private fun bindStay(order: Order) {
        order.items?.firstOrNull()?.checkin?.let { checkin ->
            val checkinDate = DateTimeFormat.forPattern(DATE_PATTERN).parseLocalDate(checkin)
            binding.hotelOrdemItemStayLayout.tvHotelCheckinDay.text =
                if (checkinDate.dayOfMonth().get() >= 10) checkinDate.dayOfMonth().asText else
                    "0" + checkinDate.dayOfMonth().asText

            binding.hotelOrdemItemStayLayout.tvHotelCheckinMonthYear.text =
                itemView.context.getString(
                    R.string.date_formated_card,
                    checkinDate.toString("MMM"),
                    checkinDate.toString("yyyy")
                )
        }

        // Builds the start_in text followed by a space and the hour in bold; a null hour sets the
        // text to null.
        binding.hotelOrdemItemStayLayout.tvHotelCheckinHour.text = order.items?.firstOrNull()?.checkinHour?.let {
            SpannableStringBuilder().apply {
                append(itemView.context.getString(R.string.start_in))
                SupportHelper.appendSpans(this, " $it", StyleSpan(Typeface.BOLD))
            }
        }

        // Same parsing, padding and month-year format as the check-in block above.
        order.items?.firstOrNull()?.checkout?.let { checkout ->
            val checkoutDate = DateTimeFormat.forPattern(DATE_PATTERN).parseLocalDate(checkout)
            binding.hotelOrdemItemStayLayout.tvHotelCheckoutDay.text =
                if (checkoutDate.dayOfMonth().get() >= 10) checkoutDate.dayOfMonth().asText else
                    "0" + checkoutDate.dayOfMonth().asText

            binding.hotelOrdemItemStayLayout.tvHotelCheckoutMonthYear.text =
                itemView.context.getString(
                    R.string.date_formated_card,
                    checkoutDate.toString("MMM"),
                    checkoutDate.toString("yyyy")
                )
        }

        binding.hotelOrdemItemStayLayout.tvHotelCheckoutHour.text = order.items?.firstOrNull()?.checkoutHour
        // Uses the same bold-hour pattern as check-in, with the end_in prefix.
        binding.hotelOrdemItemStayLayout.tvHotelCheckoutHour.text = order.items?.firstOrNull()?.checkoutHour?.let {
            SpannableStringBuilder().apply {
                append(itemView.context.getString(R.string.end_in))
                SupportHelper.appendSpans(this, " $it", StyleSpan(Typeface.BOLD))
            }
        }

        // Sums travellers across all items, not just the first, and counts a null value as 0. For
        // example, items holding 2 and null give 2.
        val travelers = order.items?.sumOf { orderItem ->
            orderItem.travellers?.toInt() ?: 0
        }
        // When order.items is null, the plural form is chosen with quantity 2.
        binding.hotelOrdemItemInfoLayout.tvTravelersValue.text =
            itemView.context.resources.getQuantityString(R.plurals.tx_traveler, travelers ?: 2, travelers)
    }

    /**
     * Enables the button, places the compass icon above its text and sets the primary content
     * colour.
     */
    private fun styleGpsButton() {
        binding.cardHotelBottomLayout.btGps.isEnabled = true
        binding.cardHotelBottomLayout.btGps.setCompoundDrawablesWithIntrinsicBounds(
            null,
            UiUtils.getDrawable(itemView.context, R.drawable.ic_compass),
            null,
            null
        )
        binding.cardHotelBottomLayout.btGps.setTextColor(UiUtils.getColor(itemView.context, R.color.content_primary))
    }

    /**
     * bindItem runs even for a null order, so the click handlers see the change. A null order
     * skips every view update, so the card keeps whatever the previous binding left on it.
     */
    override fun bind(order: Order?) {
        bindItem(order)
        order?.let {
            bindHeader(it)
            bindStay(it)
            bindInfo(it)
            updateBottomButtons(it)
        }
    }
}
