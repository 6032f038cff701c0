/*
 * Binds one ticket order to its card: a header and an info block built from the order's first
 * item, plus a cancellation-status button shown only for returned payments. A tap on the card or
 * on see-detail goes to clickSubject from BaseViewHolder, while the chat and cancellation buttons
 * feed their own subjects, exposed read-only. bind must run first, because every listener reads
 * item at tap time. Several views are hidden in one branch and never re-shown in the other, so
 * their state carries across rebinds of the same holder.
 */
package app.orders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import base.BaseViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.TicketOrderItemBinding
import app.util.DateHelper.getIsoPattern as apiDateTimePattern
import extensions.getDrawableCompat
import extensions.hourMinutePattern
import extensions.ifAllNotNull
import app.util.ImageLoader.loadCenterCrop
import app.util.UiUtils.setCopyOnClickListener
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import app.booking.BookingTimelineStatus
import app.booking.PaymentStatus
import org.joda.time.format.DateTimeFormat

class TicketOrderItemViewHolder(val binding: TicketOrderItemBinding) : BaseViewHolder<Order>(binding.root) {

    /**
     * PublishSubjects have no replay: a subscriber sees only taps made after it subscribes.
     */
    private val chatSubject = PublishSubject.create<Order>()
    private val cancellationSubject = PublishSubject.create<Order>()

    /**
     * Typed as Observable so callers can subscribe but cannot push events.
     */
    val chatSubject1: Observable<Order>
        get() = chatSubject

    val cancellationSubject1: Observable<Order>
        get() = cancellationSubject

    /**
     * Listeners are set once per holder and emit whatever order is bound at tap time; while item
     * is null a tap emits nothing.
     */
    init {
        itemView.setOnClickListener {
            item?.let { clickSubject.onNext(it) }
        }
        binding.ticketOrderItemBottomLayout.btSeeDetail.setOnClickListener {
            item?.let { clickSubject.onNext(it) }
        }
        binding.ticketOrderItemBottomLayout.btChat.setOnClickListener {
            item?.let { chatSubject.onNext(it) }
        }
        binding.ticketOrderItemBottomLayout.btCancellationStatus.setOnClickListener {
            item?.let { cancellationSubject.onNext(it) }
        }
    }

    /**
     * The button shows only when the status id matches either returned code; a missing payment or
     * status yields null, which matches neither, so the button is hidden.
     */
    private fun bindPaymentStatus(order: Order) {
        val isPaymentRefound = order.payment?.status?.id == PaymentStatus.RETURNED_1.code ||
            order.payment?.status?.id == PaymentStatus.RETURNED_2.code

        if (!isPaymentRefound) {
            binding.ticketOrderItemBottomLayout.btCancellationStatus.setGone()
            return
        }

        binding.ticketOrderItemBottomLayout.btCancellationStatus.setVisible()
    }

    /**
     * Uses only the first item; with null or empty items the name and location get null text and
     * the loader gets a null image with the placeholder.
     */
    private fun bindHeader(order: Order) {
        binding.ticketOrderItemHeaderLayout.ivTicket.loadCenterCrop(
            order.items?.firstOrNull()?.image,
            R.drawable.img_placeholder_room_default
        )
        binding.ticketOrderItemHeaderLayout.tvTicketName.text =
            order.items?.firstOrNull()?.establishment?.name
        binding.ticketOrderItemHeaderLayout.tvTicketLocation.text =
            order.items?.firstOrNull()?.destination
    }

    private fun bindInfo(order: Order) {
        itemView.context.let { context ->
            setCopyOnClickListener(context, binding.ticketOrderItemInfoLayout.ivCopyOrderNumber, R.string.order_number, order.id, R.string.billet_copied_code_submit_button)
        }
        // Runs only when a check-in string exists, otherwise both validity views keep their
        // earlier text; Joda throws IllegalArgumentException on text not matching the pattern.
        order.items?.firstOrNull()?.ticket?.checkin?.let { checkin ->
            DateTimeFormat.forPattern(apiDateTimePattern())
                .parseLocalDate(checkin).let {
                    // Pads single-digit days: day 7 gives "07", day 15 stays "15".
                    binding.ticketOrderItemInfoLayout.tvTicketValidityDay.text =
                        if (it.dayOfMonth().get() >= 10) it.dayOfMonth().asText else "0${it.dayOfMonth().asText}"
                    // Joda's "MMM" gives the locale's short month name and "yyyy" the four-digit
                    // year, both passed to date_formated_card.
                    binding.ticketOrderItemInfoLayout.tvTicketValidityMonthYear.text = itemView.context.getString(
                        R.string.date_formated_card,
                        it.toString("MMM"), it.toString("yyyy")
                    )
                }
        }

        // Prefers the first item's travellers string; if that is null, the item count is shown,
        // and a null list becomes "null" because toString on a null Int? returns that.
        binding.ticketOrderItemInfoLayout.tvTicketsValue.text =
            order.items?.firstOrNull()?.travellers
                ?: order.items?.size.toString()
        binding.ticketOrderItemInfoLayout.tvTicketsOrderNumberValue.text = order.id

        // The status block stays only when the booking status is known and has an icon
        BookingTimelineStatus.fromCode(order.items?.firstOrNull()?.booking?.id)?.let { status ->
            binding.ticketOrderItemInfoLayout.statusView.secondLine.setGone()
            // Only the status, coloured dot and icon of the shared timeline row are used here.
            binding.ticketOrderItemInfoLayout.statusView.tvTimelineDate.setGone()

            // getIdentifier returns 0 for an unknown resource name, and getString(0) then throws
            // Resources.NotFoundException; the color lookup below behaves the same.
            val nameKey = status.trackingKey
            val statusName =
                binding.root.context.getString(binding.root.context.resources.getIdentifier(nameKey, "string", binding.root.context.packageName))

            binding.ticketOrderItemInfoLayout.statusView.tvTimelineStatus.text =
                statusName

            // One color, named by status.key, tints both the status text and the circle behind the
            // icon.
            binding.root.context.getColor(binding.root.context.resources.getIdentifier(status.key, "color", binding.root.context.packageName))
                .let { color ->

                    binding.ticketOrderItemInfoLayout.statusView.tvTimelineStatus.setTextColor(color)
                    binding.root.context.getDrawableCompat(R.drawable.bg_circle)?.let {
                        DrawableCompat.wrap(it).also { wrappedDrawable ->
                            DrawableCompat.setTint(wrappedDrawable, color)
                            binding.ticketOrderItemInfoLayout.statusView.ivTimelineActive.background = wrappedDrawable
                        }
                    }

                    // When the icon resource resolves, the icon view is made visible and given
                    // that drawable; if it yields null, the view keeps its previous state.
                    binding.root.context.getDrawableCompat(status.iconRes)
                        ?.let { drawable ->
                            binding.ticketOrderItemInfoLayout.statusView.ivTimelineActiveIcon.apply {
                                drawable.let {
                                    DrawableCompat.wrap(it).also { wrappedDrawable ->
                                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
                                        setVisible()
                                        setImageDrawable(drawable)
                                    }
                                }
                            }
                        }
                }
        } ?: kotlin.run {
            // An unknown or missing booking code hides the status block and its label; the known
            // branch never makes them visible again.
            binding.ticketOrderItemInfoLayout.statusView.root.setGone()
            binding.ticketOrderItemInfoLayout.tvStatusLabel.setGone()
        }

        // Plurals pick the form by count (1 adult takes the singular form, 2 the plural),
        // lowercased in the default locale; a missing children count gives "".
        order.items?.firstOrNull()?.adults?.let { adults ->
            val adultStr =
                itemView.context?.resources?.getQuantityString(R.plurals.hotel_detail_adults, adults.toInt(), adults.toInt())?.lowercase(Locale.getDefault())
            val childrenStr = order.items?.firstOrNull()?.childrens?.let { children ->
                itemView.context?.resources?.getQuantityString(R.plurals.hotel_detail_children, children.toInt(), children.toInt())?.lowercase(Locale.getDefault())
                    ?: ""
            } ?: ""

            // With non-blank children text both parts go through ticket_people_formatted;
            // otherwise only the adult text is shown.
            binding.ticketOrderItemInfoLayout.tvTravelersValue.text = if (childrenStr.isNotBlank()) {
                itemView.context?.getString(R.string.ticket_people_formatted, adultStr, childrenStr)
            } else {
                adultStr
            }
        } ?: kotlin.run {
            // Without an adult count the travellers label and value are hidden, and the adult
            // branch does not show them again.
            binding.ticketOrderItemInfoLayout.tvTravelersValue.setGone()
            binding.ticketOrderItemInfoLayout.tvTravelersLabel.setGone()
        }

        // Times are parsed with the same ISO pattern as dates and reformatted to hour and minute;
        // an absent value stays null.
        val openingHours = order.items?.firstOrNull()?.ticket?.openingHours?.let {
            DateTimeFormat.forPattern(apiDateTimePattern()).parseLocalTime(it).toString(hourMinutePattern())
        }

        val closingHours = order.items?.firstOrNull()?.ticket?.closingHours?.let {
            DateTimeFormat.forPattern(apiDateTimePattern()).parseLocalTime(it).toString(hourMinutePattern())
        }

        // hours[0] is opening and hours[1] closing; the ?: branch runs when ifAllNotNull yields
        // null and shows the check-in hour, or "--" when that is null too.
        ifAllNotNull(
            arrayOf(openingHours, closingHours)
        ) { hours ->
            binding.ticketOrderItemInfoLayout.tvOpeningHoursValue.text = itemView.context.getString(
                R.string.ticket_hour_formatted,
                hours[0],
                hours[1]
            )
        } ?: kotlin.run {
            binding.ticketOrderItemInfoLayout.tvOpeningHoursValue.text = order.items?.firstOrNull()?.checkinHour?.let { checkinHour ->
                itemView.context.getString(R.string.tx_hour_quantity, checkinHour)
            } ?: "--"
        }

        // Hidden first and shown again only for a non-blank p1 voucher, so a rebound holder never
        // shows an earlier order's voucher.
        binding.ticketOrderItemInfoLayout.tvOrderNumberLabel.setGone()
        binding.ticketOrderItemInfoLayout.tvOrderNumberValue.setGone()

        order.items?.firstOrNull()?.vouchers?.p1
            ?.takeIf { it.isNotBlank() }
            ?.let { voucher ->
                binding.ticketOrderItemInfoLayout.tvOrderNumberValue.text = voucher
                binding.ticketOrderItemInfoLayout.tvOrderNumberLabel.setVisible()
                binding.ticketOrderItemInfoLayout.tvOrderNumberValue.setVisible()
            }
    }

    /**
     * item is set before binding so the listeners see the new order; a null order clears item but
     * leaves the views showing the previous content.
     */
    override fun bind(order: Order?) {
        item = order
        order?.run {
            bindHeader(this)
            bindInfo(this)
            bindPaymentStatus(this)
        }
    }

    companion object {
        fun create(parent: ViewGroup): TicketOrderItemViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = TicketOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TicketOrderItemViewHolder(binding)
        }
    }
}
