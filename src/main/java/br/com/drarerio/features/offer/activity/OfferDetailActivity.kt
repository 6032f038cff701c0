/*
 * Shows one offer's details. The offer id comes from the launching intent, OffersViewModel is
 * asked to load it, and the offerDetail observable registered in initListener calls back with
 * success or failure. Success fills the screen (title, highlights, cancellation notes, maker,
 * gallery, options), wires the booking callbacks on optionsView and records a last-viewed entry
 * off the main thread. Fields set on success (lessFormatted, nameOfferRequest, nameMaker,
 * isPackage) are read later when the booking payload is built. Several helpers read
 * offerViewModel.offerDetail.value directly, so they only produce content once a detail has been
 * delivered.
 */
package br.com.drarerio.features.offer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.di.offer.OffersViewModel
import app.util.DateHelper
import br.com.drarerio.databinding.ActivityOfferBinding
import com.google.android.material.snackbar.Snackbar
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.helpers.AnalyticsTracker
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class OfferDetailActivity : ActivityAnalytics<ActivityOfferBinding>(), TravelerSelectionListener,
    OfferView, OnBackPressedListener {

    companion object {
        /**
         * The uid is stored under the "OfferUid" key, which handleBundle reads back into offerUid.
         */
        fun getStartIntent(context: Context, offerUid: String): Intent {
            return Intent(context, OfferDetailActivity::class.java).apply {
                putExtra("OfferUid", offerUid)
            }
        }

        val IATA_DEFAULT = "BSB"
    }

    /**
     * Jobs launched here start on the main thread; saveLastViewed moves its database work to the
     * IO dispatcher itself.
     */
    override val coroutineScope = CoroutineScope(Dispatchers.Main)

    override val binding by viewBinding(ActivityOfferBinding::inflate)
    override val trackAnalyticsPage = false

    override val analyticsStrategy = OfferAnalytics()

    private val profileInjector: ProfileInjector by inject()
    /**
     * Assigned at the start of init, so anything that uses it, such as saveLastViewed, must run
     * after init.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private val offerViewModel: OffersViewModel by viewModel()
    /**
     * Lateinit: it must be assigned before the bottom button is clicked or a success or error
     * callback runs, because those paths dereference it.
     */
    private lateinit var optionsView: OptionsMainView
    /**
     * Built on first use. setupHighlights fills it and onGetOfferDetailSuccess hands it the whole
     * offer.
     */
    private val adapter: AdapterMainDetail by lazy { AdapterMainDetail(this, this) }
    private val mainDetailInformationBottomSheet: MainDetailInformationBottomSheet by lazy { MainDetailInformationBottomSheet() }
    /**
     * Filled by handleBundle from the "OfferUid" extra. Passed to the traveler sheet and to each
     * TravelerBook.
     */
    private var offerUid: String? = null
    /**
     * Days-left text from the loaded offer. It becomes an empty string when the offer has no
     * deadline and stays null until a success arrives.
     */
    private var lessFormatted: String? = null
    private var nameMaker: String? = null
    private var nameOfferRequest: String? = null
    private var titleOfferRequest: String? = null
    /**
     * Read once on first access from the Globals.OFFER_UID extra, which must hold a String.
     * getOfferDetail, refresh, analytics and the last-viewed count all key off this value.
     */
    private val offerUidRequest by lazy { intent.extras?.get(Globals.OFFER_UID) as String }
    private var isPackage = false


    /**
     * Profile view model first, then the detail request, then the button handler, then the
     * observers. The response is therefore observed through offerDetail rather than returned by
     * getOfferDetail.
     */
    override fun init() {
        profileViewModel = profileInjector.provideProfileViewModel()
        getOfferDetail(offerUid = offerUidRequest)
        binding.buttonBottom.setOnMyClickListener {
            // Both values being present means the traveler and option choice is complete, so the
            // booking check runs. Otherwise the click is logged and the options sheet is toggled
            // open.
            if (optionsView.quantityDescriptors != null && optionsView.optionsView != null) {
                optionsView.verifyOfferBooking()
            } else {
                trackAnalytics("offer", NavigationSource("Ofertas", "Ver ofertas"), "click", "inserir numero de passageiros")
                this.setVisibleAlert()
            }
        }
        initListener()
        AnalyticsTracker.trackOfferVisualization(OfferAnalyticsModel(idcmsProduct = offerUidRequest))
    }

    /**
     * Only copies the "OfferUid" extra. The bundle argument itself is not read.
     */
    override fun handleBundle(bundle: Bundle?) {
        offerUid = intent.getStringExtra("OfferUid")
    }

    /**
     * A null uid sends no request, so neither callback fires.
     */
    private fun getOfferDetail(offerUid: String?) {
        offerUid?.let { offerViewModel.getOfferDetails(offerUid) }
    }

    override fun onBack(event: OnBackPressedEvent) {
        super.onBack(event)
        onBackPressed()
    }

    /**
     * Errors from toastError go to ErrorFunction. Detail results go to the two handlers below:
     * success with the Offer and failure with ErrorData.
     */
    override fun initListener() {
        offerViewModel.toastError.on(CallbackObserver(ErrorFunction()))
        with(offerViewModel) {
            offerDetail.on(
                success = ::onGetOfferDetailSuccess,
                failure = ::onGetOfferDetailError
            )
        }
    }

    /**
     * A null offer changes nothing on screen. A non-null one updates analytics fields and the
     * cached strings, makes the content visible, stops the refresh spinner and then fills the
     * sections.
     */
    private fun onGetOfferDetailSuccess(offer: Offer?) {
        offer?.let {
            analyticsStrategy.itinerary = it.itinerary?.fullItinerary
            analyticsStrategy.offerName = it.title
            baseNavigationSource = NavigationSource("Ofertas", "Detalhes da Oferta", it.title)
            lessFormatted = it.deadline?.daysLeftFormatted.orEmpty()
            // With a null title this stays null, because the safe call skips orEmpty.
            nameOfferRequest = it.title?.orEmpty()
            titleOfferRequest = it.title?.orEmpty()
            isPackage = it.getIsPackage()

            showOptionsView(visible = true)
            binding.viewPager.visibility = View.VISIBLE
            binding.smartPhone.visibility = View.VISIBLE
            binding.priceLayout.visibility = View.VISIBLE
            binding.buttonBottom.show()
            binding.swipeRefresh.isRefreshing = false

            // addAddress and getDetails' helpers read offerViewModel.offerDetail.value, not the
            // offer argument, so they rely on the view model already holding the same offer.
            addAddress()
            saveLastViewed(offer, offerUidRequest)
            getDetails(offer)

            adapter.al = it
        }
    }

    /**
     * Builds a LastViewed row on the IO dispatcher. Its uid is the offer's sku (empty if absent),
     * while the view count is looked up by offerUidRequest and incremented. For example, a stored
     * count of 2 saves 3, and a missing count (null) saves 1.
     */
    private fun saveLastViewed(offer: Offer, offerUidRequest: String) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val profileInjector = profileViewModel
                val offerUid = offer.sku.orEmpty()
                val offerName = offer.title
                val offerHighlighted = offer.call
                val offerImage = offer.images?.getOrNull(0)?.url
                val offerPrice = offer.optionFeature()?.price?.amount
                val timestamp = DateHelper.getCurrentTimeMillis()

                profileInjector.insertLastViewed(
                    LastViewed(
                        offerUid = offerUid,
                        offerName = offerName,
                        offerHighlighted = offerHighlighted,
                        offerImage = offerImage,
                        offerPrice = offerPrice,
                        roomQuantity = offer.optionFeature()?.quantityDescriptors?.people,
                        offerPeriodDate = offer.optionFeature()?.quantityDescriptors?.duration,
                        type = Product.Offer.toString(),
                        timestamp = timestamp,
                        offerDetailViewCount = (getDatabase(this@OfferDetailActivity).lastViewedDao().getLastViewedCountBySku(offerUidRequest) ?: 0) + 1
                    )
                )
            }
        }
    }

    /**
     * Reverses the success layout: content, price and options are hidden, the info card is dimmed
     * to half alpha and the error description is shown in a snackbar.
     */
    private fun onGetOfferDetailError(errorData: ErrorData) {
        binding.smartPhone.visibility = View.GONE

        binding.offers.setContentDescription(getString(R.string.snack_update))
        Snackbar(costomToast(this, errorData.description)).show()
        binding.cardViewInformationBottom.alpha = 0.5f
        binding.viewPager.visibility = View.GONE

        showOptionsView(visible = false)
        binding.button.setProgressOff()
        binding.buttonBottom.hide()
        binding.swipeRefresh.isRefreshing = false
        binding.linearContentPrice.visibility = View.GONE
    }

    /**
     * Fills the sections in a fixed order, then scrolls to the top before the gallery and options
     * are set. A null offerPeriod date turns into the text "null" through toString.
     */
    private fun getDetails(offer: Offer) {
        setTilte(offer.title)

        setupHighlights(offer)
        addCancelOptions(offer.cancellations)
        setCanceledOptions(offer.cancelationLessHours)
        setupMoreInformation(offer)

        scrollPositionToTop()
        fragmentGallery(offer.offerPeriod?.startDate.toString(), offer.offerPeriod?.endDate.toString())
        addOptions(offer.offers, offer.deadline?.daysLeftFormatted.orEmpty())
    }

    private fun scrollPositionToTop() {
        binding.scroll.setScrollPosition(0, 0)
    }

    /**
     * The click opens a contact sheet only when the maker has a list. That list is cast to
     * ArrayList<OfferMaker>, so it must really be one. The maker name is kept in nameMaker for the
     * booking payload.
     */
    private fun setupMoreInformation(offer: Offer) {
        binding.includeGallery.infoMaker.infoOfferMakerLayout.setOnMyClickListener {
            val data = offer.maker?.makers
            data?.let { items ->
                val sheet = BottomSheetRecyclerEmailFragment(items as ArrayList<OfferMaker>)
                sheet.show(supportFragmentManager, "fragment_bottomsheet_contact_email")
            }
        }
        nameMaker = offer.maker?.name.orEmpty()
        binding.infoMain.textName.text = offer.maker?.name.orEmpty()
    }



    /**
     * Keeps the options view and the bottom button in step. Both are shown or both are hidden.
     */
    private fun showOptionsView(visible: Boolean) {
        optionsView.showOptionsView(visible)
        if (visible) {
            binding.buttonBottom.show()
        } else {
            binding.buttonBottom.hide()
        }
    }

    /**
     * Each field is looked up by key in the loaded offer's address pairs, and a key that is absent
     * gives null. The click handler hands the built address to optionsView.
     */
    private fun addAddress() {
        val address = AddressOffer(
            street = extractAddressValue("street"),
            neighborhood = extractAddressValue("neighborhood"),
            zipCode = extractAddressValue("zipCode"),
            city = extractAddressValue("city"),
            state = extractAddressValue("state")
        )
        address.let {
            binding.infoMain.geoLocationLayout.setOnMyClickListener { optionsView.openGMapsAddress(it) }
        }
    }

    /**
     * Returns the second component of the first pair whose first component equals key. For
     * example, with pairs [("city","Rio")], "city" gives "Rio" and "state" gives null.
     */
    private fun extractAddressValue(key: String): String? {
        return offerViewModel.offerDetail.value?.address?.find { it.component1() == key }?.component2()
    }

    private fun openAddress(address: AddressOffer?) {
        address?.let {
            // Missing or empty coordinates fall back to "0".
            val lat = it.latitude?.takeIf { lat -> lat.isNotEmpty() } ?: "0"
            val long = it.longitude?.takeIf { lng -> lng.isNotEmpty() } ?: "0"
            val model = AddressModel(
                latitude = lat,
                longitude = long,
                destinationTitle = getTitle().orEmpty(),
                destinationAddress = it.setAddress()
            )
            optionsView.openGoogleMaps(model)
            trackAnalytics("Ofertas", NavigationSource("Ofertas", "Detalhe"), "Abrir google maps", "")
        }
    }

    /**
     * A null or empty list hides the section. One entry is shown as is, three are combined by
     * MessageBuilder, and any other count (2, or 4 and more) leaves the visible row with null
     * text.
     */
    private fun addCancelOptions(options: List<String>?) {
        if (options.isNullOrEmpty()) {
            binding.includeHighlights.layoutCancelable.visibility = View.GONE
        } else {
            binding.includeHighlights.layoutCancelable.visibility = View.VISIBLE
            val message = when (options.size) {
                1 -> options[0]
                3 -> MessageBuilder.buildMultiCancelationMessage(options)
                else -> null
            }
            binding.includeHighlights.txtCancelableStatus.text = message
        }
    }

    /**
     * Null and false both hide the non-cancelable row. Only true shows it.
     */
    private fun setCanceledOptions(option: Boolean?) {
        if (option != true) {
            binding.includeHighlights.layoutNonCancelable.visibility = View.GONE
        } else {
            binding.includeHighlights.layoutNonCancelable.visibility = View.VISIBLE
            binding.includeHighlights.txtNonCancelableStatus.text = formatNonCancelableOption()
        }
    }

    /**
     * Combines the cached days-left text with the loaded offer's main location and start date. A
     * result that is null or has no location passes nulls through.
     */
    private fun formatNonCancelableOption(): String? {
        val location = parseLatLng(offerViewModel.offerDetail.value?.mainLocation)
        val startDate = offerViewModel.offerDetail.value?.startDate
        return MessageBuilder.formatStartPlural(lessFormatted, location, startDate)
    }

    /**
     * A null location gives null. Otherwise each coordinate is parsed from text, and a value that
     * is not numeric becomes null.
     */
    private fun parseLatLng(location: Location?): LatLng? {
        return location?.let {
            LatLng(
                latitude = it.latitude?.toDoubleOrNull().takeIf { !it.isNaN() },
                longitude = it.longitude?.toDoubleOrNull().takeIf { !it.isNaN() }
            )
        }
    }

    /**
     * The highlight list goes into the shared adapter. The "see more" action is only wired when
     * there are at least 4 highlights.
     */
    private fun setupHighlights(offer: Offer) {
        if (offer.highlightsList.isNullOrEmpty()) {
            binding.includeHighlights.layoutHighlights.visibility = View.GONE
        } else {
            binding.includeHighlights.layoutHighlights.visibility = View.VISIBLE

            adapter.updateList(HighlighstUtil.getHighlights(offer.highlightsList))
            initRecyclerViewHighlights()
            if (offer.highlightsList.size >= 4)
                binding.includeHighlights.seeMoreItems.setOnMyClickListener { visibilityItem(true) }
        }
    }

    /**
     * With 4 or fewer adapter items, or with botton false, the expanded layout is closed.
     * Otherwise the expanded layout is opened. For example, 6 items with true expand, while 3
     * items with true stay collapsed. Each call re-registers "see less", which collapses and
     * scrolls back to the top.
     */
    private fun visibilityItem(botton: Boolean) {

        adapter.itemCount.let { it ->
            if (it <= 4 || !botton) {
                binding.includeHighlights.layoutItemsOpen.visibility = View.VISIBLE
                binding.includeHighlights.layoutOpen.visibility = View.GONE
                binding.includeHighlights.layoutItemsClose.visibility = View.GONE
                binding.includeHighlights.layoutClose.visibility = View.VISIBLE
                recyclerviewHighlights.rebuildSpans(2)
            } else if (it >= 4 || botton) {
                binding.includeHighlights.layoutItemsOpen.visibility = View.GONE
                binding.includeHighlights.layoutOpen.visibility = View.VISIBLE
                binding.includeHighlights.layoutItemsClose.visibility = View.VISIBLE
                binding.includeHighlights.layoutClose.visibility = View.GONE
                recyclerviewHighlights.rebuildSpans(2)
            }
        }

        binding.includeHighlights.seeLessItems.setOnClickListener {
            visibilityItem(false)
            binding.scroll.setScrollPosition(0, 0)
        }
    }

    private fun initRecyclerViewHighlights() {
        recyclerviewHighlights.setHasFixedSize(true)
        recyclerviewHighlights.setAdapter(adapter)
    }

    private fun setTilte(title: String?) {
        tvTitle.text = title
    }

    /**
     * An empty list leaves optionsView unconfigured. Inside with, the unqualified calls resolve to
     * optionsView first, so iataSync is copied from it into the activity for the booking and
     * options sheets. The three callbacks route the booking check, traveler selection and the info
     * sheet back into this activity.
     */
    private fun addOptions(offerOptions: List<Option>, deadLine: String) {
        if (offerOptions.isNotEmpty()) {
            with(optionsView) {
                updateMoreInfoBottomSheet(mainDetailInformationBottomSheet)
                setupList(offerOptions, deadLine, offerViewModel.offerDetail)
                this@OfferDetailActivity.iataSync = iataSync
                showOptionsView(false)

                onVerifyOfferBooking = ::openOfferBookingScreen
                onAddFragmentOptions = { option ->
                    val name = this@OfferDetailActivity.nameOfferRequest
                    setupTravelerInfobottomSheet(name, baseNavigationSource.toString(), offerUid)
                    showTravelerInfoBottom()
                    AnalyticsTracker.trackAction(OfferAnalyticsModel())
                }
                onDisplayOptions = ::showOptionsInfo
            }
        }
    }

    private fun openOfferBookingScreen(clickObserver: ClickObserver) {
        // Only the first click of a burst opens the booking screen
        state.clicks = state.clicks.inc()

        if (state.clicks == 1) {
            trackAnalytics("clique", baseNavigationSource, "btn comprar")
            // Holds one TravelerBook when a detail is loaded and is empty otherwise. Inside
            // buildList, this is the list being built, so both the dialog tracking call and
            // openBookingOffer receive that list.
            val travelerBook = buildList {
                offerViewModel.offerDetail.value?.let { offer ->
                    add(
                        TravelerBook(
                            offerUid,
                            nameOfferRequest.orEmpty(),
                            offer.title.orEmpty(),
                            clickObserver.date,
                            lessFormatted,
                            clickObserver.lessPrice.priceAmountWithUrl,
                            clickObserver.lessPriceFormatted,
                            datePeriod = Utils.formatDatePeriodFlights(offer.offerPeriod),
                            titleOption = clickObserver.title,
                            dailyDes = clickObserver.dailyDes,
                            integer = clickObserver.integer,
                            typeOption = clickObserver.typeOption,
                            hideHighlighted = clickObserver.hideHighlighted,
                            highlighted = clickObserver.highlighted,
                            priceAmountWithUrl = clickObserver.priceAmountWithUrl,
                            freeStay = clickObserver.freeStay,
                            skuOffer = clickObserver.skuOffer,
                            travelers = clickObserver.travelerSelectionList,
                            addressFormatted = offer.addressFormatted,
                            address = offer.address,
                            isPackage = isPackage,
                            emailSeller = nameMaker,
                            offerGroup = offer.group,
                            specifications = clickObserver.messageFreeStay(nameOfferRequest.orEmpty()),
                            offerKmOrigin = getOfferKmOrigin(offer.offerDetail, iataSync),
                            originAirport = IATA.iata(iataSync),
                            offerGeoLocation = offer.location?.pointTypes?.firstOrNull()?.name,
                            pricePerExtraPerson = clickObserver.getPriceExtraPerson(extraPerson = offer.optionFeature()?.price?.extraPersonPrice),
                            impactValue = clickObserver.impactValue ?: 0.0,
                            exchangeType = offer.exchange
                        )
                    )
                }
                (binding.fragmentOptions.bottomSheet as? ActionOptionsBottomSheetDialog)?.tracktrackDialogFragment(this)
                binding.fragmentOptions.openBookingOffer(offer = this, Constantes.PACKAGE_DETAIL)
            }

            // Reset only after a pass that opened the screen, so the next click counts as 1 again.
            state.clicks = 0
        }
    }

    /**
     * A blank uid is ignored. Otherwise the same request as init is sent and the result arrives
     * through the existing observers.
     */
    override fun refresh() {
        this.offerUidRequest.takeIf { it.isNotEmpty() }?.let { uid ->
            getOfferDetail(uid)
        }
    }

    /**
     * Reuses the single lazy sheet instance and sets all of its fields from infoOptions before
     * showing it.
     */
    private fun showOptionsInfo(infoOptions: InfoOptions) {
        mainDetailInformationBottomSheet.apply {
            dueIn(infoOptions.quantityDays)
            setShowCanceledNonRefundable(infoOptions.isCanceledNonRefundable)
            setIsFreeStaty(infoOptions.isFreeStay)
            setDateLimitCancelation(infoOptions.fromDate, infoOptions.toDate)
            setMainDetailLocation(parseLatLng(infoOptions.location))
            show((this@OfferDetailActivity as AppCompatActivity).fragmentManager, MainDetailInformationBottomSheet.TAG)
        }
    }

    /**
     * Does nothing until a detail is loaded. The dates feed the info header and the loaded offer's
     * images feed the pager.
     */
    private fun fragmentGallery(startDate: String, endDate: String) {
        offerViewModel.offerDetail.value?.let {
            binding.includeGallery.info.mount(startDate, endDate)
            binding.viewPager.images = it.images
        }
    }

    /**
     * Hides mainView while the traveler sheet is up. hideTravelerInfoBottom restores it, so the
     * two must stay paired.
     */
    private fun showTravelerInfoBottom() {
        mainView.visibility = View.GONE
        binding.bottomSheet.setFragmentManager(supportFragmentManager)
        binding.bottomSheet.showTravelerInfoBottom()
    }

    /**
     * Back first closes the traveler sheet. If the info card is not visible, back brings the
     * options back instead. Only when neither applies does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding.bottomSheet.isTravelerInfoBottomVisible) {
            hideTravelerInfoBottom()
        } else if (binding.cardViewInformationBottom.visibility != View.VISIBLE) {
            showOptionsView(true)
        } else {
            super.onBackPressed()
        }
    }

    private fun hideTravelerInfoBottom() {
        binding.bottomSheet.hideTravelerInfoBottom()
        mainView.visibility = View.VISIBLE
    }

    /**
     * Acts as a toggle. If the options sheet is not attached, a new one is built from the loaded
     * options, shown, held weakly, and any open IATA sheet is dismissed. If it is attached, it is
     * dismissed. With no loaded options nothing is shown.
     */
    private fun setVisibleAlert() {
        if (optionsBottomSheetReference?.isAdded != true) {
            offerViewModel.offerDetail.value?.options?.let { options ->
                val fragment = OptionsBottomSheetFragment.newInstance(ArrayList(options))
                fragment.defaultIataInformed = iataSync
                fragment.updateLastSearchData(lastSearchData)
                fragment.offerUid = offer?.sku.orEmpty()
                fragment.setCheapestOfferDate(cheapestOfferDate)
                fragment.show((this@OfferDetailActivity as AppCompatActivity).fragmentManager, OptionsBottomSheetFragment::class.java.name)
                optionsBottomSheetReference = WeakReference(fragment)


                if (iatasBottomSheetReference?.isAdded == true) iatasBottomSheetReference.get()?.dismiss()
            }
        } else {
            optionsBottomSheetReference.get()?.dismiss()
        }
    }

}
