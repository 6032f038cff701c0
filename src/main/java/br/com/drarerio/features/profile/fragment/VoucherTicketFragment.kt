/*
 * Shows the detail voucher for a ticket order. The Order comes straight from the activity intent
 * when present; otherwise profileViewModel loads it and its order LiveData hands it to
 * successGetOrderById. That method fills each screen section in turn: header, contact and ticket
 * details, payment, cancellation, and a related-tickets view. The header uses only the first order
 * item, while the ticket list walks every item that has a ticket. onCreate registers the
 * view-model observers and onViewCreated starts the load, and results for the related-tickets view
 * return through searchViewModel.searchState.
 */
package br.com.drarerio.features.profile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ui.VoucherTicketInfoAdapter
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentVoucherTicketBinding
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import hurb.com.domain.base.State
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Order
import hurb.com.domain.search.model.Product
import hurb.com.domain.ticket.model.VoucherTicketInfo
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import java.util.Locale
import java.util.TreeMap
import org.joda.time.format.DateTimeFormat
import app.booking.BookingTimelineStatus
import app.booking.PaymentStatus
import app.util.DateHelper
import app.util.ObjectUtils
import app.util.UiUtils
import app.util.ImageLoader.loadUrl
import app.util.setGone
import app.util.setVisible
import app.util.showCancellationStatus

/**
 * Fills FragmentVoucherTicketBinding from an Order. It uses binding, the view models,
 * contentManager, user and the shared section builders (payment, cancellation, Pix, copy order
 * number) inherited from BaseVoucherFragment.
 */
class VoucherTicketFragment : BaseVoucherFragment<FragmentVoucherTicketBinding>() {

    /**
     * Read once, on first access, from the activity intent's "ORDER_ID" extra. It is used only as
     * the last fallback id in openedByOrderList.
     */
    private val idOrder: String? by lazy {
        activity?.intent?.extras?.get("ORDER_ID") as String?
    }
    /**
     * When this parceled order is present, the screen renders it directly and
     * profileViewModel.loadOrder is never called.
     */
    private val order: Order? by lazy {
        activity?.intent?.extras?.get("br.com.drarerio.ORDER") as Order?
    }

    /**
     * The cancellation-status button is made visible only for the two RETURNED payment status
     * codes. For any other status its visibility is left as the layout defines it.
     */
    private fun buildFooter(order: Order) {
        if (order.payment?.status?.id == PaymentStatus.RETURNED_1.code ||
            order.payment?.status?.id == PaymentStatus.RETURNED_2.code
        ) {
            binding.voucherTicketBottomLayout.btCancellationStatus.setVisible()
            binding.voucherTicketBottomLayout.btCancellationStatus.setOnClickListener {
                activity?.let {
                    // order.id is dereferenced with !! when the button is clicked, so the button
                    // assumes the returned order always has an id.
                    showCancellationStatus(it, order.id!!)
                }
            }
        }
    }

    /**
     * Inside this with block, bare view names refer to voucherTicketMainInfoLayout. Every header
     * field is taken from the first order item only.
     */
    private fun buildMainInfo(order: Order) = with(binding.voucherTicketMainInfoLayout) {
        ivVoucherTicketImage.loadUrl(order.items?.firstOrNull()?.image.orEmpty())
        tvVoucherTicketInfoName.text = order.items?.firstOrNull()?.establishment?.name
        tvVoucherTicketAddress.text = order.items?.firstOrNull()?.destination
        tvVoucherTicketOrderNumberValue.text = order.id

        order.items?.firstOrNull()?.let {
            it.ticket?.checkin?.let { checkIn ->
                val date = DateTimeFormat.forPattern(DateHelper.isoPattern)
                    .parseLocalDate(checkIn)
                // Pads the day to two digits: the 7th becomes "07" and the 15th stays "15".
                tvVoucherTicketCheckinDay.text = if (date.dayOfMonth().get() >= 10) {
                    date.dayOfMonth().asText
                } else {
                    "0${date.dayOfMonth().asText}"
                }

                // The month abbreviation (locale-dependent "MMM") and the four-digit year fill the
                // date_formated_card template.
                tvVoucherTicketCheckinMonthYear.text = context?.getString(
                    R.string.date_formated_card,
                    date.toString("MMM"),
                    date.toString("yyyy")
                )
            }
        }
        // The let body ends in an assignment and so yields Unit. The ?: run branch therefore hides
        // the travellers row only when adults is null.
        order.items?.firstOrNull()?.adults?.let { numberOfAdults ->

            val adults = context?.resources?.getQuantityString(
                R.plurals.hotel_detail_adults,
                numberOfAdults.toInt(),
                numberOfAdults.toInt()
            )?.lowercase(Locale.getDefault())

            // Children collapse to "" when the count is absent. So 2 adults and 1 child go through
            // ticket_people_formatted, while 2 adults and no children show only the adults text.
            val children = order.items?.firstOrNull()?.childrens?.let { numberOfChildren ->
                context?.resources?.getQuantityString(
                    R.plurals.hotel_detail_children,
                    numberOfChildren.toInt(),
                    numberOfChildren.toInt()
                )?.lowercase(Locale.getDefault())
            }.orEmpty()

            tvVoucherTicketOrderTravellersValue.text =
                if (children.isNotBlank()) {
                    context?.getString(R.string.ticket_people_formatted, adults, children)
                } else {
                    adults
                }
        } ?: run {
            tvVoucherTicketOrderTravellersLabel.setGone()
            tvVoucherTicketOrderTravellersValue.setGone()
        }

        // This is plain let, not ?.let, so the block also runs with no first item. Both times are
        // then null and the opening-hours row is hidden.
        order.items?.firstOrNull().let {
            val openingTime = it?.ticket?.openingHours?.let { openingHours ->
                DateTimeFormat.forPattern(DateHelper.isoPattern).parseLocalTime(openingHours)
                    .toString(DateHelper.timePattern)
            }

            val closingTime = it?.ticket?.closingHours?.let { closingHours ->
                DateTimeFormat.forPattern(DateHelper.isoPattern).parseLocalTime(closingHours)
                    .toString(DateHelper.timePattern)
            }

            // The row is hidden whenever invokeIfAllNonNull returns null. Otherwise the formatted
            // opening and closing times fill ticket_hour_formatted.
            ObjectUtils.invokeIfAllNonNull(
                openingTime, closingTime
            ) { params ->
                tvVoucherTicketOrderOpeningValue.text = context?.getString(
                    R.string.ticket_hour_formatted,
                    params[0],
                    params[1]
                )
            } ?: run {
                tvVoucherTicketOrderOpeningLabel.setGone()
                tvVoucherTicketOrderOpeningValue.setGone()
            }
        }

        // The status color string goes to Color.parseColor, which accepts forms such as "#RRGGBB"
        // or a named color.
        order.items?.firstOrNull()?.status?.apply {
            binding.voucherTicketAboutPaymentLayout.tvVoucherPaymentStatusValue.text = description
            binding.voucherTicketAboutPaymentLayout.tvVoucherPaymentStatusValue.setTextColor(
                Color.parseColor(color)
            )
        }
        val bookingId = order.items?.firstOrNull()?.booking?.id
        // A booking id with no matching timeline status gives null, and the status label row is
        // then hidden.
        val initialStatus = BookingTimelineStatus.fromCode(bookingId)

        initialStatus?.let { status ->
            binding.voucherTicketMainInfoLayout.statusView.secondLine.setGone()
            binding.voucherTicketMainInfoLayout.statusView.tvTimelineDate.setGone()

            // The string and color are looked up by resource name at runtime. Every status's
            // trackingKey and key must therefore name existing string and color resources, or
            // getString/getColor fail on identifier 0.
            val tevTicketStatus = requireContext().getString(
                requireContext().resources.getIdentifier(
                    status.trackingKey,
                    "string",
                    requireContext().packageName
                )
            )
            binding.voucherTicketMainInfoLayout.statusView.tvTimelineStatus.text = tevTicketStatus

            val color = requireContext().getColor(
                requireContext().resources.getIdentifier(
                    status.key,
                    "color",
                    requireContext().packageName
                )
            )
            binding.voucherTicketMainInfoLayout.statusView.tvTimelineStatus.setTextColor(color)
            // The circle background takes the status color. DrawableCompat.wrap makes setTint work
            // on older platform drawables.
            UiUtils.getDrawable(requireContext(), R.drawable.bg_circle)?.let { bg ->
                val wrappedBg = DrawableCompat.wrap(bg)
                DrawableCompat.setTint(wrappedBg, color)
                binding.voucherTicketMainInfoLayout.statusView.ivTimelineActive.background =
                    wrappedBg
            }

            // The status icon is tinted white and made visible only if its drawable resolves.
            binding.voucherTicketMainInfoLayout.statusView.ivTimelineActiveIcon.let { layout ->
                context?.let { ctx -> UiUtils.getDrawable(ctx, status.iconRes) }?.let { icon ->
                    val wrappedIcon = DrawableCompat.wrap(icon)
                    DrawableCompat.setTint(wrappedIcon, Color.WHITE)
                    layout.setVisible()
                    layout.setImageDrawable(wrappedIcon)
                }
            }
        } ?: run {
            binding.voucherTicketMainInfoLayout.llVoucherTicketOrderStatusLabel.setGone()
            binding.voucherTicketMainInfoLayout.tvVoucherTicketOrderStatusLabel.setGone()
        }

        // The voucher row starts hidden and is shown below only when the p1 code is non-blank.
        listOf(
            tvVoucherTicketOrderVoucherLabel,
            tvVoucherTicketOrderVoucherValue
        ).forEach(View::setGone)

        order.items?.firstOrNull()?.vouchers?.p1?.let { code ->
            if (code.isNotBlank()) {
                tvVoucherTicketOrderVoucherValue.text = code

                tvVoucherTicketOrderVoucherLabel.setVisible()
                tvVoucherTicketOrderVoucherValue.setVisible()
            }
        }

        // Prefers the item's travellers text and falls back to the number of items. For example, 3
        // items with no travellers value show "3".
        tvVoucherTicketOrderTicketsValue.text =
            order.items?.firstOrNull()?.travellers ?: order.items?.size.toString()
    }

    /**
     * Inside this with block, bare names refer to the whole fragment binding.
     */
    private fun buildTicketInfo(order: Order) = with(binding) {
        // Opening the info dialog logs its own screen view. Dismissing it logs this fragment's
        // screen name again, so analytics returns to the voucher screen.
        voucherTicketImportantInformationLayout.clVoucherViewInfo.setOnClickListener {
            activity?.let {
                TicketMoreInfoDialogFragment.newInstance(order)
                    .apply {
                        setOnDismissListener {
                            this@VoucherTicketFragment.firebaseScreenName?.let { screenName ->
                                AnalyticsTracker.trackScreenView(screenName)
                            }
                        }

                        AnalyticsTracker.trackScreenView(FIREBASE_SCREEN_NAME_ABOUT_TICKET)
                    }.show(it.supportFragmentManager, "dialog")
            }
        }

        // For each order field with a non-blank question label, two TextViews are appended: the
        // label and the bold answer. A null or empty field list hides the whole contact section.
        context?.let { context ->
            order.orderFields?.takeIf { it.isNotEmpty() }?.let { orderFields ->
                for (orderField in orderFields) {
                    if (!orderField.question?.label.isNullOrBlank()) {

                        // The first label gets no top margin. Later labels get spacing_10dp
                        // because the list already has children.
                        val marginTop =
                            if (voucherTicketContactInfoLayout.llContactInfoList.childCount > 0)
                                context.resources.getDimensionPixelSize(R.dimen.spacing_10dp) else 0
                        TextView(context).apply {
                            setTextAppearance(R.style.text_regular_12_content_primary)
                            text = orderField.question?.label
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(0, marginTop, 0, 0)
                            }
                        }.let {
                            voucherTicketContactInfoLayout.llContactInfoList.addView(it)
                        }

                        TextView(context).apply {
                            setTextAppearance(R.style.text_bold_14_content_primary)
                            text = orderField.text
                        }.let {
                            voucherTicketContactInfoLayout.llContactInfoList.addView((it))
                        }
                    }
                }
            } ?: run {
                voucherTicketContactInfoLayout.root.setGone()
            }

            // Builds one VoucherTicketInfo for each item that has a ticket. Items without a ticket
            // are skipped.
            order.items?.let {
                val voucherTicketInfoList = mutableListOf<VoucherTicketInfo>()

                for (item in it) {
                    if (item.ticket != null) {
                        // The option name takes precedence over the ticket's own name.
                        val productName = item.ticket?.option?.name ?: item.ticket?.name
                        // A missing or unparseable check-in is caught here. Both the date and the
                        // time then stay "-".
                        val date = try {
                            DateTimeFormat.forPattern(DateHelper.isoPattern)
                                .parseLocalDate(item.ticket?.checkin)
                        } catch (e: Exception) {
                            null
                        }
                        // Stays "-" unless the check-in date could be parsed
                        var time = "-"
                        // The weekday label comes from a string resource named by the
                        // operation-day entry that matches the date's day of week.
                        val dateFormatted = date?.let { localDate ->
                            val weekDay =
                                context.getString(
                                    resources.getIdentifier(
                                        SearchResultItemOperationDays.getOperationDaysFromDayWeek(
                                            localDate.dayOfWeek
                                        ).stringId, "string", context.packageName
                                    )
                                )
                            // Same two-digit padding as in the header: 3 becomes "03".
                            val day = if (localDate.dayOfMonth().get() >= 10) {
                                localDate.dayOfMonth().asText
                            } else {
                                "0${localDate.dayOfMonth().asText}"
                            }
                            val month = localDate.toString("MMM")
                            val year = localDate.toString("yyyy")

                            val date =
                                resources.getString(R.string.date_formated_ticket_voucher, weekDay, day, month , year)

                            // The time is computed only once the date has parsed. For example, a
                            // check-in at 14:30 is rendered with DateHelper.timePattern.
                            time = item.ticket?.checkin?.let { checkIn ->
                                DateTimeFormat.forPattern(DateHelper.isoPattern).parseLocalTime(checkIn)
                                    .toString(DateHelper.timePattern)
                            } ?: "-"
                            date
                        } ?: "-"

                        // The TreeMap orders booking answers by question label. A repeated label
                        // keeps the last answer read.
                        val dialogFields: TreeMap<String?, String?> = TreeMap()
                        item.ticket?.booking?.answers?.let { fields ->
                            for (dialogField in fields) {
                                dialogFields[dialogField.question?.label] = dialogField.text
                            }
                        }
                        val voucherTicketInfoItem = VoucherTicketInfo(
                            productName,
                            item.ticket?.holder,
                            null,
                            dateFormatted,
                            time,
                            dialogFields
                        )
                        voucherTicketInfoList.add(voucherTicketInfoItem)
                    }
                }


                // With no ticketed items, no adapter is set, so the list stays empty.
                if (voucherTicketInfoList.isNotEmpty())
                    voucherTicketImportantInformationLayout.rvVoucherInfo.adapter =
                        VoucherTicketInfoAdapter(voucherTicketInfoList)
            }
        }
    }

    private fun openedByOrderList() {
        // Prefer the order passed in the intent, then the navigation argument, then the intent's order id
        order?.apply {
            // Renders synchronously, without waiting for any view-model callback.
            successGetOrderById(this)
        } ?: run {
            arguments?.let {
                // Navigation safe-args parsing runs whenever an arguments bundle exists. The
                // loaded order then arrives through the getOrderData observer.
                val safeArgs = VoucherTicketFragmentArgs.fromBundle(it)

                val orderId = safeArgs.orderId
                profileViewModel.loadOrder(orderId)

            } ?: run {
                // With no arguments bundle, the intent's ORDER_ID is used, falling back to "0"
                // when it is absent.
                profileViewModel.loadOrder(idOrder ?: "0")
            }
        }
    }

    /**
     * A null order does nothing. An order with empty items skips every section and hideProgress,
     * but the phone-button check and the download listener still run.
     */
    private fun successGetOrderById(order: Order?) {
        order?.apply {
            order.items?.takeIf {
                it.isNotEmpty()
            }?.let {
                buildMainInfo(order)
                buildTicketInfo(order)
                buildPaymentLayout(order)
                buildPhoneAlert()
                buildCancellation(it.first(), order)
                buildPurchasePix(order)

                infoDisneyExpReservation(order)
                buildCopyOrderNumber(order)

                // The related-tickets view needs its product type and dependencies before
                // getUnifiedItems starts the search. The results reach it through the searchState
                // observer registered in onCreate.
                with(binding.voucherTicketCustomViewTicketLayout){
                    setProductType(it.first().productType)
                    setDependencies(this@VoucherTicketFragment.contentManager, this@VoucherTicketFragment.user)
                    // The search uses the first item's destination and a key built from its sku,
                    // falling back to an empty string.
                    getUnifiedItems(it.first().destination.orEmpty(), listOf(ParseUtils.instance.joinFirstTwoSegments(it.first().sku) ?: ""))
                    setupExploreTicketsClickListener(this, it.first(), ProductType.Ticket)
                }

                // Progress is hidden only after all sections are built. The footer is built last.
                hideProgress()
                buildFooter(order)
            }

            // With SUPPORT_PHONE disabled, both the phone button and its "or also" separator are
            // hidden.
            if (!contentManager.isFeatureEnabled(SupportedFeature.SUPPORT_PHONE)) {
                binding.voucherDoubtLayout.clVoucherTelephoneButton.setGone()
                binding.voucherDoubtLayout.orAlso.setGone()
            }

            setVoucherOnClickListener(
                order,
                binding.voucherTicketMainInfoLayout.btVoucherTicketDownload,
                Product.Ticket
            )
        }
    }

    /**
     * Reloading repeats the same source choice as the first load: intent order, then navigation
     * argument, then intent id.
     */
    override fun forceReloadVoucher() = openedByOrderList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen name is fixed once, in onCreate, from whether the voucher was opened after
        // checkout.
        firebaseScreenName = when {
            voucherOpenedAfterCheckoutFlow == true -> {
                FIREBASE_SCREEN_NAME_TICKET_VOUCHER_AFTER_CHECKOUT
            }
            else -> {
                FIREBASE_SCREEN_NAME_TICKET_VOUCHER_FROM_ORDER_LIST
            }
        }
        // The observers use the fragment itself as lifecycle owner. LiveData delivers only once
        // the fragment is started, which comes after onViewCreated, so binding exists when the
        // callbacks touch it.
        with(profileViewModel) {
            getOrderData().observe(this@VoucherTicketFragment) {
                successGetOrderById(it)
            }
            getErrorState().observe(this@VoucherTicketFragment) {
                onError(it as State.Error?)
            }
            getLoadingState().observe(this@VoucherTicketFragment) {
                onBaseLoading(it)
            }
        }

        searchViewModel.searchState.observe(this) {
            // The search state is cast to State<UnifiedItemsList> without a check and passed to
            // the custom ticket view.
            binding.voucherTicketCustomViewTicketLayout.setState(it as State<UnifiedItemsList>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is shown before loading starts. successGetOrderById hides it once an order with
        // items arrives.
        showProgress()
        openedByOrderList()
        showOptInCard()
        // The layout manager may be attached after the adapter: RecyclerView accepts them in
        // either order before its first layout.
        binding.voucherTicketImportantInformationLayout.rvVoucherInfo.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Analytics screen names for the ticket info dialog and for the two ways the voucher is
     * opened.
     */
    companion object {
        private const val FIREBASE_SCREEN_NAME_ABOUT_TICKET = "order-detail-ticket-information"
        private const val FIREBASE_SCREEN_NAME_TICKET_VOUCHER_FROM_ORDER_LIST = "order-detail-ticket"
        private const val FIREBASE_SCREEN_NAME_TICKET_VOUCHER_AFTER_CHECKOUT = "order-success-ticket"
    }
}
