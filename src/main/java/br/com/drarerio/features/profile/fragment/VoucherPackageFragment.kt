/*
 * Shows the detail screen of a package order, filling each section of the screen from a single
 * Order. The order comes either whole from the fragment arguments or from profileViewModel, whose
 * order, recommendation, loading, error and Pix streams are observed in onCreate and routed to the
 * handlers below. successGetOrderById is the central render pass: it delegates to the build*
 * helpers and binds the form, confirmation, cancellation and flight buttons. Pix payment is a
 * separate loop in which the Pix button requests a slip, the Pix loading stream swaps in a
 * progress layout, and a slip starts a lifecycle-bound countdown that ends in the expired layout.
 * The binding, the view models and firebaseScreenName are inherited from the base class.
 */
package br.com.drarerio.features.profile.fragment

import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentVoucherPackageBinding
import br.com.drarerio.dialogs.OperationTimelineDialogFragment
import br.com.drarerio.features.profile.activity.VoucherOrderConfirmationActivity
import com.airbnb.lottie.LottieDrawable
import hurb.com.domain.base.State
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Installment
import hurb.com.domain.profile.model.Item
import hurb.com.domain.profile.model.OperationTimelineStatus
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import hurb.com.domain.profile.model.Rule
import hurb.com.domain.search.model.Product
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import app.profile.ui.AdditionalOrderAdapter
import app.profile.ui.VoucherRegulationAdapter
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.booking.BookingStatus
import app.booking.PaymentStatus
import app.util.bindNotification
import app.util.AppStringUtils.formatDateShort
import app.util.UiUtils.getClipboardManager
import app.util.DateHelper.getDatePattern
import app.util.UiUtils.getDrawable
import app.util.DateHelper.getIsoPattern
import app.util.DateHelper.getTimePattern
import app.util.ImageLoader.loadUrl
import app.util.IntentHelper.openBrowsable as openBrowser
import app.util.IntentHelper.openPdf
import app.util.setGone
import app.util.setVisible as setVisibility
import app.util.setVisible
import app.util.showCancellationStatus
import app.util.showSnackbar
import app.util.IntentHelper.startWebView
import app.util.ButtonStyler
import app.util.AnalyticsHelper.trackStringProperty
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter
import app.helpers.RemoteConfigValues

/**
 * Package variant of BaseVoucherFragment; the generic binding type gives typed access to every
 * section layout touched below.
 */
class VoucherPackageFragment : BaseVoucherFragment<FragmentVoucherPackageBinding>() {


    /**
     * Read lazily from the arguments on first access; openedByOrderList consults it only in its
     * final branch, after the parcelled order and the navigation args.
     */
    private val idOrder: String? by lazy {
        arguments?.getString("ORDER_ID")
    }
    /**
     * A whole Order passed as a Parcelable; when present, the screen renders it directly and never
     * calls loadOrder.
     */
    private val order: Order? by lazy {
        arguments?.getParcelable<Order>("br.com.drarerio.ORDER")
    }

    /**
     * Registers the observers with the fragment itself as lifecycle owner, so they are set up once
     * per fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an explicit true selects the after-checkout screen name; false or null both fall
        // back to the order-list name.
        firebaseScreenName = if (voucherOpenedAfterCheckoutFlow == true) {
            FIREBASE_SCREEN_NAME_PACKAGE_VOUCHER_AFTER_CHECKOUT
        } else {
            FIREBASE_SCREEN_NAME_PACKAGE_VOUCHER_FROM_ORDER_LIST
        }

        profileViewModel.getOrderData().observe(this) {
            successGetOrderById(it)
        }
        profileViewModel.getRecommendations().observe(this) {
            successGetRecommendations(it)
        }
        // General loading goes to the base handler, while Pix loading has its own handler so that
        // it only affects the bill card.
        profileViewModel.getLoadingState().observe(this) {
            onBaseLoading(it)
        }
        profileViewModel.getInstallmentLoading().observe(this) {
            onPixLoading(it)
        }
        profileViewModel.getErrorState().observe(this) {
            onError(it as State.Error?)
        }
        profileViewModel.getInstallmentPixData().observe(this) {
            onPixSlipSuccess(it as OrderPaymentPixSlip?)
        }
        // The emitted value is ignored; any emission switches the Pix area to its error layout.
        profileViewModel.getInstallmentErrorState().observe(this) {
            onPixError()
        }
        // Ticket suggestions requested by getUnifiedItems arrive here and go straight to the
        // ticket offer view.
        searchViewModel.searchState.observe(this) {
            binding.voucherOfferCustomViewTicketLayout.setState(it as State<UnifiedItemsList>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress shown here is hidden only in successGetOrderById, and only after an order
        // with at least one item has been rendered.
        showProgress()
        openedByOrderList()
        showOptInCard()
    }

    /**
     * Runs for a parcelled order, for each order emitted by the view model, and again on
     * forceReloadVoucher, rebuilding every section from scratch. A null order leaves the screen
     * unchanged.
     */
    private fun successGetOrderById(order: Order?) {
        order?.let {
            // Recommendations need both a signed-in user and the EXPERIENCE feature; their result
            // comes back through the getRecommendations observer.
            if (userManager.isAuthenticate() && contentManager.isFeatureEnabled(SupportedFeature.EXPERIENCE)) {
                profileViewModel.loadRecommendations(it.id!!)
            }

            // Pix is offered only for the installment that getCurrentInstallment picks, and only
            // when that installment allows Pix; in every other case the Pix button is removed.
            val currentInstallment = getCurrentInstallment(order.payment?.installmentsDetails)
            if (currentInstallment != null && currentInstallment.canPayPix) {
                setPixButtonClickListener(it, currentInstallment.installmentNumber)
            } else {
                binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.clVoucherButtonPix.setGone()
            }
            order.items?.let { items ->
                items.takeIf { it.isNotEmpty() }?.let { itemsList ->
                    val item = itemsList.first()
                    // The sections are built from the first item only, except buildPackageDetail,
                    // which receives the whole list. With an empty or null item list none of this
                    // runs and the progress stays visible.
                    buildMainInfo(order, item)
                    buildOperationTimeline(order)
                    buildPackageDetail(order.items)
                    buildPaymentLayout(order)

                    item.rules?.let { rules ->
                        buildRegulation(rules)
                    }

                    buildCancellation(item, order)
                    buildPhoneAlert()
                    buildPurchasePix(order)
                    buildCopyOrderNumber(order)

                    binding.offlineFeesView.setOfflineFees(order.offlineFees)

                    binding.voucherBilletExpirationBanner.bindNotification(order)

                    hideProgress()
                    setupExploreTicketsClickListener(
                        binding.voucherOfferCustomViewTicketLayout,
                        item,
                        ProductType.Package
                    )
                    // Ticket suggestions appear only when the operation status id is listed in the
                    // remote-config array. A missing destination is passed as an empty string.
                    if (RemoteConfigValues.getShowTicketsSuggestionArray()
                            .contains(order.operation?.status?.id)
                    ) {
                        binding.voucherOfferCustomViewTicketLayout.setDependencies(
                            contentManager,
                            user
                        )
                        binding.voucherOfferCustomViewTicketLayout.setProductType(
                            item.productType
                        )
                        getUnifiedItems(item.destination ?: "")
                    }
                }
            }

            // Without SUPPORT_PHONE, both the phone button and the orAlso view are hidden.
            if (!contentManager.isFeatureEnabled(SupportedFeature.SUPPORT_PHONE)) {
                binding.voucherDoubtLayout.clVoucherTelephoneButton.setGone()
                binding.voucherDoubtLayout.orAlso.setGone()
            }

            // When both flags are true, the rescheduling text takes precedence over the scheduling
            // text.
            if (order.packageForm?.canShowReschedulingFormButton == true) {
                binding.voucherPackageBottomLayout.btVoucherForm.text =
                    RemoteConfigValues.getLastRescheduleText()
            } else if (order.packageForm?.canShowSchedulingFormButton == true) {
                binding.voucherPackageBottomLayout.btVoucherForm.text =
                    RemoteConfigValues.scheduleDatesText
            }

            // The form button is hidden unless one of the two flags is exactly true. If it is
            // shown, it is styled as enabled when a form URL exists, and as disabled with no click
            // listener when it doesn't.
            if (order.packageForm?.canShowReschedulingFormButton != true && order.packageForm?.canShowSchedulingFormButton != true) {
                binding.voucherPackageBottomLayout.btVoucherForm.setGone()
            } else {
                ButtonStyler.applyStyle(binding.voucherPackageBottomLayout.btVoucherForm,
                    requireActivity(), true,
                    R.drawable.ic_op_form
                )
                order.rightUrlForm?.let { rightUrlForm ->
                    binding.voucherPackageBottomLayout.btVoucherForm.setOnClickListener {
                        // The analytics context records whether the click edits an existing form
                        // (rescheduling) or fills a new one. The URL then opens in a web view
                        // titled with the traveler form title.
                        order.packageForm?.let { packageForm ->
                            if (packageForm.canShowReschedulingFormButton) {
                                trackStringProperty(
                                    "Date_Form_Context",
                                    AnalyticsParam.EDIT_FORM_DETAILS,
                                    AnalyticsEvent.DATE_FORM
                                )
                            } else {
                                trackStringProperty(
                                    "Date_Form_Context",
                                    AnalyticsParam.FILL_FORM_DETAILS,
                                    AnalyticsEvent.DATE_FORM
                                )
                            }
                        }

                        activity?.let { activity ->
                            startWebView(
                                activity,
                                rightUrlForm,
                                getString(
                                    R.string.tx_traveler_form_title
                                )
                            )
                        }
                    }
                } ?: run {
                    ButtonStyler.applyStyle(binding.voucherPackageBottomLayout.btVoucherForm,
                        requireActivity(), false,
                        R.drawable.ic_op_form_disabled
                    )
                }
                if (order.packageForm?.canShowReschedulingFormButton == true) {
                    binding.voucherPackageBottomLayout.btVoucherForm.text =
                        RemoteConfigValues.getLastRescheduleText()
                }
            }

            // The confirmation button is enabled only when a voucher PDF exists. A click opens
            // VoucherOrderConfirmationActivity with the voucher flags, the PDF, the product type
            // and the order id as extras.
            if (order.voucherPdf != null) {
                binding.voucherPackageBottomLayout.btPackageTicketConfirmation.isEnabled = true
                ButtonStyler.applyStyle(binding.voucherPackageBottomLayout.btPackageTicketConfirmation,
                    requireActivity(), true,
                    R.drawable.ic_package_ticket
                )
                binding.voucherPackageBottomLayout.btPackageTicketConfirmation.setOnClickListener {
                    trackStringProperty(
                        "Click_Order_Package_Confirmation_Context",
                        AnalyticsParam.FOOTER_DETAIL,
                        AnalyticsEvent.CLICK_ORDER_PACKAGE_CONFIRMATION
                    )
                    activity?.let {
                        val intent = Intent(it, VoucherOrderConfirmationActivity::class.java)

                        intent.putExtra(
                            "ORDER_HAS_OPERATION_VOUCHER",
                            order.hasOperationVoucher
                        )
                        // A missing operation id is sent as 0L, so this extra is always a Long.
                        intent.putExtra(
                            "ORDER_OPERATION_ID",
                            order.operation?.id ?: 0L
                        )
                        intent.putExtra("ORDER_VOUCHER_PDF", order.voucherPdf)
                        intent.putExtra("PRODUCT_TYPE", Product.Offer)
                        intent.putExtra("ORDER_ID", order.id)

                        this.startActivity(intent)
                    }
                }
            } else {
                binding.voucherPackageBottomLayout.btPackageTicketConfirmation.isEnabled = false
                ButtonStyler.applyStyle(binding.voucherPackageBottomLayout.btPackageTicketConfirmation,
                    requireActivity(), false,
                    R.drawable.ic_package_ticket_disabled
                )
            }

            setVoucherOnClickListener(
                order,
                binding.voucherPackageMainInfoLayout.btVoucherPackageDownload,
                Product.Offer
            )

            // For either returned payment status, the confirmation button is replaced by the
            // cancellation status button. That click requires a non-null order id.
            if (order.payment?.status?.id == PaymentStatus.RETURNED_1.value || order.payment?.status?.id == PaymentStatus.RETURNED_2.value) {
                binding.voucherPackageBottomLayout.btPackageTicketConfirmation.setGone()
                binding.voucherPackageBottomLayout.btPackageCancellationStatus.setVisible()
                binding.voucherPackageBottomLayout.btPackageCancellationStatus.setOnClickListener {
                    activity?.let {
                        showCancellationStatus(it, order.id!!)
                    }
                }
            }

            // When flight options can be shown, the see-flights button takes the place of the form
            // button and overrides the form visibility set above.
            if (order.canShowFlightOptionButton == true) {
                binding.voucherFlightConfirmationLayout.setVisible()
                binding.voucherPackageBottomLayout.btVoucherSeeFlights.setVisible()
                binding.voucherPackageBottomLayout.btVoucherForm.setGone()
            } else {
                binding.voucherFlightConfirmationLayout.setGone()
                binding.voucherPackageBottomLayout.btVoucherSeeFlights.setGone()
            }

            // The flight confirmation stays visible only when an accept URL could be bound
            var acceptFlightUrlBound = false

            // Any flight options make the confirmation layout visible and log a viewed event,
            // regardless of canShowFlightOptionButton. The flag checked below can still hide the
            // layout again.
            order.flightOptions?.let { flightOption ->
                binding.voucherFlightConfirmationLayout.setVisible()

                AnalyticsTracker.logEvent(AnalyticsEvent.SEE_FLIGHTS_VIEWED.value)

                // Blank expiration dates are skipped. The ISO string is parsed twice, each time
                // into the device zone, once for the date text and once for the time text; the
                // description string receives the time first and the date second.
                flightOption.expirationDate?.takeIf { it.isNotBlank() }?.let { expirationDate ->

                    val flightDate = DateTime(
                        DateTimeFormat.forPattern(
                            getIsoPattern()
                        )
                            .parseDateTime(expirationDate),
                        DateTimeZone.getDefault()
                    ).toString(
                        getDatePattern()
                    )

                    val flightTime = DateTime(
                        DateTimeFormat.forPattern(
                            getIsoPattern()
                        )
                            .parseDateTime(expirationDate),
                        DateTimeZone.getDefault()
                    ).toString(
                        getTimePattern()
                    )


                    binding.voucherFlightConfirmationLayout.setDescription(
                        description = getString(R.string.flight_options_description, flightTime, flightDate)
                    )
                }

                // Both the layout button and the bottom see-flights button open the same accept
                // URL in a browser. Only a non-blank URL binds them and sets the flag.
                flightOption.acceptFlightUrl?.takeIf { it.isNotBlank() }?.let { flightOptionUrl ->
                    binding.voucherFlightConfirmationLayout.setButtonOnClickListener {
                        AnalyticsTracker.logEvent(AnalyticsEvent.SEE_FLIGHTS_CLICKED.value)

                        context?.let {
                            openBrowser(it, Uri.parse(flightOptionUrl))
                        }
                    }

                    binding.voucherPackageBottomLayout.btVoucherSeeFlights.setOnClickListener {
                        AnalyticsTracker.logEvent(
                            AnalyticsEvent.SEE_FLIGHTS_CLICKED.value
                        )
                        context?.let {
                            openBrowser(
                                it,
                                Uri.parse(
                                    flightOption.acceptFlightUrl
                                )
                            )
                        }
                    }
                    acceptFlightUrlBound = true
                }
            }

            // Without a bound accept URL the confirmation layout is hidden, even if
            // canShowFlightOptionButton made it visible above.
            if (!acceptFlightUrlBound) {
                binding.voucherFlightConfirmationLayout.setGone()
            }
        }
    }

    /**
     * Repeats the source selection of the first load, so a parcelled order is re-rendered without
     * a fetch.
     */
    override fun forceReloadVoucher() {
        openedByOrderList()
    }

    /**
     * Fills the header card, the status, the validity dates and the payment status, then decides
     * whether the bill section is shown.
     */
    private fun buildMainInfo(order: Order, item: Item) {
        with(binding.voucherPackageMainInfoLayout) {
            ivVoucherPackageImage.loadUrl(item.image.orEmpty())
            tvVoucherPackageInfoName.text = item.establishment?.name
            tvVoucherPackageAddress.text = item.description
            tvVoucherPackageOrderNumberValue.text = order.id

            statusView.secondLine.setGone()

            buildAdditionalOrders(order)
            val operationStatus = order.operation?.status
            // With a timeline, the dedicated timeline layout carries the status, so the inline
            // label and status view are hidden. Without one, the inline view shows the status
            // name, the instruction when it isn't blank, and an icon.
            order.operation?.timeline?.let {
                tvStatusLabel.setGone()
                statusView.root.setGone()
            } ?: run {
                tvStatusLabel.setVisible()
                statusView.tvTimelineStatus.text = operationStatus?.name.orEmpty()
                statusView.tvTimelineDate.setGone()
                val statusMessage = operationStatus?.instruction?.takeIf { it.isNotBlank() }
                if (statusMessage != null) {
                    statusView.tvTimelineInstruction.text = statusMessage
                } else {
                    statusView.tvTimelineInstruction.setGone()
                }
                // Ids in the first group get the confirmed icon and those in the second group get
                // the cancelled icon. Any other id, including null, gets the default icon, tinted
                // by a theme chosen from the status color.
                when (order.operation?.status?.id) {
                    1004, 4, 5, 6, 7, 8, 9 -> {
                        statusView.ivTimelineActive.setImageDrawable(
                            context?.let {
                                getDrawable(
                                    it,
                                    R.drawable.ic_timeline_status_confirmed
                                )
                            }
                        )
                    }

                    1001, 14 -> {
                        statusView.ivTimelineActive.setImageDrawable(
                            context?.let {
                                getDrawable(
                                    it,
                                    R.drawable.ic_timeline_status_cancelled
                                )
                            }
                        )
                    }

                    else -> {
                        // Only these two exact uppercase color strings pick a tinted scene; any
                        // other string, including a lowercase spelling of the same color, falls to
                        // DefaultScene.
                        val styleRes = when (operationStatus?.color) {
                            "#FCC736" -> R.style.YellowScene
                            "#B27EFD" -> R.style.PurpleScene
                            else -> R.style.DefaultScene
                        }

                        // The default vector drawable resolves its theme attributes against this
                        // wrapper, which is how the chosen scene style colors the icon.
                        val contextThemeWrapper =
                            ContextThemeWrapper(context, styleRes)

                        val vectorDrawable = VectorDrawableCompat.create(
                            binding.root.context.resources,
                            R.drawable.ic_timeline_status_default,
                            contextThemeWrapper.theme
                        )

                        statusView.ivTimelineActive.setImageDrawable(vectorDrawable)
                    }
                }
                // The text appearance is applied before the color, so the color parsed from the
                // status hex string overrides the style's color.
                statusView.tvTimelineStatus.setTextAppearance(R.style.text_medium_16_content_secondary)
                operationStatus?.color?.let { colorString ->
                    statusView.tvTimelineStatus.setTextColor(Color.parseColor(colorString))
                }
            }

            // Any exception while reading or parsing the validities, such as an empty list or an
            // unparseable date, switches to the invalid-dates layout and reports the order id and
            // message.
            try {
                binding.voucherPackageMainInfoLayout.invalidDatesLayout.root.setGone()
                binding.voucherPackageMainInfoLayout.validDatesLayout.root.setVisible()
                val checkin = DateTime.parse(
                    item.validities?.first()?.start,
                    DateTimeFormat.forPattern(getDatePattern())
                )
                // Days below 10 get a leading zero: day 7 shows "07" and day 15 shows "15".
                binding.voucherPackageMainInfoLayout.validDatesLayout.tvVoucherPackageCheckinDay.text =
                    if (checkin.dayOfMonth().get() >= 10) {
                        checkin.dayOfMonth().asText
                    } else {
                        "0" + checkin.dayOfMonth().asText
                    }
                binding.voucherPackageMainInfoLayout.validDatesLayout.tvVoucherPackageCheckinMonthYear.text =
                    context?.getString(
                        R.string.date_formated_card,
                        checkin.toString("MMM"),
                        checkin.toString("YYYY")
                    )

                // Checkout uses the finish of the last validity, while checkin uses the start of
                // the first, so several validities are shown as one span from the first listed to
                // the last listed.
                val checkout = DateTime.parse(
                    item.validities?.last()?.finish,
                    DateTimeFormat.forPattern(getDatePattern())
                )
                binding.voucherPackageMainInfoLayout.validDatesLayout.tvVoucherPackageCheckoutDay.text =
                    if (checkout.dayOfMonth().get() >= 10) {
                        checkout.dayOfMonth().asText
                    } else {
                        "0" + checkout.dayOfMonth().asText
                    }
                binding.voucherPackageMainInfoLayout.validDatesLayout.tvVoucherPackageCheckoutMonthYear.text =
                    context?.getString(
                        R.string.date_formated_card,
                        checkout.toString("MMM"),
                        checkout.toString("YYYY")
                    )
            } catch (e: Exception) {
                val errorsMap = hashMapOf(
                    BundleKey.ORDER_ID.value to order.id.orEmpty(),
                    BundleKey.ERROR_MESSAGE.value to (e.localizedMessage ?: "")
                )
                // The failure is reported under the orders-list request type, together with the
                // order id and the exception message.
                ErrorReporter.report(errorsMap, ApiRequestType.ORDERS_LIST_REQUEST.value)
                binding.voucherPackageMainInfoLayout.invalidDatesLayout.root.setVisible()
                binding.voucherPackageMainInfoLayout.validDatesLayout.root.setGone()
            }

            // The payment status text and color come from the order's payment, but they are shown
            // only when the item has a statusId.
            if (item.statusId != null) {
                binding.voucherPackageAboutPaymentLayout.tvVoucherPaymentStatusValue.text =
                    order.payment?.status?.description
                binding.voucherPackageAboutPaymentLayout.tvVoucherPaymentStatusValue.setTextColor(
                    Color.parseColor(order.payment?.status?.color)
                )
            }
        }
        // The bill section needs a non-empty bill number and a payment status that
        // shouldShowBillView allows. If there is a current installment, the panel URL is used with
        // installments on. Otherwise, if a bill expiration exists, the single bill URL is used.
        // With neither, the section is left as it is.
        order.payment?.gatewayInfo?.let { gateway ->
            if (!gateway.billNumber.isNullOrEmpty() &&
                shouldShowBillView(order.payment?.status?.id)
            ) {
                getCurrentInstallment(order.payment?.installmentsDetails)
                    ?.let {
                        buildBill(
                            order,
                            gateway.billPanelUrl,
                            true,
                            order.id
                        )
                    }
                    ?: gateway.billExpiration?.let {
                        buildBill(
                            order,
                            gateway.billUrl,
                            false,
                            order.id
                        )
                    }
            }
        }
    }

    /**
     * Reveals the payment and bill cards, fills the expiration and installment texts, and binds
     * the bill button. The idOrder parameter shadows the lazy field of the same name.
     */
    private fun buildBill(
        order: Order,
        billetUrl: String?,
        hasInstallmentsOnBillet: Boolean,
        idOrder: String? = null
    ) {
        binding.voucherPackageAboutPaymentLayout.root.setVisible()
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            this.root.setVisible()

            setBilletInstallmentExpirationDateTextView(order)

            setInstallmentNumberText(order)

            clVoucherButtonInstallmentsBill.setOnClickListener {
                fireBilletEventOnButtonClick(hasInstallmentsOnBillet)

                // For a single bill, the URL opens as a PDF, which needs both an activity and a
                // URL. With installments, it opens in the in-app web view titled with the bill
                // text, which needs both the URL and the order id.
                if (!hasInstallmentsOnBillet) {
                    activity?.let { activity ->
                        billetUrl?.let { billetUrl ->
                            openPdf(activity, Uri.parse(billetUrl))
                        }
                    }
                } else {
                    if (billetUrl != null && idOrder != null) {
                        activity?.let { activity ->
                            activity.startWebView(
                                billetUrl,
                                getString(R.string.bill_tx),
                                idOrder
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a window of up to three statuses around the active one, while the full timeline stays
     * available in a dialog.
     */
    private fun buildOperationTimeline(order: Order) {
        val operationTimeline = order.operation?.timeline
        operationTimeline?.let {
            val timelineRange = ArrayList<OperationTimelineStatus>()
            val timelineData = it.status
            if (timelineData != null) {
                // indexOfFirst returns -1 when no status is active, and the filter then keeps only
                // index 0, since -1 + 1 = 0. An active index of 3 keeps indices 2, 3 and 4; an
                // active index of 0 keeps only 0 and 1.
                val activeTimelineDataIndex = timelineData.indexOfFirst { status ->
                    status.active == true
                }
                timelineData.filterIndexed { index, _ ->
                        index == activeTimelineDataIndex - 1 || index == activeTimelineDataIndex + 1 ||
                            index == activeTimelineDataIndex
                    }.let { it1 -> timelineRange.addAll(it1) }
            }
            // setTimeline still runs with an empty range when the timeline has no status list.
            binding.voucherOperationTimelineLayout.setTimeline(timelineRange, false)
            // The dialog receives the whole timeline, not the three-status window, together with
            // the cancellation period title.
            binding.voucherOperationTimelineLayout.setButtonOnClickListener {
                activity?.let {
                    val dialog =
                        OperationTimelineDialogFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(
                                    "OPERATION_TIMELINE",
                                    operationTimeline
                                )
                                putString(
                                    "OPERATION_TIMELINE_TEXT_TITLE",
                                    this@VoucherPackageFragment.getString(R.string.cancellation_period_tx)
                                )
                            }
                        }
                    dialog.show(it.supportFragmentManager, null)
                }
            }
        } ?: run {
            // Orders without a timeline hide the timeline layout entirely.
            binding.voucherOperationTimelineLayout.setGone()
        }
    }

    /**
     * The night count comes from the first item only, while the people count adds up travellers
     * across all items and skips nulls. For example, items with 2 and 3 travellers show "5", and
     * items with no travellers show "0".
     */
    private fun buildPackageDetail(items: List<Item>?) {
        val firstItem = items?.first()

        val numberOfDays = firstItem?.days
        if (numberOfDays != null) {
            // The plural form is chosen by the night count, so 1 night and 3 nights can use
            // different strings. A null days value leaves the layout's text in place.
            binding.voucherPackageImportantInformationLayout.tvDailyQuantityValue.text =
                this.resources.getQuantityString(
                    R.plurals.tx_night_quantity,
                    numberOfDays.toInt(),
                    numberOfDays.toInt()
                )
        }

        var numberOfPeople = 0
        items?.forEach {
            val numberOfPeopleItem = it.travellers
            if (numberOfPeopleItem != null) numberOfPeople += numberOfPeopleItem.toInt()
        }
        binding.voucherPackageImportantInformationLayout.tvPeopleCountValue.text =
            numberOfPeople.toString()
    }

    private fun buildRegulation(regulations: List<Rule>) {
        binding.voucherPackageRegulationLayout.rvPackageRegulation.layoutManager =
            LinearLayoutManager(context)
        // The adapter callback tracks the current screen name again, but only when that name is
        // non-null.
        val adapter =
            VoucherRegulationAdapter(
                requireActivity(),
                regulations
            ) {
                firebaseScreenName?.let {
                    AnalyticsTracker.trackScreenView(it)
                }
            }
        binding.voucherPackageRegulationLayout.rvPackageRegulation.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * The click only requests the slip. The result reaches onPixSlipSuccess or onPixError through
     * the observers registered in onCreate. The request requires a non-null order id.
     */
    private fun setPixButtonClickListener(order: Order, installmentId: Int) {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            clVoucherButtonPix.setOnClickListener {
                AnalyticsTracker.logEvent(AnalyticsEvent.COPY_PIX.value)
                profileViewModel.loadInstallmentPix(order.id!!, installmentId)
            }
        }
    }

    /**
     * Both branches report the current bill button text as the content view, with the screen name
     * as cmp; only the logged event differs between single and installment bills.
     */
    private fun fireBilletEventOnButtonClick(hasInstallmentsOnBillet: Boolean) {
        if (!hasInstallmentsOnBillet) {
            AnalyticsTracker.logEvent(AnalyticsEvent.BILL_NO_INSTALLMENTS_VIEW.value)
            AnalyticsTracker.trackContentView(
                binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvVoucherButtonInstallmentsBillText.text.toString(),
                cmp = firebaseScreenName
            )
        } else {
            AnalyticsTracker.logEvent(AnalyticsEvent.BILL_INSTALLMENTS_VIEW.value)
            AnalyticsTracker.trackContentView(
                binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvVoucherButtonInstallmentsBillText.text.toString(),
                cmp = firebaseScreenName
            )
        }
    }

    /**
     * Returns the first installment, in list order, whose status maps to EXPIRED, AVAILABLE or
     * WAITING_PAYMENT; for example, statuses [other, WAITING_PAYMENT, AVAILABLE] return the second
     * one. A null list or no match returns null.
     */
    private fun getCurrentInstallment(
        installments: List<Installment>?
    ): Installment? {
        installments?.let { installmentsDetails ->
            for (installment in installmentsDetails) {
                val status = BookingStatus.fromValue(installment.status)
                if (status == BookingStatus.EXPIRED || status == BookingStatus.AVAILABLE || status == BookingStatus.WAITING_PAYMENT) {
                    return installment
                }
            }
        }
        return null
    }

    // Payment status ids for which the bill section stays hidden
    private fun shouldShowBillView(statusOrder: Int?): Boolean {
        // A null status id falls through to else, which allows the bill view.
        return when (statusOrder) {
            3, 4, 7, 9, 10, 11 -> false
            else -> true
        }
    }

    /**
     * The extras list appears only when there are additional orders; otherwise its views keep the
     * visibility set in the layout. Clicks with an empty key are ignored, and any other key opens
     * a web view with an empty title.
     */
    private fun buildAdditionalOrders(order: Order) {
        val orders = order.additionalOrders
        if (!orders.isNullOrEmpty()) {
            binding.voucherPackageMainInfoLayout.rvExtraItems.setVisible()
            binding.voucherPackageMainInfoLayout.tvExtrasOrderDetail.setVisible()
            binding.voucherPackageMainInfoLayout.rvExtraItems.layoutManager =
                LinearLayoutManager(view?.context, LinearLayoutManager.HORIZONTAL, false)
            binding.voucherPackageMainInfoLayout.rvExtraItems.adapter =
                AdditionalOrderAdapter(
                    orders,
                    true
                ) { key: String? ->
                    if (!key.isNullOrEmpty()) {
                        context?.let {
                            startWebView(it, key, "")
                        }
                    }
                }
        }
    }

    /**
     * Sources are tried in priority order: a parcelled order renders at once, otherwise the
     * navigation args' orderId is loaded, and only without arguments does it fall back to idOrder.
     * Loaded orders return through the getOrderData observer.
     */
    private fun openedByOrderList() {
        when {
            order != null -> successGetOrderById(order)
            arguments != null -> {
                profileViewModel.loadOrder(
                    VoucherPackageFragmentArgs.fromBundle(arguments as Bundle).orderId
                )
            }
            else -> {
                profileViewModel.loadOrder(idOrder.toString())
            }
        }
    }

    private fun launchPix(pixSlip: OrderPaymentPixSlip) {
        // The block restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below that state. After a return from the background, the layout is reapplied and
        // the remaining time is recomputed from the clock rather than resuming a stale count.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Counts the Pix code validity down once per second while the screen is started
                setCopyPixLayout(pixSlip)
                var remainingSeconds = returnRemainingTimeForPixExpiry(pixSlip.expirationDate)
                // Each pass shows the time left, then waits one second; for example, 90 s shows 1
                // and 30, then counts down to 0 and 1, then expires. A remaining time of 0 skips
                // the loop and shows the expired layout at once.
                while (remainingSeconds > 0) {
                    setRemainingPixExpiryTimeText(returnRemainingTimeForPixExpiryString(remainingSeconds))
                    delay(1000)
                    remainingSeconds--
                }
                setLayoutWhenPixExpires()
            }
        }
    }

    /**
     * Brings back the Pix button so the user can request the code again, shows the error message,
     * and hides the copy field, the copy button and the loading views.
     */
    private fun onPixError() {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            tvOnPixErrorMessage.setVisible()
            clVoucherButtonPix.setVisible()
            clCopyPixField.setGone()
            clVoucherCopyPixCode.setGone()
            lLoading.lavProgress.setGone()
            tvProgressText.setGone()
        }
    }

    /**
     * A null value is ignored. False hides the progress, brings back the bill button and clears
     * the border drawn by setLoadingPixLayout; the Pix views are left to the slip and error
     * handlers.
     */
    private fun onPixLoading(isLoading: Boolean?) {
        isLoading?.let {
            if (isLoading) {
                setLoadingPixLayout()
            } else {
                with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
                    lLoading.lavProgress.setGone()
                    clVoucherButtonInstallmentsBill.setVisible()
                    tvProgressText.setGone()
                    clBilletButtons.background = null
                }
            }
        }
    }

    /**
     * A null slip only hides the copy button and the error message, while a non-null slip starts
     * the countdown.
     */
    private fun onPixSlipSuccess(pixSlip: OrderPaymentPixSlip?) {
        pixSlip?.let {
            launchPix(it)
        } ?: run {
            setButtonsDefaultLayout()
        }
    }

    /**
     * Nothing changes when the bill expiration is missing or when formatDateShort yields null;
     * otherwise the formatted date is inserted into the HTML string.
     */
    private fun setBilletInstallmentExpirationDateTextView(order: Order) {
        order.payment?.gatewayInfo?.billExpiration?.let {
            it.formatDateShort()
        }?.let {
            binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvBilletExpirationDate.text =
                HtmlCompat.fromHtml(
                    resources.getString(
                        R.string.payment_billet_expiration_date,
                        it
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }
    }

    private fun setButtonsDefaultLayout() {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            clVoucherCopyPixCode.setGone()
            tvOnPixErrorMessage.setGone()
        }
    }

    private fun setCopyPixButton(pixSlip: OrderPaymentPixSlip) {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            clVoucherCopyPixCode.setVisible()
            clVoucherCopyPixCode.setOnClickListener {
                // The clipboard receives qrCodeData as both the clip label and its content, while
                // setCopyPixLayout shows qrCode in the visible field.
                getClipboardManager(requireActivity()).setPrimaryClip(
                    ClipData
                        .newPlainText(pixSlip.qrCodeData, pixSlip.qrCodeData)
                )

                showSnackbar(
                    requireActivity(),
                    binding.llSnackBar,
                    R.string.payment_billet_pix_payment_status_bar
                )
            }
        }
    }

    /**
     * Swaps the Pix request button for the code field and the copy button. It runs at every
     * restart of the countdown block.
     */
    private fun setCopyPixLayout(pixSlip: OrderPaymentPixSlip) {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            tvPixCodeExpirationTime.setVisible()
            clVoucherButtonPix.setGone()
            tvOnPixErrorMessage.setGone()
            clCopyPixField.setVisible()
            tvVoucherFieldPixText.text = pixSlip.qrCode
            setCopyPixButton(pixSlip)
        }
    }

    private fun setInstallmentNumberText(order: Order) {
        // A single installment shows the one-bill title and hides the installment number.
        // Otherwise, the current installment's number and the total fill the HTML string; for
        // example, installment 2 of 5 passes "2" and "5".
        if (order.payment?.installments == 1) {
            binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvBilletText.text =
                resources.getString(R.string.payment_billet_title)
            binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvVoucherButtonInstallmentsBillText.text =
                resources.getString(R.string.tx_bill_access)
            binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvInstallmentNumber.setGone()
            binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvBilletTextsSeparator.setGone()
        } else {
            getCurrentInstallment(order.payment?.installmentsDetails)?.let {
                it.installmentNumber?.let { number ->

                    binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvInstallmentNumber.setVisibility()
                    binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvBilletTextsSeparator.setVisibility()
                    binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvInstallmentNumber.text =
                        HtmlCompat.fromHtml(
                            resources.getString(
                                R.string.payment_billet_installment_number,
                                number.toString(),
                                order.payment?.installments.toString()
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }
            }
        }
    }

    /**
     * Parses the expiry as a UTC date-time with no zone suffix and returns the whole seconds left,
     * never below 0. For example, an expiry at 10:30:00 with now at 10:28:15 gives 105000 ms,
     * which is 105 s. If parsing yields null, the fallback adds 1200000 ms to now, which gives
     * 1200 s.
     */
    private fun returnRemainingTimeForPixExpiry(expirationDate: String?): Long {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val pixExpiryDate = dateFormat.parse(expirationDate)
        val now = System.currentTimeMillis()
        val secondsAfterThirtyMinutes = 60 * 20 * 1000
        val remainingTimeMillis = (pixExpiryDate?.time ?: now + secondsAfterThirtyMinutes) - now
        val remainingSeconds = remainingTimeMillis / 1000
        return if (remainingSeconds < 0) {
            0
        } else {
            remainingSeconds
        }
    }

    /**
     * Splits the seconds into minutes and leftover seconds: 105 gives (1, 45) and 59 gives (0,
     * 59). Nothing is zero-padded here.
     */
    private fun returnRemainingTimeForPixExpiryString(remainingSeconds: Long): Pair<Long, Long> {
        val minute = 60
        val minutesRemaining = remainingSeconds / minute
        val secondsRemaining = remainingSeconds % minute
        return Pair(minutesRemaining, secondsRemaining)
    }

    /**
     * Minutes and seconds are passed as plain strings into the HTML format string.
     */
    private fun setRemainingPixExpiryTimeText(remainingTime: Pair<Long, Long>) {
        binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments.tvPixCodeExpirationTime.text =
            HtmlCompat.fromHtml(
                resources.getString(
                    R.string.payment_billet_pix_expiration_time,
                    remainingTime.first.toString(),
                    remainingTime.second.toString()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Runs once the countdown reaches zero: the Pix request button comes back, and the code field,
     * the copy button and the timer are hidden.
     */
    private fun setLayoutWhenPixExpires() {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            clVoucherButtonPix.setVisible()
            clVoucherCopyPixCode.setGone()
            tvPixCodeExpirationTime.setGone()
            clCopyPixField.setGone()
        }
    }

    /**
     * The views are made invisible rather than gone, so they keep their space and the card does
     * not collapse while the Lottie animation loops indefinitely. The gray rounded border is
     * cleared later by onPixLoading(false).
     */
    private fun setLoadingPixLayout() {
        with(binding.voucherPackageAboutPaymentLayout.ilVoucherPackageBillInstallments) {
            clVoucherButtonPix.isInvisible = true
            clCopyPixField.isInvisible = true
            clVoucherCopyPixCode.isInvisible = true
            clVoucherButtonInstallmentsBill.isInvisible = true
            tvProgressText.setVisible()
            lLoading.lavProgress.setVisible()
            lLoading.lavProgress.repeatCount = LottieDrawable.INFINITE
            lLoading.lavProgress.playAnimation()
            clBilletButtons.background = context?.let {
                ContextCompat.getDrawable(it, R.drawable.bg_border_gray_rounded)
            }
        }
    }

    /**
     * Screen names chosen in onCreate by entry path; the chosen name is also sent as cmp in bill
     * tracking and re-tracked by the regulation callback.
     */
    companion object {
        private const val FIREBASE_SCREEN_NAME_PACKAGE_VOUCHER_FROM_ORDER_LIST = "order-detail-package"
        private const val FIREBASE_SCREEN_NAME_PACKAGE_VOUCHER_AFTER_CHECKOUT = "order-success-package"
    }
}
