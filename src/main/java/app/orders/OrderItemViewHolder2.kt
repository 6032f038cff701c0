/*
 * Shows one package order as a card in a RecyclerView list and turns taps on the card into event
 * streams. The adapter calls bind for each order; bind stores the order in the inherited item and
 * fills the header, validity dates, info, action buttons and additional orders. The click
 * listeners are set once in init and read item when tapped, so they always act on the most
 * recently bound order. Callers subscribe to the exposed Observables to handle cancel, ticket,
 * form and flight taps, while taps on the card body and the voucher button go to the inherited
 * clickSubject.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.PackageOrderItemBinding
import app.booking.PaymentStatus
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import app.helpers.RemoteConfigValues
import app.profile.ui.AdditionalOrderAdapter
import app.util.AnalyticsHelper
import app.util.DateHelper
import app.util.ImageLoader
import app.util.UiUtils
import app.util.applyStyle
import app.util.bindNotification
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.profile.model.OperationTimelineStatus
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable
import base.BaseViewHolder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import io.reactivex.rxjava3.subjects.PublishSubject

class OrderItemViewHolder2(private val binding: PackageOrderItemBinding) : BaseViewHolder<Order>(binding.root) {

    /**
     * PublishSubject sends each tap only to subscribers present at that moment, so callers must
     * subscribe before taps are expected; the four subjects are exposed only as Observables so
     * outside code cannot push events.
     */
    private val cancelClickSubject: PublishSubject<Order> = PublishSubject.create()

    private val orderClickSubject: PublishSubject<Order> = PublishSubject.create()

    private val formUrlSubject: PublishSubject<String> = PublishSubject.create()

    private val flightUrlSubject: PublishSubject<String> = PublishSubject.create()

    init {

        // Tapping the card body and tapping btVoucherDetail both send the order to clickSubject;
        // they differ only in the analytics label, "Card" or "Button".
        itemView.setOnClickListener {
            AnalyticsHelper.trackStringProperty(
                    "Card",
                    AnalyticsParam.CLICK_ORDER_ITEM_CONTEXT,
                    AnalyticsEvent.CLICK_ORDER_ITEM)
            item?.let { order -> clickSubject.onNext(order) }
        }

        with(binding.cardOrderItemBottomLayout) {

            btVoucherDetail.setOnClickListener {
                AnalyticsHelper.trackStringProperty(
                        "Button",
                        AnalyticsParam.CLICK_ORDER_ITEM_CONTEXT,
                        AnalyticsEvent.CLICK_ORDER_ITEM
                )
                item?.let { order -> clickSubject.onNext(order) }
            }

            btPackageTicketConfirmation.setOnClickListener {
                item?.let { order -> orderClickSubject.onNext(order) }
            }

            // The flight URL is sent only when it is neither null nor blank, so subscribers never
            // get an empty URL.
            btSeeFlights.setOnClickListener {
                item?.let { order ->
                    val flightUrl = order.flightOptions?.acceptFlightUrl
                    if (!flightUrl.isNullOrBlank()) {
                        flightUrlSubject.onNext(flightUrl)
                    }
                }
            }

            // Analytics is logged only when packageForm exists, with the edit label when
            // rescheduling is allowed and the fill label otherwise; the URL is then sent whenever
            // it is non-null, even if it is blank.
            btForm.setOnClickListener {
                item?.let { order ->

                    //For Analytics
                    order.packageForm?.let { packageForm ->
                        if (packageForm.canShowReschedulingFormButton) {
                            AnalyticsHelper.trackStringProperty(
                                    "Date_Form_Context",
                                    AnalyticsParam.EDIT_FORM_CARD,
                                    AnalyticsEvent.DATE_FORM
                            )
                        } else {
                            AnalyticsHelper.trackStringProperty(
                                    "Date_Form_Context",
                                    AnalyticsParam.FILL_FORM_CARD,
                                    AnalyticsEvent.DATE_FORM
                            )
                        }
                    }

                    val formUrl = order.rightUrlForm
                    if (formUrl != null) {
                        formUrlSubject.onNext(formUrl)
                    }
                }
            }

            btPackageCancellationStatus.setOnClickListener {
                item?.let { order -> cancelClickSubject.onNext(order) }
            }

        }
    }

    fun cancelClicks(): Observable<Order> = cancelClickSubject

    fun formUrlClicks(): Observable<String> = formUrlSubject

    fun orderClicks(): Observable<Order> = orderClickSubject

    fun flightUrlClicks(): Observable<String> = flightUrlSubject

    /**
     * The order is stored before any binding so the listeners from init use it; with a null order
     * only item is cleared and the views keep what they showed before.
     */
    override fun bind(item: Order?) {
        this.item = item
        item?.let { order ->
            bindHeader(order)
            bindValidity(order)
            bindInfo(order)
            bindActions(order)
            bindAdditionalOrders(order)
            binding.voucherBilletExpirationBanner.bindNotification(order)
        }
    }

    /**
     * Nothing happens when additionalOrders is null or empty; otherwise the extras label is shown
     * and the list gets a vertical layout manager whose last argument, true, draws the entries in
     * reverse order.
     */
    private fun bindAdditionalOrders(order: Order) {
        order.additionalOrders?.let {
            if (it.isNotEmpty()) {
                binding.packageOrderItemInfoLayout.tvExtras.setVisible()
                binding.packageOrderItemInfoLayout.rvAdditionalOrdersContent.layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, true)

                // Taps on an additional order go to AdditionalOrderClickHandler, which does
                // nothing.
                binding.packageOrderItemInfoLayout.rvAdditionalOrdersContent.adapter = AdditionalOrderAdapter(it,false, AdditionalOrderClickHandler)
            }
        }
    }

    /**
     * Image, name and location all come from the first entry in items; with no items they get
     * null, and the image call is passed the default room placeholder resource.
     */
    private fun bindHeader(order: Order) {
        with(binding.packageOrderItemHeaderLayout) {
            ImageLoader.loadCenterCrop(ivPackage, order.items?.firstOrNull()?.image, R.drawable.img_placeholder_room_default)
            tvPackageName.text = order.items?.firstOrNull()?.establishment?.name
            tvPackageLocation.text = order.items?.firstOrNull()?.description
        }
    }

    private fun bindInfo(order: Order) {

        with(binding.packageOrderItemInfoLayout) {

            // A tap on the copy icon copies order.id, labelled with the order-number string.
            UiUtils.setCopyOnClickListener(
                    context = itemView.context,
                    view = ivCopyOrderNumber,
                    labelResId = R.string.order_number,
                    text = order.id,
                    successMessageResId = R.string.billet_copied_code_submit_button
            )

            // Traveller counts are summed over all items, with a missing count adding 0; for
            // example counts 2 and 1 give 3. When items is null the sum is null, so the plural
            // form for 2 is chosen and null is passed as the format argument.
            order.items?.sumBy {
                it.travellers?.toInt() ?: 0
            }.let { travellerCount ->
                tvTravelersValue.text = itemView.context.resources.getQuantityString(R.plurals.tx_traveler, travellerCount ?: 2, travellerCount)

                tvOrderNumber.text = order.id

                // The status label and card are hidden on every bind, so a recycled view does not
                // keep the previous order's status; only the label is shown again when a status
                // exists.
                tvStatusLabel.setGone()
                cardStatus.setGone()

                order.operation?.status?.let { status ->
                    tvStatusLabel.setVisible()
                    // The operation status is shown as a timeline with a single entry built from
                    // its id, name, instruction and color.
                    operationTimelineView.setTimeline(
                            arrayListOf(
                                    OperationTimelineStatus(
                                            status.id,
                                            null,
                                            null,
                                            true,
                                            status.name,
                                            status.instruction,
                                            status.color
                                    )
                            ), false
                    )
                }
            }

        }
    }

    /**
     * Any exception while parsing or showing the dates, for example a missing or badly formatted
     * date string, is reported with the order id and swaps the dates layout for the invalid-dates
     * layout.
     */
    private fun bindValidity(order: Order) {
        try {
            // The valid layout is shown first so that a view recycled from a failed order recovers
            // when this order parses.
            binding.invalidOrderItemStayLayout.clOrderValidityDatesInvalid.setGone()
            binding.packageOrderItemStayLayout.clPackageOrderValidityDates.setVisible()

            // The start date comes from the first validity of the first item, and the end date
            // below from the last validity of that item, so several validity periods are shown as
            // one span.
            val start = DateTime.parse(order.items?.firstOrNull()?.validities?.firstOrNull()?.start,
                    DateTimeFormat.forPattern(DateHelper.datePattern()))

            with(binding.packageOrderItemStayLayout) {

                // Days below 10 get a leading zero: day 7 shows "07", day 15 shows "15".
                tvPackageStartValidityDay.text =
                        if (start.dayOfMonth().get() >= 10) start.dayOfMonth().asText else "0" + start.dayOfMonth().asText
                tvPackageStartValidityMonthYear.text =
                        itemView.context.getString(R.string.date_formated_card, start.toString("MMM"), start.toString("YYYY"))
            }

            val end = DateTime.parse(order.items?.firstOrNull()?.validities?.lastOrNull()?.finish,
                    DateTimeFormat.forPattern(DateHelper.datePattern()))

            with(binding.packageOrderItemStayLayout) {

                tvPackageEndValidityDay.text = if (end.dayOfMonth().get() >= 10) end.dayOfMonth().asText else "0" + end.dayOfMonth().asText
                tvPackageEndValidityMonthYear.text =
                        itemView.context.getString(R.string.date_formated_card, end.toString("MMM"), end.toString("YYYY"))
            }
        } catch (e: Exception) {
            ErrorReporter.instance.report(
                    hashMapOf(
                            BundleKey.ORDER_ID.value to (order.id ?: ""),
                            BundleKey.ERROR_MESSAGE.value to (e.localizedMessage ?: "")
                    ),
                    ApiRequestType.ORDERS_LIST_REQUEST.value
            )
            binding.packageOrderItemStayLayout.clPackageOrderValidityDates.setGone()
            binding.invalidOrderItemStayLayout.clOrderValidityDatesInvalid.setVisible()
        }
    }

    private fun bindActions(order: Order) {

        with(binding.cardOrderItemBottomLayout) {

            // A missing hasFlightOptions counts as false for the badge on flSeeFlights.
            val showFlightButton = order.hasFlightOptions ?: false
            UiUtils.updateBadge(itemView.context, showFlightButton, flSeeFlights, 0)

            // The ticket button is enabled and styled as active only when a voucher PDF exists.
            val canCheckTicket = order.voucherPdf != null
            if (canCheckTicket) {
                btPackageTicketConfirmation.applyStyle(itemView.context, sample = true, image = R.drawable.ic_package_ticket)
            } else {
                btPackageTicketConfirmation.applyStyle(itemView.context, sample = false, image = R.drawable.ic_package_ticket_disabled)
            }
            btPackageTicketConfirmation.isEnabled = canCheckTicket

            // If the payment status id matches either returned status, the cancellation-status
            // button takes the place of the ticket button; the two are never visible together.
            val showCancellation = order.payment?.status?.id == PaymentStatus.RETURNED_1.value ||
                    order.payment?.status?.id == PaymentStatus.RETURNED_2.value
            if (showCancellation) {
                btPackageCancellationStatus.setVisible()
                btPackageTicketConfirmation.setGone()
            } else {
                btPackageCancellationStatus.setGone()
                btPackageTicketConfirmation.setVisible()
            }

            // The default text is set before the checks so the button has a label even when
            // neither form flag is true.
            btForm.text = RemoteConfigValues.instance.scheduleDatesText
            // A missing packageForm or missing flag counts as false, so the form button is shown
            // only if at least one of the two flags is true.
            val showForm = order.packageForm?.canShowReschedulingFormButton ?: false || order.packageForm?.canShowSchedulingFormButton ?: false

            if (showForm) {
                btForm.applyStyle(itemView.context, sample = true, image = R.drawable.ic_op_form)
                // When the form URL is null or blank, the disabled style replaces the active style
                // applied just above, while the button stays shown.
                if (order.rightUrlForm.isNullOrBlank()) {
                    btForm.applyStyle(itemView.context, sample = false, image = R.drawable.ic_op_form_disabled)
                }

                val canShowReschedulingFormButton = order.packageForm?.canShowReschedulingFormButton == true
                val canShowSchedulingFormButton = order.packageForm?.canShowSchedulingFormButton == true

                if (canShowReschedulingFormButton) {
                    btForm.text = RemoteConfigValues.instance.rescheduleDatesText
                }
                // When both flags are true, the scheduling text is set last and wins over the
                // rescheduling text.
                if (canShowSchedulingFormButton) {
                    btForm.text = RemoteConfigValues.instance.scheduleDatesText
                }
            } else {
                btForm.setGone()
            }

            // The flight button takes precedence: when it is shown, the form button is hidden even
            // if a form flag allowed it.
            if (order.canShowFlightOptionButton == true) {
                flSeeFlights.setVisible()
                btForm.setGone()
            } else {
                flSeeFlights.setGone()
            }
        }
    }

    companion object Factory {

        fun create(viewGroup: ViewGroup): OrderItemViewHolder2 {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            val binding: PackageOrderItemBinding = PackageOrderItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return OrderItemViewHolder2(binding)
        }
    }

    /**
     * A single shared no-op handler, so taps on additional orders do nothing.
     */
    private object AdditionalOrderClickHandler : (String) -> Unit {
        override fun invoke(p1: String) {
            // Clicks on additional orders are ignored.
        }

    }

}
