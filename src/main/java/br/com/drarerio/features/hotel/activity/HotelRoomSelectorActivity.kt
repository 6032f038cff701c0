/*
 * Shows the rooms of the hotel held by hotelManager for the search passed through ExtrasStore,
 * lets the user set a quantity per room and sends the selection to checkout. launch stores the
 * UnifiedSearch and starts the screen, then onCreate reads the hotel and search, fills the toolbar
 * summary and attaches a RoomListAdapter with this activity as its listener. Each updateQuantity
 * callback records the quantity in roomSelections and recomputes the displayed total. The footer
 * button runs submitReservation, which builds cart items from roomSelections, sends analytics and
 * opens checkout. On failure it shows a dialog whose OK reopens the hotel detail.
 */
package br.com.drarerio.features.hotel.activity

import app.hotel.adapter.RoomListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityHotelRoomSelectorBinding
import br.com.drarerio.model.DialogComponents
import checkout.nav.CheckoutNavigator
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import dialog.DialogCallback
import extras.ExtrasStore
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter as ErrorTracker
import app.helpers.PriceFormatter
import app.helpers.ParseUtils as SkuHelper
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.model.HotelRooms
import hurb.com.domain.search.model.UnifiedSearch
import logging.Logger
import app.util.AnalyticsHelper
import app.util.CurrencyFormatter
import app.util.DateHelper
import app.util.UiUtils
import app.util.TextViewUtils
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.setVisibleOrGone
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("DEPRECATION")
class HotelRoomSelectorActivity : BaseActivity(), RoomListAdapter.RoomSelectionListener, DialogCallback {

    /**
     * Footer shown only while the summed room prices are at least 1 once truncated to an integer,
     * as updateQuantity decides.
     */
    private lateinit var linearFooterView: View
    /**
     * Summed room prices multiplied by hotel.meta.dailies, or null when meta is null; displayed in
     * the footer and sent as the VALUE analytics parameter.
     */
    private var totalValue: BigDecimal? = null

    private lateinit var hotel: Hotel
    /**
     * Replaced in onCreate only when ExtrasStore holds a search under the launch key.
     */
    private var unifiedSearch: UnifiedSearch? = UnifiedSearch()
    private val seeTotalButton by lazy { findViewById<Button>(R.id.seeTotalButton) }
    private val nestedScrollView by lazy { findViewById<NestedScrollView>(R.id.nested_scroll_view) }
    private val incentiveView by lazy { findViewById<View>(R.id.incentiveTextView) }
    /**
     * The three summary strings are filled by initSearchSummary before onCreate puts them in the
     * toolbar.
     */
    private var checkinText = ""
    private var checkoutText = ""
    private var guestsText = ""
    private val roomTotalPriceView by lazy { findViewById<TextView>(R.id.roomTotalPrice) }
    /**
     * Maps room sku to chosen quantity; entries set to 0 stay in the map, and submitReservation
     * skips them.
     */
    private val roomSelections: ArrayMap<String?, Int> = ArrayMap()
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE mode skips locking
     * because only the main thread touches it.
     */
    private val binding: ActivityHotelRoomSelectorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHotelRoomSelectorBinding.inflate(layoutInflater)
    }

    companion object {

        private const val DATE_FORMAT_TOOLBAR = "dd MMM"

        /**
         * The search travels through ExtrasStore, not Intent extras, under the same key onCreate
         * reads back.
         */
        fun launch(context: Context, unifiedSearch: UnifiedSearch) {
            val intent = Intent(context, HotelRoomSelectorActivity::class.java)

            ExtrasStore.get().put("br.com.drarerio.UNIFIED_SEARCH", unifiedSearch)
            context.startActivity(intent)
        }

        /**
         * Companion member that works on the activity passed in, reading its hotel, search,
         * selections and total.
         */
        private fun submitReservation(activity: HotelRoomSelectorActivity, view: View) {

            val items = ArrayList<ComplexCartItem>()

            //INFO: Mapeia os rooms da reserva para uma lista
            activity.hotel.rooms?.forEach { rooms ->
                if (activity.roomSelections.containsKey(rooms.sku)) {
                    // Only rooms with a positive quantity become cart items.
                    if ((activity.roomSelections[rooms.sku] ?: 1) > 0) {
                        val complexCartItem = ComplexCartItem()
                        complexCartItem.sku = rooms.sku
                        complexCartItem.roomName = rooms.name
                        // The unit value is the original price, while the footer total uses
                        // getRoomPrice, which prefers the current amount.
                        complexCartItem.unitValue = activity.getRoomOriginalPrice(rooms)
                        complexCartItem.adults = activity.unifiedSearch?.adults ?: 2
                        complexCartItem.children = activity.unifiedSearch?.children ?: 0
                        // Ages come from a comma separated string; when it is missing, a single
                        // "0" entry is sent.
                        complexCartItem.childrenAges =
                            activity.unifiedSearch?.childrenAge?.split(",") ?: arrayListOf("0")
                        complexCartItem.quantity = activity.roomSelections[rooms.sku] ?: 1
                        complexCartItem.cancellationPolicy = rooms.cancellationPolicy
                        items.add(complexCartItem)
                    }
                }
            }

            // Payload building, night counting, analytics and navigation share this try, so an
            // exception in any of them stops checkout and shows the connection dialog.
            try {
                val checkoutActivityPayload = CheckoutActivityPayload(
                    hotelId = activity.hotel.id,
                    hotelSKU = activity.hotel.sku,
                    hotelName = activity.hotel.name,
                    checkin = DateHelper.formatIsoDate(activity.unifiedSearch?.checkin),
                    checkout = DateHelper.formatIsoDateSafe(activity.unifiedSearch?.checkout),
                    rooms = activity.unifiedSearch?.rooms ?: 1,
                    adults = activity.unifiedSearch?.adults ?: 2,
                    children = activity.unifiedSearch?.children ?: 0,
                    complexCartItems = items,
                    hotelCityAdress = activity.hotel.address?.city ?: "",
                    hotelStars = activity.hotel.stars,
                    hotelImageUrl = activity.hotel.images?.getOrNull(0) ?: ""
                )

                // Stays at 1 when either date is null; otherwise daysBetween reads both payload
                // dates with the dd/MM/yyyy pattern.
                var nights: Long = 1
                var numberOfRooms = 0
                if (checkoutActivityPayload.checkin != null && checkoutActivityPayload.checkout != null) {
                    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    nights = DateHelper.daysBetween(
                        format,
                        checkoutActivityPayload.checkin!!,
                        checkoutActivityPayload.checkout!!

                    )
                }
                // Sums cart quantities, e.g. 2 of one room and 1 of another gives 3. The payload
                // rooms field instead comes from the search.
                items.forEach {
                    numberOfRooms += it.quantity ?: 1
                }
                val map = hashMapOf(
                    AnalyticsParam.CHECKIN_SEARCH.value to checkoutActivityPayload.checkin,
                    AnalyticsParam.CHECKOUT_SEARCH.value to checkoutActivityPayload.checkout,
                    AnalyticsParam.CMP_COOKIE.value to AnalyticsHelper.getCampaignId(activity),
                    AnalyticsParam.SKU_RESUME.value to checkoutActivityPayload.hotelSKU?.let {
                        SkuHelper.joinFirstTwoSegments(it)
                    },
                    AnalyticsParam.VALUE.value to activity.totalValue?.toString(),
                    AnalyticsParam.NUM_NIGHTS.value to nights.toString(),
                    AnalyticsParam.NUMBER_ROOMS.value to numberOfRooms.toString(),
                    AnalyticsParam.NUM_ADULTS.value to checkoutActivityPayload.adults?.toString(),
                    AnalyticsParam.NUM_CHILDREN.value to checkoutActivityPayload.children?.toString(),
                    "screen_name" to activity.screenName
                )

                // One analytics map per cart item, passed with the summary map to trackCartItems.
                val itemsList = items.map {
                    hashMapOf(
                        AnalyticsParam.ITEM_NAME.value to it.roomName,
                        AnalyticsParam.ITEM_ID.value to it.sku,
                        AnalyticsParam.ITEM_CATEGORY2.value to "hotel",
                        AnalyticsParam.QUANTITY.value to it.quantity?.toString(),
                        AnalyticsParam.ITEM_VARIANT.value to it.itemVariant?.toString(),
                        AnalyticsParam.PRICE.value to it.unitValue?.toString()
                    )
                }

                // Tracking runs before navigation, so a tracking exception keeps checkout from
                // opening.
                AnalyticsTracker.trackCartItems(map, ArrayList(itemsList))
                CheckoutNavigator.startHotelCheckout(activity, checkoutActivityPayload)
            } catch (ex: Exception) {
                activity.unifiedSearch?.let { search ->
                    ErrorTracker.report(
                        unifiedSearch = search,
                        hotelId = activity.hotel.sku.orEmpty(),
                        ExceptionName = ex.localizedMessage ?: ex.message.toString(),
                        operation = ApiRequestType.HOTEL_ROOM_REQUEST.value
                    )
                }
                // The activity is the dialog callback, so OK leads to onClickPositiveButton.
                UiUtils.showInfoDialog(
                    activity,
                    DialogComponents(
                        null,
                        activity.getString(R.string.error_verify_connection),
                        "OK",
                        null,
                        null
                    ),
                    activity
                )
            }
        }
    }

    /**
     * Adds every stored quantity, e.g. {A: 2, B: 1} gives 3 for the plural format. Exactly 1 swaps
     * in the singular string without a count.
     */
    private fun updateRoomCountLabel() {
        var totalRooms = 0
        roomSelections.forEach {
            totalRooms += it.value
        }

        binding.itemLabelTextView.text = getString(R.string.tx_number_rooms).format(totalRooms)
        if (totalRooms == 1) {
            binding.itemLabelTextView.text = getString(R.string.tx_number_room)
        }
    }

    /**
     * Prefers price.amount converted to BigDecimal and falls back to hotelPrice.nett; null when
     * both are missing.
     */
    private fun getRoomPrice(room: HotelRooms): BigDecimal? =
        (room.price?.amount?.let { CurrencyFormatter.toBigDecimal(it) }
            ?: room.hotelPrice?.nett)

    private fun initSearchSummary() {

        // Toolbar dates use the day and short month pattern in the device locale.
        val outputFormat = SimpleDateFormat(DATE_FORMAT_TOOLBAR, Locale.getDefault())
        try {
            // A missing date leaves its text empty; parse and null errors are only logged.
            checkinText = unifiedSearch?.checkin?.time?.let { outputFormat.format(it) } ?: ""
            checkoutText = unifiedSearch?.checkout?.time?.let { outputFormat.format(it) } ?: ""
        } catch (exception: ParseException) {
            Logger.log("Error date format")
        } catch (exception: NullPointerException) {
            Logger.log("Object checkIn/checkOut is null")
        }
        val res = resources

        // The plural form is chosen by the adult count (0 when absent), and the count is the
        // format argument.
        guestsText = res.getQuantityString(
            R.plurals.hotel_detail_adults,
            unifiedSearch?.adults ?: 0,
            unifiedSearch?.adults
        )

        // Children add a suffix with the singular label for 1 and the plural label above 1; 0 or
        // null adds nothing.
        if (unifiedSearch?.children == 1) {
            guestsText +=
                " ${res.getString(R.string.and)} ${unifiedSearch?.children} ${res.getString(R.string.hotel_child_label)}"
        } else if ((unifiedSearch?.children ?: 0) > 1) {
            guestsText +=
                " ${res.getString(R.string.and)} ${unifiedSearch?.children} ${res.getString(R.string.hotel_children_label)}"
        }
    }

    /**
     * Screen view tracking errors are logged and swallowed so the screen still opens.
     */
    private fun trackRoomsScreenView() {
        try {
            AnalyticsTracker.trackGtmEvent("hoteis.quarto", "hoteis", "view")
        } catch (throwable: Throwable) {
            Logger.tag("Failed to ${HotelRoomSelectorActivity::class.java}").error(throwable)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding root must be the content view before the findViewById lookups and lazy views
        // below resolve.
        setContentView(binding.root)

        screenName = "choose-option-hotel"
        val toolbar: Toolbar = findViewById(R.id.hotel_room_toolbar)
        val toolbarTitleTextView = toolbar.findViewById<TextView>(R.id.hotel_room_toolbar_title)
        val toolbarDateTextView = toolbar.findViewById<TextView>(R.id.datesText)
        val toolbarRoomsTextView = toolbar.findViewById<TextView>(R.id.roomsPeople)
        val roomsTotalParcelTextView = findViewById<TextView>(R.id.roomTotalParcel)
        linearFooterView = findViewById(R.id.linear_footer)

        setSupportActionBar(toolbar)
        // The hotel is not passed in the launch call; it is read from hotelManager's detailHotel.
        hotel = hotelManager.detailHotel
        if (ExtrasStore.get().getExtras()["br.com.drarerio.UNIFIED_SEARCH"] != null) {
            unifiedSearch = ExtrasStore.get().getExtras()["br.com.drarerio.UNIFIED_SEARCH"] as UnifiedSearch
        }
        val textParcel = hotel.meta?.labels?.footer?.taxesAndInstallments ?: ""
        roomsTotalParcelTextView.text = textParcel

        binding.tvRoomSelectorInCash.setTextFromSession()

        // Must run before the toolbar text lines below, which read checkinText, checkoutText and
        // guestsText.
        initSearchSummary()

        toolbarTitleTextView.text = hotel.name
        toolbarDateTextView.text = String.format("%s - %s", checkinText, checkoutText)
        toolbarRoomsTextView.text = guestsText

        seeTotalButton.setOnClickListener {
            submitReservation(this, it)
        }

        roomTotalPriceView.typeface = TextViewUtils.getRobotoRegular(roomTotalPriceView)
        // Footer total starts at zero until the first updateQuantity call.
        roomTotalPriceView.text = PriceFormatter.formatPrice(BigDecimal(0))

        val layoutManager = LinearLayoutManager(this)
        val adapter = RoomListAdapter(this, contentManager, hotel, this)

        binding.roomsRecyclerView.layoutManager = layoutManager
        binding.roomsRecyclerView.adapter = adapter

        // Turning off nested scrolling lets the outer NestedScrollView scroll the list together
        // with the rest of the page.
        binding.roomsRecyclerView.isFocusable = false
        binding.roomsRecyclerView.isNestedScrollingEnabled = false
        nestedScrollView.requestFocus()

        // The incentive view is revealed 500 ms after creation on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            incentiveView.setVisible()
        }, 500L)
    }

    override fun onStart() {
        super.onStart()
        // Tracks a view every time the screen starts, including when the user comes back to it.
        trackRoomsScreenView()
    }

    /**
     * Rebuilds the total from all selected rooms on every call. Example: room A at 100.00 with
     * quantity 2, then room B at 50.505 with quantity 1, gives 200.00 + 50.505 = 250.505, cut to
     * 250.50 by the ROUND_DOWN scale after each addition; with 3 dailies totalValue is 751.50.
     */
    override fun updateQuantity(sku: String?, quantity: Int) {
        var itemTotal = BigDecimal(0.0)
        var priceColor = UiUtils.getColor(this, R.color.content_primary)

        // Removing before putting gives the same result as a plain put; the last quantity for a
        // sku wins.
        if (roomSelections.containsKey(sku)) {
            roomSelections.remove(sku)
        }
        roomSelections[sku] = quantity
        hotel.rooms?.forEach {
            if (roomSelections.containsKey(it.sku)) {
                val roomQuantity = roomSelections[it.sku]?.let { quantity ->
                    CurrencyFormatter.toBigDecimal(quantity.toDouble())
                }
                // Compares truncated integers, so 100.9 against 100.2 counts as no discount. Once
                // any selected room sets the discount color with SALES_PRICE enabled, the color
                // stays for this call.
                if (((it.price?.originalAmount?.toInt()) ?: 0) > (it.price?.amount?.toInt() ?: 0)) {
                    if (contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                        priceColor = UiUtils.getColor(this, R.color.content_discount)
                    }
                }
                itemTotal = itemTotal.add(roomQuantity?.multiply(getRoomPrice(it))).setScale(2, BigDecimal.ROUND_DOWN)
            }
        }
        totalValue = hotel.meta?.let {
            itemTotal.multiply(BigDecimal.valueOf(it.dailies.toLong()))
        }
        // Uses the truncated per-night sum, so a total of 0.50 still disables the button and hides
        // the footer.
        seeTotalButton.isEnabled = itemTotal.toInt() > 0
        roomTotalPriceView.text = PriceFormatter.formatPrice(totalValue)
        roomTotalPriceView.setTextColor(priceColor)
        linearFooterView.setVisibleOrGone(itemTotal.toInt() > 0)

        updateRoomCountLabel()
    }


    /**
     * Prefers price.originalAmount and falls back to hotelPrice.nett, the same fallback that
     * getRoomPrice uses.
     */
    private fun getRoomOriginalPrice(rooms: HotelRooms): BigDecimal? {
        return rooms.price?.originalAmount?.let {
            CurrencyFormatter.toBigDecimal(it)
        } ?: rooms.hotelPrice?.nett
    }

    /**
     * OK on the error dialog closes this screen and opens the hotel detail again with the hotel
     * id, or an empty id when it is null.
     */
    override fun onClickPositiveButton() {
        finish()
        HotelDetailActivity.start(this, hotel.id.orEmpty(), null, false)
    }
}
