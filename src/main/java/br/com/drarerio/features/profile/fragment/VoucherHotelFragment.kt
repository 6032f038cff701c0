/*
 * Shows the voucher screen for a hotel order and fills it with stay dates, rooms, map links,
 * payment status, booking codes and a footer. The order comes from an intent extra when one is
 * present; otherwise it is loaded through profileViewModel by an id taken from navigation
 * arguments or another intent extra. onCreate registers LiveData observers first, so a loaded
 * order reaches successGetOrderById. That method builds every section from the first order item,
 * while the room list uses all items. The lazily read extras, the view binding and the inherited
 * view models are shared by all the build methods.
 */
package br.com.drarerio.features.profile.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.BookingTimelineStatus
import app.booking.PaymentStatus
import app.helpers.AndroidHelper
import app.profile.ui.RoomAdapter
import app.profile.ui.VoucherOrderAdapter
import app.util.ButtonStyler
import app.util.DATE_PATTERN
import app.util.IntentHelper
import app.util.Placement
import app.util.TextViewUtils.setTintedDrawableAt
import app.util.SupportHelper.appendSpans
import app.util.drawable
import app.util.getLatLngFromAddress
import app.util.UiUtils.getColor
import app.util.UiUtils.joinWithDash
import app.util.ImageLoader.loadUrl
import app.util.UiUtils.parseLatLng
import app.util.setGone
import app.util.setVisible
import app.util.showCancellationStatus
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentVoucherHotelBinding
import com.google.android.gms.maps.model.LatLng
import hurb.com.domain.base.State
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Item
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderRoom
import hurb.com.domain.profile.model.VoucherOrderItem
import hurb.com.domain.search.model.Product
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Hotel screen built on BaseVoucherFragment, which supplies the binding, the view models,
 * userManager, contentManager and the shared voucher helpers used below.
 */
class VoucherHotelFragment : BaseVoucherFragment<FragmentVoucherHotelBinding>() {

    companion object {
        /**
         * onCreate picks one of these two analytics screen names from
         * voucherOpenedAfterCheckoutFlow.
         */
        private const val FIREBASE_SCREEN_NAME_HOTEL_VOUCHER_FROM_ORDER_LIST = "order-detail-hotel"
        private const val FIREBASE_SCREEN_NAME_HOTEL_VOUCHER_AFTER_CHECKOUT = "order-success-hotel"
    }

    /**
     * Read once on first access. It is null when the activity, its intent or the extra is missing,
     * and a non-String value under the key throws ClassCastException at the cast.
     */
    private val idOrder by lazy {
        activity?.intent?.extras?.get("ORDER_ID") as String?
    }

    /**
     * When this extra holds an Order, openedByOrderList renders it directly and does not ask the
     * view model for it.
     */
    private val order by lazy {
        activity?.intent?.extras?.get("br.com.drarerio.ORDER") as Order?
    }

    /**
     * The cancellation-status button is made visible only when the payment status id equals one of
     * the two RETURNED keys; otherwise its visibility stays as the layout sets it.
     */
    private fun buildFooter(order: Order) {

        val shouldShowCancellationFooter = order.payment?.status?.id == PaymentStatus.RETURNED_1.key
            || order.payment?.status?.id == PaymentStatus.RETURNED_2.key

        val cancellationStatusFooterButton = binding.voucherHotelBottomLayout.btCancellationStatus

        if (shouldShowCancellationFooter) {
            cancellationStatusFooterButton.setVisible()

            cancellationStatusFooterButton.setOnClickListener {

                // A tap after the fragment has left its activity does nothing; order.id must be
                // non-null, or the !! throws.
                activity?.let {
                    showCancellationStatus(it, order.id!!)
                }
            }
        }
    }

    /**
     * Fills the establishment name and address card and attaches map-opening listeners to four
     * views.
     */
    private fun buildHotelMapLayout(item: Item) {
        binding.voucherHotelAddressLayout.ivVoucherHotelMap
            .setImageDrawable(
                drawable(R.drawable.bg_map_img)
            )

        binding.voucherHotelAddressLayout.tvVoucherHotelMapName.text = item.establishment?.name
        binding.voucherHotelAddressLayout.tvVoucherHotelMapAddress.text = item.establishment?.address

        val address = item.establishment?.address
        // With no address the map controls are only styled as disabled and no click listeners are
        // attached.
        if (address == null) {
            disableMapButton()
        } else {
            val destination: LatLng?
            val geoLocation = context?.let { it.getLatLngFromAddress(address) }

            destination = geoLocation ?: parseLatLng(
                item.establishment?.latitude,
                item.establishment?.longitude
            )

            // These three views open the map chooser only when the establishment has a name; btGps
            // below opens it without that check.
            binding.voucherHotelAddressLayout.clVoucherMapButton.setOnClickListener {
                item.establishment?.name?.let { name -> IntentHelper.openMapChooser(requireActivity(), destination) }
            }

            binding.voucherHotelAddressLayout.ivVoucherHotelMap.setOnClickListener {
                item.establishment?.name?.let { name -> IntentHelper.openMapChooser(requireActivity(), destination) }
            }

            binding.voucherHotelMainInfoLayout.tvVoucherHotelAddress.setOnClickListener {
                item.establishment?.name?.let { name -> IntentHelper.openMapChooser(requireActivity(), destination) }
            }

            binding.voucherHotelBottomLayout.btGps.setOnClickListener {
                IntentHelper.openMapChooser(activity, destination)
            }
        }
    }

    /**
     * Binds the add-to-calendar action, the room list and the night count; callers must pass a
     * non-empty list, because items[0] is read.
     */
    private fun buildHotelRoomInfo(order: Order, items: List<Item>) {

        binding.voucherHotelImportantInformationLayout.apply {
            clVoucherAddToCalendar.setOnClickListener {
                AndroidHelper.addOrderToCalendar(requireActivity(), order)
            }
        }

        val roomList = mutableListOf<OrderRoom>()
        // Each order item becomes one OrderRoom; a missing description, responsable or meal
        // becomes the unknown string, a missing children count becomes "0" and missing ages become
        // an empty list.
        items.forEach {
            roomList.add(
                OrderRoom(
                    it.rooms?.description ?: getString(R.string.unknown),
                    it.responsable ?: getString(R.string.unknown),
                    it.rooms?.meal ?: getString(R.string.unknown),
                    it.adults.orEmpty(),
                    it.childrens ?: "0",
                    it.childrenAge ?: listOf()
                )
            )
        }
        binding.voucherHotelImportantInformationLayout.rvVoucherRoom.layoutManager =
            LinearLayoutManager(context)
        val roomAdapter = RoomAdapter(requireContext(), roomList)
        binding.voucherHotelImportantInformationLayout.rvVoucherRoom.adapter = roomAdapter
        roomAdapter.notifyDataSetChanged()
        // The night count comes from the first item only and serves as both the plural selector
        // and the format argument, so days of 3 picks the plural form that reads 3; null days
        // gives 0.
        binding.voucherHotelImportantInformationLayout.tvDailyQuantityValue.text = resources.getQuantityString(
            R.plurals.tx_night_quantity,
            items[0].days?.toInt() ?: 0,
            items[0].days?.toInt() ?: 0
        )
    }

    /**
     * Fills the header card: image, name, address, order number, check-in and check-out dates and
     * hours, payment status, booking timeline status and the booking-code list.
     */
    private fun buildMainInfo(order: Order, item: Item) {

        binding.voucherHotelMainInfoLayout.ivVoucherHotelImage.loadUrl(item.image.orEmpty())
        binding.voucherHotelMainInfoLayout.tvVoucherHotelInfoName.text = item.establishment?.name
        binding.voucherHotelMainInfoLayout.tvVoucherHotelAddress.text = item.establishment?.address
        binding.voucherHotelMainInfoLayout.tvVoucherHotelOrderNumberValue.text = order.id

        // checkin must match DATE_PATTERN; Joda throws IllegalArgumentException when it does not.
        val checkInDate = DateTime.parse(
            item.checkin,
            DateTimeFormat.forPattern(DATE_PATTERN).withLocale(Locale.getDefault())
        )

        // Pads single-digit days with a zero, so day 7 shows "07" and day 15 shows "15".
        binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckinDay.text = if (checkInDate.dayOfMonth().get() >= 10) {
            checkInDate.dayOfMonth().asText
        } else {
            "0" + checkInDate.dayOfMonth().asText
        }
        // The month abbreviation and the four-digit year go into the date_formated_card string;
        // MMM is rendered in the default locale.
        checkInDate.let {
            binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckinMonthYear.text = context?.getString(
                R.string.date_formated_card,
                it.toString("MMM"),
                it.toString("yyyy")
            )
        }

        val checkOutDate = DateTime.parse(
            item.checkout,
            DateTimeFormat.forPattern(DATE_PATTERN).withLocale(Locale.getDefault())
        )

        binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckoutDay.text =
            if (checkOutDate.dayOfMonth().get() >= 10) {
                checkOutDate.dayOfMonth().asText
            } else {
                "0" + checkOutDate.dayOfMonth().asText
            }

        checkOutDate.let {
            binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckoutMonthYear.text = context?.getString(
                R.string.date_formated_card,
                it.toString("MMM"),
                it.toString("yyyy")
            )
        }

        // When the hour is null the label text is set to null and is cleared; otherwise the prefix
        // is followed by the hour in bold.
        binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckinHourLabel.text = item.checkinHour?.let {
            SpannableStringBuilder().apply {
                append(context?.getString(R.string.start_in))
                appendSpans(this, " $it", StyleSpan(Typeface.BOLD))
            }
        }

        binding.voucherHotelMainInfoLayout.tvVoucherHotelCheckoutHourLabel.text = item.checkoutHour?.let {
            SpannableStringBuilder().apply {
                append(context?.getString(R.string.end_in))
                appendSpans(this, " $it", StyleSpan(Typeface.BOLD))
            }
        }

        // Color.parseColor throws IllegalArgumentException if the status color string is not a
        // format it recognises.
        item.status?.let {
            binding.voucherHotelAboutPaymentLayout.tvVoucherPaymentStatusValue.text = it.description
            binding.voucherHotelAboutPaymentLayout.tvVoucherPaymentStatusValue.setTextColor(Color.parseColor(it.color))
        }

        // Becomes true only when the booking id maps to a BookingTimelineStatus; if it stays
        // false, both order-status labels are hidden below.
        var statusShown = false
        item.booking?.let { booking ->

            with(binding.voucherHotelMainInfoLayout.statusView) {

                secondLine.setGone()
                tvTimelineDate.setGone()

                // A description of exactly "." is treated as empty, so the payment status
                // description is shown instead.
                if (booking.description != ".") {
                    tvTimelineStatus.text = booking.description
                } else {
                    tvTimelineStatus.text = order.payment?.status?.description
                }

                // The same parsed color tints the status text and the circle behind the timeline
                // icon.
                val color = Color.parseColor(booking.color)
                tvTimelineStatus.setTextColor(color)

                context?.let {
                    val backgroundCircle = it.drawable(R.drawable.bg_circle)

                    if (backgroundCircle != null) {

                        val activeBg = DrawableCompat.wrap(backgroundCircle)

                        DrawableCompat.setTint(activeBg, color)

                        ivTimelineActive.background = activeBg
                    }
                }

                // An unknown booking code leaves the icon unset and statusShown false.
                BookingTimelineStatus.fromCode(booking.id)?.let { status ->

                    statusShown = true

                    val newIcon = context?.let { ctx ->
                        val icon = ctx.drawable(status.iconRes)
                        if (icon != null) {
                            val iconDrawable = DrawableCompat.wrap(icon)
                            DrawableCompat.setTint(iconDrawable, Color.WHITE)
                        }
                        icon
                    }
                    ivTimelineActiveIcon.setVisible()
                    ivTimelineActiveIcon.setImageDrawable(newIcon)
                }
            }
        }

        if (!statusShown) {
            binding.voucherHotelMainInfoLayout.tvVoucherHotelOrderStatusLabel.setGone()
            binding.voucherHotelMainInfoLayout.llVoucherHotelOrderStatusLabel.setGone()
        }

        // showHideBookingCodeGroupView also fills the booking-code adapter as a side effect before
        // returning the visibility.
        binding.voucherHotelMainInfoLayout.rvVoucherHotelOrder.visibility =
            showHideBookingCodeGroupView(item, order.payment?.status?.id)
    }

    /**
     * Greys out the GPS button, the map text and its icon, and swaps the map button background for
     * a plain outline.
     */
    private fun disableMapButton() {
        ButtonStyler.applyStyle(
            binding.voucherHotelBottomLayout.btGps,
            requireActivity(),
            false,
            R.drawable.ic_voucher_route_disabled
        )
        binding.voucherHotelAddressLayout.tvVoucherMapText.setTextColor(
            getColor(requireActivity(), R.color.content_state_disabled)
        )
        binding.voucherHotelAddressLayout.tvVoucherMapText.setTintedDrawableAt(
            R.drawable.ic_voucher_map_disabled,
            null,
            Placement.Left
        )
        binding.voucherHotelAddressLayout.clVoucherMapButton.background = requireActivity().drawable(
            R.drawable.border_black_50_rounded_outline
        )
    }

    /**
     * Order source precedence: the intent Order extra, then orderId from the fragment arguments,
     * then the ORDER_ID extra, and finally "0".
     */
    private fun openedByOrderList() {

        if (order != null) {
            successGetOrderById(order)
        } else {
            val arguments = this.arguments

            if (arguments != null) {
                // Arguments, when present, are expected to carry orderId, which is read through
                // the Safe Args class.
                val safeArgs: VoucherHotelFragmentArgs = VoucherHotelFragmentArgs.fromBundle(arguments)
                profileViewModel.loadOrder(safeArgs.orderId)
            } else {
                profileViewModel.loadOrder(idOrder ?: "0")
            }
        }
    }

    /**
     * Called both directly and from the order LiveData; a null order is ignored.
     */
    private fun successGetOrderById(order: Order?) {

        if (order == null) {
            return
        }

        // Recommendations are requested only for an authenticated user with the EXPERIENCE feature
        // on, and order.id must then be non-null.
        if (userManager.isAuthenticate() && contentManager.isFeatureEnabled(SupportedFeature.EXPERIENCE)) {
            profileViewModel.loadRecommendations(order.id!!)
        }

        // Sections are built only for a non-empty item list; the first item drives the main info,
        // map, cancellation and tickets, and hideProgress runs only on this path.
        order.items?.let { items ->
            if (items.isNotEmpty()) {
                items.first().let { item ->
                    buildMainInfo(order, item)
                    buildHotelRoomInfo(order, items)
                    buildHotelMapLayout(item)
                    buildPaymentLayout(order)
                    buildPhoneAlert()
                    buildCancellation(item, order)
                    buildPurchasePix(order)
                    buildCopyOrderNumber(order)
                    binding.voucherHotelCustomViewTicketLayout.setProductType(item.productType)
                    binding.voucherHotelCustomViewTicketLayout.setDependencies(contentManager, user)
                    getUnifiedItems(item.destination ?: "")
                    setupExploreTicketsClickListener(
                        binding.voucherHotelCustomViewTicketLayout,
                        item,
                        ProductType.Hotel
                    )
                    binding.offlineFeesView.setOfflineFees(order.offlineFees)
                    hideProgress()
                    buildFooter(order)
                }
            }
        }

        // Runs whether or not there are items, hiding the phone contact option when SUPPORT_PHONE
        // is disabled.
        if (!contentManager.isFeatureEnabled(SupportedFeature.SUPPORT_PHONE)) {
            binding.voucherDoubtLayout.clVoucherTelephoneButton.setGone()
            binding.voucherDoubtLayout.orAlso.setGone()
        }

        // The download button is wired for every non-null order, even one with no items.
        setVoucherOnClickListener(
            order,
            binding.voucherHotelMainInfoLayout.btVoucherHotelDownload,
            Product.Hotel
        )
    }

    /**
     * Reruns source selection: an intent Order is rendered again as is, and otherwise the order is
     * requested from the view model again.
     */
    override fun forceReloadVoucher() {
        openedByOrderList()
    }

    /**
     * Observers use the fragment itself as lifecycle owner and are registered before onViewCreated
     * triggers the first load, so the result reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = (
            if (voucherOpenedAfterCheckoutFlow == true) {
                FIREBASE_SCREEN_NAME_HOTEL_VOUCHER_AFTER_CHECKOUT
            } else {
                FIREBASE_SCREEN_NAME_HOTEL_VOUCHER_FROM_ORDER_LIST
            }
        )
        profileViewModel.getOrderData().observe(this) {
            successGetOrderById(it)
        }

        profileViewModel.getRecommendations().observe(this) {
            successGetRecommendations(it)
        }

        profileViewModel.getErrorState().observe(this) {
            // Error emissions are cast to State.Error before being handed to the base error
            // handling.
            onError(it as State.Error?)
        }

        profileViewModel.getLoadingState().observe(this) {
            onBaseLoading(it)
        }

        searchViewModel.searchState.observe(this) {
            binding.voucherHotelCustomViewTicketLayout.setState(it as State<UnifiedItemsList>)
        }
    }

    /**
     * The progress indicator is shown before loading; an order taken from the intent is rendered
     * synchronously inside openedByOrderList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        openedByOrderList()
        showOptInCard()
    }

    /**
     * Returns VISIBLE only when the item has vouchers, the payment status is APPROVED_1 and the
     * booking id is CONFIRMED; in that case it also binds a one-entry code list to
     * rvVoucherHotelOrder. Any other combination returns GONE.
     */
    fun showHideBookingCodeGroupView(item: Item?, paymentStatusId: Int?): Int {
        val vouchersModel = arrayListOf<VoucherOrderItem>()

        if (item?.vouchers != null) {
            if (paymentStatusId == PaymentStatus.APPROVED_1.key) {
                when (item.booking?.id) {
                    BookingTimelineStatus.CONFIRMED.code -> {
                        // p1 and p2 are joined with a dash into one booking code, which becomes
                        // the single list entry.
                        val vouchers = joinWithDash(
                            item.vouchers?.p1, item.vouchers?.p2
                        )
                        val voucherOrderItem = VoucherOrderItem(voucherId = vouchers)
                        vouchersModel.add(voucherOrderItem)
                        binding.voucherHotelMainInfoLayout.rvVoucherHotelOrder.layoutManager =
                            LinearLayoutManager(context)
                        val voucherOrderAdapter = VoucherOrderAdapter(requireContext(), vouchersModel)
                        binding.voucherHotelMainInfoLayout.rvVoucherHotelOrder.adapter = voucherOrderAdapter
                        voucherOrderAdapter.notifyDataSetChanged()
                        return View.VISIBLE
                    }
                    else -> {
                        return View.GONE
                    }
                }
            }
            return View.GONE
        } else {
            // Without vouchers the list is hidden here directly as well as through the returned
            // GONE.
            binding.voucherHotelMainInfoLayout.rvVoucherHotelOrder.setGone()
            return View.GONE
        }
    }
}
