/*
 * Shows one hotel's detail screen. It builds the search (dates, rooms, guests) from a search kept
 * in the session store, or else from intent extras, and asks the hotel view model to search the
 * hotel with it. Results arrive through observers registered in onCreate: hotel content and price,
 * a date-specific availability check, room recommendations, and a status that hides or shows the
 * availability blocks. Dates come back from the calendar through an activity-result launcher, and
 * guests come back from a dialog. Both change the shared mutable `search` and query availability
 * again. The action button's click target switches between calendar, room selection and wider
 * search, and its label is kept in `actionLabel` and applied after a 500 ms delay.
 */
package br.com.drarerio.features.hotel.activity

import app.constants.AnalyticsParam as EventParam
import app.hotel.adapter.AmenitiesAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateHelper.daysBetween as nightsBetween
import app.util.DateHelper.formatStayRange
import app.util.DateHelper.getCurrentTimeMillis as currentTimeInMillis
import app.util.DateHelper.getIsoFormat as apiDateFormat
import app.util.IntentHelper.putStringExtra as putStringExtraIfPresent
import app.util.SupportHelper.appendSpans
import app.util.SupportHelper.clearLightStatusBar
import app.util.SupportHelper.setLightStatusBar
import app.util.TextViewUtils
import app.util.TextViewUtils.setTextFromSession as applyCashStyle
import app.util.UnifiedSearchUtils.copyFieldsFrom
import app.util.UnifiedSearchUtils.guestsText as getGuestsLabel
import app.util.formatCurrency as priceFormat
import br.com.drarerio.common.fragment.ImagePagerFragment
import br.com.drarerio.model.DialogComponents
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.common.activity.CalendarActivity
import br.com.drarerio.common.activity.GalleryActivity
import br.com.drarerio.databinding.ActivityDetailHotelBinding
import br.com.drarerio.databinding.HotelDetailAmenitiesBinding
import br.com.drarerio.features.hotel.fragment.HotelSearchDialogFragment
import br.com.drarerio.features.mapManager.CustomMapActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import dates.ifDatesSelected
import dates.ifDatesSelectedOrElse
import dialog.DialogCallback
import dialog.DialogCallback as PositiveButtonListener
import tracking.UnavailableReason as AvailabilityError
import extensions.disableButton
import extensions.disableWithText
import extensions.fadeVisibility
import app.util.setGone as gone
import app.util.setInvisible as invisible
import app.util.ImageLoader.loadUrl
import extensions.putBooleanExtra as putBooleanExtraIfPresent
import app.util.setVisible as reveal
import extensions.setGuests
import listeners.GuestInfoListener

import app.util.UiUtils.showInfoDialog
import kotlin.toBigDecimal
import kotlin.toBigDecimal as toPriceDecimal

import extensions.utmParameters

import app.util.setVisible as visible
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.profile.model.UnifiedItem as PriceOrganizedRooms
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.helpers.AnalyticsTracker as AnalyticsManager
import app.helpers.ParseUtils
import app.helpers.RemoteConfigValues as RemoteConfig
import app.profile.di.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ActivityResultStarter
import auth.LoadingState as AvailabilityState
import extras.ExtrasStore as SessionStore
import timber.log.Timber
import hotel.HotelViewModel as HotelDetailViewModel
import weather.WeatherViewModel

/**
 * Acts as its own positive-button listener. Confirming through this callback finishes the screen.
 */
class HotelDetailActivity : BaseActivity(), PositiveButtonListener {
  /**
   * Fallback for bindPrice when the hotel carries no price. In this class nothing assigns it, so
   * the fallback passes null to showSalesPrice.
   */
  private var salesPrice: SalesPrice? = null
  /**
   * True once the hotel is confirmed for the chosen dates. markDatesInvalid and
   * hideActionButtonState reset it. Its value is forwarded to the gallery.
   */
  private var hotelValidDate = false

  /**
   * Read once, on first access. A missing extra yields an empty id, which every view-model call
   * then uses as is.
   */
  private val hotelId: String by lazy {
    intent.getStringExtra("br.com.drarerio.features.hotel.ID") ?: ""
  }

  private val viewModel: HotelDetailViewModel by viewModel()

  private val weatherViewModel: WeatherViewModel by viewModel()

  private val profileViewModel: ProfileViewModel by viewModel()

  private var currentHotel: Hotel? = null

  private var search = UnifiedSearch()

  private var toolbarCollapsed = false

  /**
   * Thread-unsafe lazy is enough because the binding is only touched from the main thread. It is
   * first inflated in onCreate.
   */
  private val binding: ActivityDetailHotelBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityDetailHotelBinding.inflate(layoutInflater)
  }

  /**
   * Text the action button shows once showActionButtonDelayed runs. showDatesPicker,
   * hideActionButtonState and showHostingUnavailable each rewrite it.
   */
  private var actionLabel = ""
  /**
   * Registered as a field so it exists before the activity reaches STARTED, which the result API
   * requires. Only results carrying the REQUEST_CODE 150 that openCalendar puts in are accepted.
   */
  private val datesLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultStarter()) { result ->
      if (result.resultCode == RESULT_OK && result.data?.extras?.getInt("REQUEST_CODE") == 150) {
        try {
          // The `!!` cannot fail here: with null data the request-code check above yields null,
          // which is not 150, so this branch is skipped.
          search.checkin = result.data!!.getSerializableExtra("KEY_POSITION_START") as Calendar?
          search.checkout = result.data?.getSerializableExtra("KEY_POSITION_END") as Calendar?
          binding.hotelAvailability.pickDateRange(search.checkin, search.checkout)
          // Order matters. The toolbar label shows the new dates first, then availability is
          // queried again with them, and then the weather is decided for the new check-in.
          showDatePrompt()
          refreshAvailability()
          // Uses the last hotel from the search stream. That hotel may still be null if no search
          // result has arrived yet.
          loadWeather(viewModel.getSearchHotelLiveData().value)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }

  override fun onClickPositiveButton() {
    finish()
  }

  /**
   * Observers are attached before the first query, and the search is resolved before the widgets
   * and the query read it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.collapseToolbar.toolbar)
    screenName = "hotel-detail"

    // The search stream binds the whole page. The hotel stream only decides whether the chosen
    // dates work. The recommendation stream fills room cards.
    viewModel.getSearchHotelLiveData().observe(this) { bindHotel(it) }
    viewModel.getHotelLiveData().observe(this) { bindHotelOrFail(it) }
    // The recommendation value is cast unchecked to the list type the availability widget expects.
    viewModel.getRecommendationLiveData().observe(this) { bindRooms(it as List<PriceOrganizedRooms>?) }
    viewModel.statusLiveData.observe(this) { onAvailabilityState(it) }
    // Evaluating the delegate forces the intent read now, so itemId below gets the resolved id.
    hotelId
    itemId = hotelId
    itemType = Product.Hotel.asString()

    ensureProgressView()
    // The compact toolbar row starts hidden with no animation. onToolbarOffsetChanged fades it in
    // once the header fully collapses.
    binding.collapseToolbar.linearToolbar.fadeVisibility(0L, View.INVISIBLE)

    // A search left in the session store wins over the individual extras. start() stores null when
    // called without a search, which sends control to the extras branch.
    if (SessionStore.getInstance().getExtras()["br.com.drarerio.UNIFIED_SEARCH"] != null) {
      search = SessionStore.getInstance().getExtras()["br.com.drarerio.UNIFIED_SEARCH"] as UnifiedSearch
    } else {
      with(search) {
        checkin = intent.readExtra<Calendar>("br.com.drarerio.features.hotel.CHECKIN") ?: checkin
        checkout = intent.readExtra<Calendar>("br.com.drarerio.features.hotel.CHECKOUT") ?: checkout
        // Each count falls back from the extra to the existing value and then to a default. For
        // example, with no ROOMS or ADULTS extra and nulls in the search, you get 1 room and 2
        // adults.
        rooms = intent.readExtra<Int>("br.com.drarerio.features.hotel.ROOMS") ?: rooms ?: 1
        adults = intent.readExtra<Int>("br.com.drarerio.features.hotel.ADULTS") ?: adults ?: 2
        children = intent.readExtra<Int>("br.com.drarerio.features.hotel.CHILDREN") ?: children
        // readExtra returns null for a missing key or a wrong type, so the existing search value
        // is kept.
        childrenAge = intent.readExtra<String>("br.com.drarerio.features.hotel.CHILDREN_AGES") ?: childrenAge
      }
    }

    // Without any extras the screen shows an error dialog and never queries the hotel.
    if (intent.extras == null) {
      showErrorDialog(BaseActivity.ErrorType.INVALID_PARAMETER_ON_START)
    } else {
      // Date taps open the calendar, guest taps open the guest dialog, and "see all" opens the
      // wider search.
      binding.hotelAvailability.run {
        setDateClickListener { openCalendar() }
        setGuestClickListener { openSearchDialog() }
        setSeeAllClickListener { openSearch() }
        setGuests(search.adults, search.children)
        pickDateRange(search.checkin, search.checkout)
      }

      showDatePrompt()
      updateGuestsLabel()
      loadHotel(search)
    }

    // The review block is shown unconditionally, whatever the hotel data holds.
    binding.tripAdvisorReview.root.visible()
    weatherViewModel.weatherState
      .observe(this) {
        binding.hotelDetailWeatherLayout.setWeatherListState(it)
      }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    invalidateOptionsMenu()
  }

  override fun onStart() {
    super.onStart()
    trackPageView()
  }

  /**
   * The collapse ratio is |offset| / totalScrollRange. An offset of -300 with a range of 300 gives
   * 1.0, which means collapsed. Every call adds another listener, and bindHotelContent calls this
   * on each bind.
   */
  override fun setupToolbar(title: String?) {
    super.setupToolbar(title)
    binding.appBarLayout.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { layout, offset ->
        onToolbarOffsetChanged(abs(offset).toFloat() / layout.totalScrollRange)
      }
    )
    // The expanded header starts with light status-bar icons over the image.
    clearLightStatusBar(window)
  }

  /**
   * Shares the hotel URL as plain text. When both dates are set they are appended as ISO-formatted
   * checkin and checkout query parameters.
   */
  fun shareHotel() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    var shareUrl = currentHotel?.url.toString()
    ifDatesSelected(search.checkin, search.checkout) { checkin, checkout ->
      // Adds the selected stay dates to the shared link
      shareUrl = "$shareUrl?checkin=${apiDateFormat().format(checkin.time)}" +
        "&checkout=${apiDateFormat().format(checkout.time)}"
    }
    intent.putExtra(Intent.EXTRA_SUBJECT, currentHotel?.name)
    intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
    // The share event gets the SKU after ParseUtils reduces it to its first two segments.
    AnalyticsManager.instance.trackShare(
      Product.Hotel.toString(),
      ParseUtils.joinFirstTwoSegments(currentHotel?.sku)
    )
    startActivity(Intent.createChooser(intent, resources.getString(R.string.hotel_share_label)))
  }

  /**
   * Handles the full search result. A hotel binds weather, content, tracking and price, and clears
   * the failure state. A null hotel makes resetSearch query again without dates and logs the
   * unavailable-vacancies exception.
   */
  private fun bindHotel(hotel: Hotel?) {
    if (hotel != null) {
      loadWeather(hotel)
      bindHotelContent(hotel)
      trackHotelView(hotel)
      hotelManager.detailHotel = hotel

      // Even on success this schedules the delayed re-enable of the action button with the current
      // label.
      hotelAvailabilityFails(false)
      bindPrice()
    } else {
      resetSearch()
      AnalyticsManager.instance.trackSearchException(
        search,
        AvailabilityError.UNAVAILABLE_VACANCIES.value,
        "search-result-hotel"
      )
    }

    // Tags are bound when present. Otherwise, including when the hotel is null, the tag view is
    // hidden.
    hotel?.tags?.let { binding.ptvTags.setProductTags(it) } ?: binding.ptvTags.gone()

    // The progress overlay is dismissed on both success and failure.
    hideProgressOverlay()

  }

  /**
   * A null list is ignored. The store id, or an empty string when there is none, goes to the
   * widget with the current search.
   */
  private fun bindRooms(rooms: List<PriceOrganizedRooms>?) {
    rooms?.let {
      binding.hotelAvailability.showRecommendations(it, search, contentManager.storeContent?.id.orEmpty())
    }
  }

  /**
   * Handles the date-specific availability result. A hotel marks the dates valid, rewires the
   * action button to room selection and binds the price. A null hotel marks the dates invalid.
   */
  private fun bindHotelOrFail(hotel: Hotel?) {
    val isHotelAvailable = hotel != null
    if (isHotelAvailable) {
      currentHotel = hotel
      hotelValidDate = true
      showDatesPicker()
      bindPrice()
      hotelManager.detailHotel = hotel
    }

    hotelAvailabilityFails(!isHotelAvailable)
  }

  /**
   * In both cases the button is re-enabled later. On failure, hideActionButtonState has already
   * set the label to the choose-dates text before that runs.
   */
  private fun hotelAvailabilityFails(fails: Boolean) {
    if (fails) {
      markDatesInvalid()
      AnalyticsManager.instance.trackSearchException(
        search,
        AvailabilityError.UNAVAILABLE_VACANCIES.value,
        "search-result-hotel"
      )
    }

    showActionButtonDelayed()
  }

  /**
   * Clears validity and switches the button and price area to the unavailable-dates state.
   */
  private fun markDatesInvalid() {
    hotelValidDate = false
    hideActionButtonState()
  }

  /**
   * actionLabel is read when the runnable runs, not when it is posted, so a label changed within
   * the 500 ms still shows.
   */
  private fun showActionButtonDelayed() {
    val hotelActionButton = binding.hotelActionButton
    hotelActionButton.postDelayed({
      hotelActionButton.isEnabled = true
      hotelActionButton.text = actionLabel
    }, 500)
  }

  /**
   * Fills the static part of the page from a hotel: last-viewed entry, toolbar, gallery, map,
   * description, amenities, texts and price. It ends by choosing between the unavailable card and
   * the dates-driven button.
   */
  private fun bindHotelContent(hotel: Hotel) {
    with(binding) {
      currentHotel = hotel

      // Saved to the last-viewed list only when the hotel has a SKU, using the first image if
      // there is one.
      hotel.sku?.let {
        // Save hotel as last viewed
        profileViewModel.saveLastViewed(
          LastViewed(
            sku = it,
            title = hotel.name,
            place = hotel.address?.city,
            image = hotel.images?.getOrNull(0),
            amount = hotel.price?.amount,
            stars = hotel.stars,
            productType = Product.Hotel.toString(),
            createdAt = currentTimeInMillis(),
          )
        )
      }
      if (currentHotel == null) {
        showErrorDialog(BaseActivity.ErrorType.HOTEL_DETAIL_SERVICE_ERROR)
        return
      }

      setupToolbar(null)
      val imageCount = currentHotel?.images?.size ?: 0
      // More than five images switch to a grid of the first four with a count of the rest. Five or
      // fewer go to the swipeable pager.
      if (imageCount > 5) {
        collapseToolbar.pagerGalleryLayout.root.gone()
        collapseToolbar.gridGalleryLayout.root.visible()

        loadImage(
          currentHotel
            ?.images
            ?.getOrNull(0),
          collapseToolbar.gridGalleryLayout
            .firstImageView
        )
        loadImage(
          currentHotel
            ?.images
            ?.getOrNull(1),
          collapseToolbar.gridGalleryLayout
            .secondImageView
        )
        loadImage(
          currentHotel
            ?.images
            ?.getOrNull(2),
          collapseToolbar.gridGalleryLayout
            .thirdImageView
        )

        loadImage(
          currentHotel
            ?.images
            ?.getOrNull(3),
          collapseToolbar.gridGalleryLayout
            .fourthImageView
        )

        collapseToolbar.gridGalleryLayout.firstImageView.setOnClickListener {
          openGallery(0)
        }

        collapseToolbar.gridGalleryLayout.secondImageView.setOnClickListener {
          openGallery(1)
        }

        collapseToolbar.gridGalleryLayout.thirdImageView.setOnClickListener {
          openGallery(2)
        }

        collapseToolbar.gridGalleryLayout.fourthImageView.setOnClickListener {
          openGallery(3)
        }

        // Count of images beyond the four in the grid. For example, 9 images give a label built
        // from "5".
        val imagesCount = currentHotel?.images?.size?.minus(4)

        collapseToolbar.gridGalleryLayout.imageCountTextView.text =
          getString(R.string.gallery_grid_count, imagesCount.toString())
      } else {
        collapseToolbar.gridGalleryLayout.root.gone()
        collapseToolbar.pagerGalleryLayout.root.visible()
        showImages(currentHotel?.images ?: arrayListOf())
      }

      loadMapImage()

      hotelTextSummary.text = currentHotel?.description

      readMore.setOnClickListener {
        showReadMore()
      }

      // Amenities are shown only when the list is non-null. Otherwise the slots keep their layout
      // defaults.
      currentHotel!!.amenities?.let { showAmenities(it) }

      titleTextView.text = currentHotel?.name
      titleTextView.typeface = TextViewUtils.getRobotoBold(titleTextView)
      subtitle.text = currentHotel!!.address?.city
      hotelDetailMapLayout.hotelAddress.text = currentHotel!!.address?.street
      hotelDetailTaxesLayout.hotelTaxes.text = currentHotel!!.taxesFeesDescription
      updateCancellationText()
      // The star label uses the integer part of the rating. A missing rating shows as 1.
      starHotelWritten.text =
        String.format(
          starHotelWritten.context.getString(R.string.label_hotel),
          currentHotel!!.stars?.toInt() ?: 1
        )
      // When the installments feature is on and both config texts are non-blank, they are joined
      // as "<installments> | <in-cash lowercased>". With only the in-cash text, that text alone is
      // used. Otherwise the installments text is used, which is also the only text when the
      // feature is off.
      tvDetailHotelParcel.text =
        if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
          if (!RemoteConfig.installmentsProduct.isBlank() &&
            !RemoteConfig.inCashText.isBlank()
          ) {
            RemoteConfig.installmentsProduct + " | " +
              RemoteConfig.inCashText.lowercase(Locale.getDefault())
          } else if (!RemoteConfig.inCashText.isBlank()) {
            RemoteConfig.inCashText
          } else {
            RemoteConfig.installmentsProduct
          }
        } else {
          RemoteConfig.installmentsProduct
        }

      tvDetailHotelInCash.applyCashStyle()
      txHourCheckInOut.text =
        getString(
          R.string.hotel_checkin_checkout_label,
          currentHotel?.schedule?.checkin,
          currentHotel?.schedule?.checkout
        )
      hotelAvailability.setFreeCancellation(currentHotel?.freeCancellation)

      // Only a hotel with a price reveals the price row. All whitespace is removed from the
      // formatted amount, including a non-breaking space after the currency symbol.
      val priceValue = currentHotel?.price?.amount
      priceValue?.let {
        linearPrice.visible()
        textViewPrice.text =
          it.toPriceDecimal()
            .priceFormat()
            .filter { char -> !char.isWhitespace() }

      }

      // A hotel is treated as unpublished only when its published flag is explicitly false. A null
      // flag counts as published.
      if (isHotelUnpublished()) {
        showHostingUnavailable()
      } else {
        showDatesPicker()
      }
    }
  }

  /**
   * With both dates set, queries the hotel again with a date-less copy so its content can still be
   * shown. It also loads recommendations for the original dates and deactivates the cards. Without
   * dates it shows a connection error.
   */
  private fun resetSearch() {
    if (search.checkin != null && search.checkout != null) {
      UnifiedSearch().also {
        copyFieldsFrom(it, search)
        it.checkin = null
        it.checkout = null

        loadHotel(it)
      }
      loadRooms(search)
      binding.hotelAvailability.deactivateCards()
    } else {
      showErrorDialog(BaseActivity.ErrorType.ERROR_UNEXPECTED_CONNECTION)
    }
  }

  private fun isHotelUnpublished() = currentHotel?.published == false

  /**
   * Replaces the availability and weather sections with the unavailable card. The action button
   * then opens a wider search flagged as coming from an unavailable hotel.
   */
  private fun showHostingUnavailable() {
    binding.hotelDetailHostingUnavailable.cardHostingUnavailable.reveal()
    binding.hotelAvailability.gone()
    binding.hotelDetailWeatherLayout.gone()

    actionLabel = getString(R.string.hotel_detail_hosting_unavailable_text_button)
    binding.hotelActionButton.setOnClickListener {
      openSearch(true)
    }
  }

  /**
   * Sets a fixed map drawable rather than a rendered map. Tapping it opens the full map activity.
   */
  private fun loadMapImage() {
    binding.hotelDetailMapLayout.imgMap.setImageDrawable(ContextCompat.getDrawable(this, 2131231460))
    binding.hotelDetailMapLayout.imgMap.setOnClickListener {
      openMap()
    }
  }

  /**
   * The description is parsed as HTML into the dialog body, with an empty body when there is none.
   * The positive button needs no action, so its callback is empty.
   */
  private fun showReadMore() {
    showInfoDialog(this, DialogComponents(
      getString(R.string.hotel_more_info_about_title),
      currentHotel
        ?.description
        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) }
        ?: "",
      getString(R.string.tx_review_third_button),
    ), object : DialogCallback { override fun onClickPositiveButton() {} })
  }

  /**
   * True when no check-in is set, or when check-in is earlier than exactly five days from now. For
   * example, check-in in 3 days gives true and in 7 days gives false.
   */
  private fun isCheckinTooSoon(checkin: Calendar?): Boolean {
    if (checkin == null) return true

    val iinDate = Calendar.getInstance()
    iinDate.add(Calendar.DATE, 5)

    if (iinDate.after(checkin)) return true
    return false
  }

  /**
   * Weather is hidden when the remote flag is off or the store id is "us". It shows "forecast
   * unavailable" when check-in is more than five days out. Otherwise, including when there is no
   * check-in, it requests a forecast starting now.
   */
  private fun loadWeather(hotelDetail: Hotel?) {
    if (!RemoteConfig.isEnableHotelWeather() || contentManager.storeContent?.id == "us") {
      binding.hotelDetailWeatherLayout.gone()
    } else if (!isCheckinTooSoon(search.checkin)) {
      binding.hotelDetailWeatherLayout.showForecastUnavailable()
    } else {
      // Epoch seconds. The window spans 6 × 86,400 = 518,400 seconds.
      val dateFrom = currentTimeInMillis() / 1000
      // Six days of forecast, in seconds
      val dateTo = 518400 + dateFrom

      weatherViewModel.loadForecast(
        hotelDetail?.address?.city.orEmpty(),
        hotelDetail?.address?.stateAcronym.orEmpty(),
        hotelDetail?.address?.countryAcronym.orEmpty(),
        dateFrom,
        dateTo
      )
    }
  }

  private fun updateGuestsLabel() {
    binding.collapseToolbar.toolbarPeople.text = getGuestsLabel(search, this)
  }

  /**
   * Falls back to the select-date prompt when the search has no formatted range.
   */
  private fun showDatePrompt() {
    binding.collapseToolbar.toolbarDates
      .text = (
        search.formatStayRange(
        ) ?: getString(R.string.select_label_date)
      )
  }

  /**
   * Allowing state loss avoids an exception if this runs after the state is saved. In that case
   * the pager replacement may be dropped on restore.
   */
  private fun showImages(images: ArrayList<String>) {
    supportFragmentManager.beginTransaction()
      .replace(R.id.pager, ImagePagerFragment.newInstanceWithItems(images, false, itemType, search, null))
      .commitAllowingStateLoss()
  }

  /**
   * A null view is skipped, and a null URL is passed as an empty string.
   */
  private fun loadImage(url: String?, imageView: ImageView?) {
    imageView?.let {
      it.loadUrl(url.orEmpty())
    }
  }

  private fun showDiscountTag(discountLabel: String?) {
    val discountedPercent =
      discountLabel
        ?.toDouble()
        ?.toInt()
        ?.toString()
    val discountText = discountedPercent?.let { value -> "-$value%" }
    if (discountText != null &&
      contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)
    ) {
      binding.tagViewGroup.visible()
      binding.tagViewGroup.bindDiscount(discountText)
    } else {
      binding.tagViewGroup.gone()
    }
  }

  /**
   * Shows the sales price when given. A discount counts only when the original amount's integer
   * part exceeds the final amount's. For example, 200.9 against 200.1 compares 200 with 200, which
   * is no discount.
   */
  private fun showSalesPrice(price: SalesPrice?) {
    if (price != null) {
      val (_, finalPrice, labels) = price

      var textColor = ContextCompat.getColor(this, R.color.content_primary)
      var hasDiscount = false
      if ((finalPrice.originalAmount?.toInt() ?: 0) > finalPrice.amount.toInt()) {
        hasDiscount = true
      }

      if (hasDiscount && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
        textColor = ContextCompat.getColor(this, R.color.content_discount)
      }
      binding.apply {
        txStartTo.text =
          buildPriceText(finalPrice.originalAmount?.toInt(), finalPrice.discount, finalPrice.amount.toInt())

        // The discount tag is shown only when an original amount exists.
        finalPrice.originalAmount?.let {
          showDiscountTag(labels?.discount)
        }

        textViewPrice.text =
          finalPrice.amount.toPriceDecimal()
            .priceFormat()
            .filter { a -> !a.isWhitespace() }

        textViewPrice.setTextColor(textColor)
        linearPrice.visible()
      }
    }

    // Runs even when the price is null, and then hides the tag. With a price, the tag is evaluated
    // a second time with the same label.
    showDiscountTag(price?.labels?.discount)
  }

  /**
   * Builds the "prices" line. When sales price is enabled and a discount exists, it appends the
   * struck-through bold original amount. As a side effect it writes the stay total into
   * tvTotalDailyPrice.
   */
  private fun buildPriceText(
    installmentsPrice: Int?,
    discount: String?,
    price: Int
  ): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // This local shadows the field of the same name, so the button label is not changed here.
    val actionLabel = getString(R.string.room_prices)
    val nights = currentHotel?.meta?.dailies ?: 0
    if (!contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE) || discount == null) {
      builder.append(actionLabel)
    } else {
      builder.append("$actionLabel ")
      installmentsPrice?.run {
        val priceString = this.toBigDecimal()
          .priceFormat()
          .filter { !it.isWhitespace() }

        appendSpans(builder,
          priceString,
          StyleSpan(Typeface.BOLD),
          StrikethroughSpan()
        )
      }
    }

    var dailyPriceText: SpannableStringBuilder? = null
    // Only stays of two or more nights show a total, for example 3 nights × 150 gives 450.
    // Otherwise the text is cleared to null, but the view is not hidden here.
    if (nights > 1) {
      binding.tvTotalDailyPrice.visible()
      dailyPriceText = SpannableStringBuilder()
      dailyPriceText.append("| ${resources.getQuantityString(R.plurals.tx_night_quantity, nights, nights.toString())} ")
      appendSpans(dailyPriceText,
        (nights * price).toBigDecimal()
          .priceFormat()
          .filter { !it.isWhitespace() },
        RelativeSizeSpan(1f),
      )
    }
    binding.tvTotalDailyPrice.text = dailyPriceText

    return builder
  }

  /**
   * HIDE disables the button, hides recommendations and deactivates cards, while making the price
   * row invisible so its space is kept. Every other state, including null, shows the
   * recommendation blocks again.
   */
  private fun onAvailabilityState(state: AvailabilityState?) = when (state) {
    AvailabilityState.HIDE -> {
      binding.hotelActionButton.disableButton()
      binding.hotelAvailability.hideRecommendationBlocks()
      binding.hotelAvailability.deactivateCards()
      binding.linearPrice.invisible()
    }

    else -> {
      binding.hotelAvailability.showRecommendationBlocks()
    }
  }

  /**
   * The guest callback writes the new counts into the search, updates the widget and toolbar, and
   * queries availability again. Dismissing the dialog reports the detail screen view once more.
   */
  private fun openSearchDialog() {
    HotelSearchDialogFragment
      .newInstance(
        search,
        currentHotel?.quantityDescriptors
      ).apply {
        getGuestInfo = GuestInfoListener { rooms, adults, children, ages ->
          search.setGuests(
            rooms = rooms,
            adults = adults,
            children = children,
            childrenAge = ages
          )
          binding.hotelAvailability.setGuests(adults, children)
          updateGuestsLabel()
          refreshAvailability()
        }

        setOnDismissListener { AnalyticsManager.instance.trackScreenView("hotel-detail") }
        show(supportFragmentManager, "dialog")
      }
  }

  /**
   * The keys mirror the ones datesLauncher reads, and request code 150 is what it checks for.
   */
  private fun openCalendar() {
    Intent(this, CalendarActivity::class.java)
      .apply {
        putExtra("KEY_POSITION_START", search.checkin)
        putExtra("KEY_POSITION_END", search.checkout)
        putExtra("OPENED_FROM_HOTEL_DETAIL", true)
        putExtra("REQUEST_CODE", 150)
      }.also { intent ->
        datesLauncher.launch(intent)
      }
  }

  /**
   * Searches the hotel's city with the current criteria.
   */
  private fun openSearch(fromUnavailableHotel: Boolean = false) {
    UnifiedItemsActivity.start(
      this,
      search,
      Suggestion(currentHotel?.address?.city),
      openedFromUnavailableHotel = fromUnavailableHotel
    )
  }

  /**
   * toolbarCollapsed makes the fades and status-bar changes run only on the transition, not on
   * every scroll frame. A ratio of exactly 1 collapses the header. Anything below 1 expands it
   * again.
   */
  private fun onToolbarOffsetChanged(collapseRatio: Float) {
    if (collapseRatio >= 1f && !toolbarCollapsed) {
      binding.collapseToolbar.linearToolbar.fadeVisibility(100L, View.VISIBLE)
      binding.titleTextView.fadeVisibility(200L, View.INVISIBLE)
      binding.subtitle.fadeVisibility(200L, View.INVISIBLE)
      binding.collapseToolbar.toolbarTitle.text = currentHotel?.name
      toolbarCollapsed = true
      supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.white))
      setLightStatusBar(window)
    } else if (collapseRatio < 1f && toolbarCollapsed) {
      binding.collapseToolbar.linearToolbar.fadeVisibility(100L, View.INVISIBLE)
      binding.titleTextView.fadeVisibility(200L, View.VISIBLE)
      binding.subtitle.fadeVisibility(200L, View.VISIBLE)
      binding.collapseToolbar.toolbarTitle.text = ""
      toolbarCollapsed = false
      supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent))
      clearLightStatusBar(window)
      // The status bar is explicitly reset to transparent so the header image shows behind it
      // after expanding.
      window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }
  }

  /**
   * Missing coordinates become 0.0. Any conversion or launch error is logged instead of crashing
   * the screen.
   */
  private fun openMap() {
    try {
      currentHotel?.run {
        val lat = this.geoLocation?.lat?.toDouble() ?: 0.0
        val lng = this.geoLocation?.lon?.toDouble() ?: 0.0
        CustomMapActivity.startActivity(
          this@HotelDetailActivity,
          LatLng(lat, lng),
          this.name,
          this.address?.street,
          product = Product.Hotel
        )
      }
    } catch (e: Throwable) {
      Timber.tag("Failed to ${HotelDetailActivity::class.java}")
        .e(e)
    }
  }

  /**
   * Fills up to five fixed text slots, looked up by the names commodities_text1 to
   * commodities_text5, and hides unused ones. For example, 3 amenities hide slots 4 and 5. Only
   * more than five amenities keep the "see all" button, which opens the full list.
   */
  private fun showAmenities(amenities: List<String>) {
    val size = amenities.size
    for (index in 0 until 5) {
      val commodityText = findViewById<TextView>(
        resources.getIdentifier(
          "commodities_text${index + 1}", "id", packageName
        )
      )
      if (index < size) {
        commodityText.text = amenities[index]
      } else {
        commodityText.visibility = View.GONE
      }
    }
    if (size > 5) {
      binding.hotelDetailCommoditiesLayout.btnAmenity.setOnClickListener {
        showAmenitiesDialog(amenities)
      }
    } else {
      binding.hotelDetailCommoditiesLayout.btnAmenity.visibility = View.GONE
    }
  }

  /**
   * Shows every amenity in a list dialog and reports its own screen view. Closing it reports the
   * detail screen view again.
   */
  private fun showAmenitiesDialog(amenities: List<String>) {
    val builder = AlertDialog.Builder(this, R.style.alert_dialog_default)
    HotelDetailAmenitiesBinding.inflate(layoutInflater).let { dialogBinding ->
      dialogBinding.amenitiesList.layoutManager = LinearLayoutManager(this)
      dialogBinding.amenitiesList.adapter =
        AmenitiesAdapter(amenities, currentHotel?.hasOneRealOffer ?: false, currentHotel?.sku)

      builder
        .setView(dialogBinding.root)
        .setPositiveButton(R.string.OK) { dialog, _ ->
          dialog.dismiss()
        }

      with(builder.create()) {
        setOnDismissListener {
          AnalyticsManager.instance.trackScreenView("hotel-detail")
        }

        AnalyticsManager.instance.trackScreenView("see-more-hotel-amenities")
        show()

        // getButton only returns the button after show(), which is why the color is set here. A
        // failure is only logged.
        try {
          this.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this@HotelDetailActivity, R.color.text_primary))
        } catch (e: Throwable) {
          Timber.tag("Failed to ${HotelDetailActivity::class.java}")
            .e(e)
        }
      }
    }
  }

  /**
   * The search travels through the session store rather than the intent. The image list, starting
   * position, item type and date validity travel as extras.
   */
  private fun openGallery(position: Int) {
    Intent(this, GalleryActivity::class.java)
      .apply {
        SessionStore.getInstance().put("br.com.drarerio.UNIFIED_SEARCH", search)
        putExtra("br.com.drarerio.IMAGES", currentHotel?.let { hotel -> hotel.images })
        putExtra("br.com.drarerio.IMAGE_POSITION", position)
        putExtra("br.com.drarerio.ITEM_TYPE", itemType)
        putExtra("br.com.drarerio.features.hotel.HOTEL_VALID_DATE", hotelValidDate)
      }.also { ContextCompat.startActivity(this, it, null) }
  }

  /**
   * Prefers the hotel's own price. The discount color applies only with a strictly larger original
   * integer amount and the sales-price feature on. Without a hotel price, it falls back to
   * showSalesPrice.
   */
  private fun bindPrice() {
    currentHotel?.price?.let { price ->
      var textColor = ContextCompat.getColor(this, R.color.content_primary)
      var hasDiscount = false
      val priceValue = price.amount.toInt()

      if ((price.originalAmount?.toInt() ?: 0) > price.amount.toInt()) {
        hasDiscount = true
      }

      if (hasDiscount && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
        textColor = ContextCompat.getColor(this, R.color.content_discount)
      }

      binding.apply {
        txStartTo.text =
          buildPriceText(price.originalAmount?.toInt(), price.discount, priceValue)

        price.originalAmount?.let {
          showDiscountTag(price.discount)
        }

        textViewPrice.text = priceValue.toBigDecimal()
          .priceFormat()
          .filter { !it.isWhitespace() }

        textViewPrice.setTextColor(textColor)
        linearPrice.visible()
      }
    } ?: showSalesPrice(salesPrice)
  }

  /**
   * A per-room policy shows a generic per-room notice. A false or null flag shows the hotel's own
   * policy text.
   */
  private fun updateCancellationText() {
    binding.hotelDetailCancelationLayout.hotelCancelation.text =
      currentHotel?.cancellationPolicyPerRoom?.let { perRoom ->
        if (perRoom) {
          getString(R.string.tx_hotel_detail_cancelation_room_int_policy)
        } else {
          currentHotel!!.cancellationPolicy
        }
      } ?: currentHotel!!.cancellationPolicy
  }

  /**
   * The button is disabled with "unavailable date" text, while actionLabel gets the choose-dates
   * text that the delayed re-enable will show. The header collapses, the price row is removed from
   * layout, and recommendations load for the current search.
   */
  private fun hideActionButtonState() {
    hotelValidDate = false
    binding.hotelActionButton.disableWithText(getString(R.string.unavailable_date))
    actionLabel = getString(R.string.hotel_choose_dates_label)
    binding.hotelActionButton.setOnClickListener {
      openCalendar()
    }
    binding.hotelAvailability.deactivateCards()
    binding.appBarLayout.setExpanded(false, true)
    binding.linearPrice.gone()
    loadRooms()
  }

  /**
   * Refreshes the cancellation text each time, since the hotel may have changed.
   */
  private fun showDatesPicker() {
    updateCancellationText()
    // With both dates set, the button opens room selection; otherwise the button opens the
    // calendar.
    ifDatesSelectedOrElse(
      search.checkin,
      search.checkout,
      { _, _ ->
        actionLabel = getString(R.string.hotel_choose_rooms_label)
        binding.hotelActionButton.setOnClickListener {
          if (currentHotel != null) {
            HotelRoomSelectorActivity.launch(this@HotelDetailActivity, search)
          }
        }
        // Only the dates-set branch marks the dates valid. The other branch leaves the flag
        // untouched.
        hotelValidDate = true
      },
      {
        actionLabel = getString(R.string.hotel_choose_dates_label)
        binding.hotelActionButton.setOnClickListener {
          openCalendar()
        }
      }
    )
  }

  /**
   * Runs from onStart, so each return to the screen reports another page view. Errors are only
   * logged.
   */
  private fun trackPageView() {
    try {
      AnalyticsManager.instance.trackGtmEvent("hoteis.detalhe", "hoteisdetalhe", "view")
    } catch (e: Throwable) {
      Timber.tag("Failed to ${HotelDetailActivity::class.java}")
        .e(e)
    }
  }

  /**
   * Count defaults match the ones onCreate applies: 2 adults, 0 children, 1 room. Nights are added
   * only when both dates are set, computed from their ISO strings.
   */
  private fun trackHotelView(hotel: Hotel) {
    try {
      val checkinFormatted: String? =
        search.checkin?.time?.let {
          apiDateFormat().format(it)
        }
      val checkoutFormatted: String? =
        search.checkout?.time?.let {
          apiDateFormat().format(it)
        }

      val notificationProperties = hashMapOf<String, String?>().apply {
        this[EventParam.NUM_ADULTS.value] = search.adults?.toString() ?: 2.toString()
        this[EventParam.NUM_CHILDREN.value] = search.children?.toString() ?: 0.toString()
        this[EventParam.NUMBER_ROOMS.value] = search.rooms?.toString() ?: 1.toString()
        this[EventParam.CHECKIN_SEARCH.value] = checkinFormatted
        this[EventParam.CHECKOUT_SEARCH.value] = checkoutFormatted
        this[EventParam.DESTINATION_CITY.value] = hotel.address?.city
        this[EventParam.DESTINATION_STATE.value] = hotel.address?.state
        this[EventParam.DESTINATION_COUNTRY.value] = hotel.address?.country
        this["screen_name"] = this@HotelDetailActivity.screenName
        if (checkinFormatted != null && checkoutFormatted != null) {
          this[EventParam.NUM_NIGHTS.value] =
            nightsBetween(
              apiDateFormat(),
              checkinFormatted,
              checkoutFormatted
            ).toString()
        }
      }

      val eventProperties = hashMapOf<String, String?>().apply {
        this[EventParam.ITEM_NAME.value] = hotel.name
        this[EventParam.ITEM_CATEGORY2.value] = "hotel".lowercase(Locale.ROOT)
        this[EventParam.ITEM_ID.value] = hotel.sku
      }

      // UTM parameters are taken from this activity and sent along with both property maps.
      val utmParams = this@HotelDetailActivity.utmParameters()

      AnalyticsManager.instance.trackHotelDetail(notificationProperties, eventProperties, utmParams)
    } catch (e: Throwable) {
      Timber.tag("Failed to ${HotelDetailActivity::class.java}")
        .e(e)
    }
  }

  /**
   * Explicit search argument so resetSearch can query with a date-less copy. Results come back
   * through the observers set up in onCreate.
   */
  private fun loadHotel(search: UnifiedSearch) {
    viewModel.searchHotel(hotelId, search)
  }

  /**
   * Defaults to the current search. resetSearch passes it explicitly.
   */
  private fun loadRooms(search: UnifiedSearch = this.search) {
    viewModel.loadRecommendations(hotelId, search)
  }

  /**
   * Always uses the current search. It runs after date or guest changes.
   */
  private fun refreshAvailability() {
    viewModel.updateHotel(hotelId, search)
  }

  /**
   * Reads a Serializable extra through the typed getter on API 33 and above and the deprecated one
   * below. The reified cast returns null on a type mismatch, so an Int stored under a Calendar key
   * yields null. Any exception also yields null.
   */
  private inline fun <reified T> Intent?.readExtra(key: String): T? {
    if (this == null || !hasExtra(key)) return null
    return try {
      val bundle = extras
      val value: Serializable? =
        if (bundle == null) {
          null
        } else if (Build.VERSION.SDK_INT >= 33) {
          bundle.getSerializable(key, Serializable::class.java)
        } else {
          @Suppress("DEPRECATION")
          bundle.getSerializable(key)
        }
      value as? T
    } catch (e: Exception) {
      null
    }
  }

  companion object {
    /**
     * Puts the search into the session store, null included, which replaces any earlier entry.
     * Unless keepBackStack is set, NEW_TASK allows starting from a non-activity context and
     * CLEAR_TOP removes screens above an existing instance.
     */
    fun start(
      context: Context,
      hotelId: String,
      search: UnifiedSearch? = null,
      pushLocal: Boolean? = false,
      keepBackStack: Boolean = false
    ) {
      val intent = Intent(context, HotelDetailActivity::class.java)
      SessionStore.getInstance().put("br.com.drarerio.UNIFIED_SEARCH", search)
      intent.putStringExtraIfPresent("br.com.drarerio.features.hotel.ID", hotelId)
      intent.putBooleanExtraIfPresent("br.com.drarerio.PUSH_LOCAL", pushLocal)
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      if (!keepBackStack) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      }
      context.startActivity(intent)
    }
  }
}
