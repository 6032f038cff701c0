/*
 * Shows one ticket's details for the SKU passed in the launch intent. start() puts the search into
 * a shared store and launches the screen. onCreate reads the search back, registers observers on
 * the view model's ticket and calendar LiveData, and requests the ticket. bindTicket then fills
 * the gallery, header, price, conditions, lists, texts and addresses, and wires the action button.
 * currentTicket and currentSearch are state shared by the share, options, calendar and search
 * actions, so those act on whatever was bound last. An availability check disables the action
 * button and requests a calendar; a result or an error opens the calendar dialog, which re-enables
 * the button.
 */
package br.com.drarerio.features.ticket.activity

import app.profile.ui.TicketAddressAdapter
import app.profile.ui.TicketFeaturedAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.activity.BaseActivity.ErrorType
import br.com.drarerio.databinding.ActivityDetailTicketBinding
import br.com.drarerio.dialogs.CustomDialogFragment
import br.com.drarerio.features.ticket.fragment.SingleCalendarFragment
import br.com.drarerio.features.ticket.fragment.TicketSearchDialogFragment
import br.com.drarerio.model.DialogComponents
import com.google.android.material.appbar.AppBarLayout
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.TicketType
import dialog.DialogCallback
import app.util.SupportHelper.appendSpans
import app.util.AppStringUtils.capitalize
import app.util.SupportHelper.clearLightStatusBar
import app.util.TicketUtils.createTicketItem
import app.util.DateHelper.getCurrentTimeMillis as currentTimeMillis
import app.util.fadeAnimate
import app.util.formatCurrency
import app.util.TicketUtils.formatTicketSchedule
import app.util.AnalyticsHelper.getCampaignId
import extensions.getColorCompat
import app.util.TicketUtils.getDestinationDisplayName
import extensions.getDrawableCompat
import app.util.TextViewUtils.getRobotoBold
import app.util.TextViewUtils.getRobotoMedium
import app.util.SupportHelper.isCancellationEnabled
import extensions.putBooleanExtra
import app.util.IntentHelper.putStringExtra
import app.util.AppStringUtils.reformatDashed
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession as setInCashStyle
import app.util.SupportHelper.setLightStatusBar
import app.util.setVisible
import app.util.UiUtils.showInfoDialog
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.helpers.ParseUtils as SkuUtils
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.ticket.options.TicketOptionsCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import extras.ExtrasStore as SharedStorage
import app.profile.di.ProfileViewModel
import br.com.drarerio.common.fragment.ImagePagerFragment
import br.com.drarerio.features.ticket.activity.TicketOptionsActivity
import app.ticket.TicketViewModel

/**
 * Serves as the dialog callback for its own info dialogs, whose positive button closes the screen.
 * It is also the options callback that opens ticket options or the date picker.
 */
class TicketDetailActivity :
    BaseActivity(),
    DialogCallback,
    TicketOptionsCallback {
    companion object {
        /**
         * The search travels through the shared store, not the intent, under the key onCreate
         * reads. A null search is stored as null, and onCreate replaces it with a default
         * UnifiedSearch. Each call overwrites any earlier stored search. The SKU goes under
         * KEY_SKU, which the sku property reads.
         */
        fun start(
            context: Context,
            sku: String,
            unifiedSearch: UnifiedSearch? = null,
            pushLocal: Boolean? = false,
        ) {
            // Put UnifiedSearch in shared storage
            SharedStorage.getInstance().put("br.com.drarerio.UNIFIED_SEARCH", unifiedSearch)

            val intent =
                Intent(context, TicketDetailActivity::class.java).apply {
                    putStringExtra("KEY_SKU", sku)
                    putBooleanExtra("br.com.drarerio.PUSH_LOCAL", pushLocal)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // NEW_TASK allows starting from a non-activity context. CLEAR_TOP clears
                    // activities stacked above an existing instance of this screen in the task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

            context.startActivity(intent)
        }
    }

    /**
     * Holds the latest read-more dialog created by the reservation card; each click replaces it.
     */
    private var customDialog: CustomDialogFragment? = null

    /**
     * The cast requires a String under KEY_SKU, so the screen must be launched with that extra, as
     * start() does. The first read is in onCreate, where it becomes itemId.
     */
    val sku: String by lazy {
        intent.extras?.get("KEY_SKU") as String
    }

    /**
     * Created on first access without synchronization; setContentView in onCreate is that first
     * access.
     */
    private val binding: ActivityDetailTicketBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailTicketBinding.inflate(layoutInflater)
    }

    private val viewModel: TicketViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set once the nested scroll reaches the exact end of its content; nothing resets it.
     */
    private var scrolledToBottom = false
    /**
     * Last ticket from the view model, and may be null. The share, options, calendar and search
     * actions read it.
     */
    private var currentTicket: Ticket? = null
    /**
     * Replaced in onCreate by the search taken from the shared store.
     */
    private var currentSearch = UnifiedSearch()
    /**
     * Lets updateToolbarForScroll restyle only when the threshold is crossed, not on every offset
     * change.
     */
    private var isToolbarCollapsed = false
    /**
     * False when the extra is absent. When true, bindTicket skips recording the ticket as last
     * viewed.
     */
    private val isPushLocal: Boolean by lazy { intent.getBooleanExtra("br.com.drarerio.PUSH_LOCAL", false) }

    /**
     * Fills the address list from the first non-empty source, in this priority: pickups, then
     * attraction addresses, then meeting points. If all three are null or empty, the whole
     * location section is hidden. For example, with empty pickups, null attraction addresses and
     * two meeting points, the list shows the two meeting points and logs the meeting-map events.
     * Reads currentTicket, so it must run after that field is set.
     */
    private fun bindLocalization() {
        binding.ticketItemDetailSectionLocalizationLayout.listViewMap.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val ticket = currentTicket
        var hasContent = false

        // 1. Tenta Pickups
        ticket?.pickUps?.takeIf { it.isNotEmpty() }?.let {
            binding.ticketItemDetailSectionLocalizationLayout.listViewMap.adapter = TicketAddressAdapter(it)
            if (it.isEmpty()) {
                binding.ticketItemDetailSectionLocalizationLayout.tvTicketTitle.setGone()
                binding.ticketItemDetailSectionLocalizationLayout.listViewMap.setGone()
            }
            // hasContent stops the lower-priority sources from replacing this adapter.
            hasContent = true
        }

        // 2. Tenta AttractionAddresses (se pickups estiver vazio)
        if (!hasContent) {
            ticket?.attractionAddresses?.takeIf { it.isNotEmpty() }?.let {
                binding.ticketItemDetailSectionLocalizationLayout.listViewMap.adapter = TicketAddressAdapter(it)
                // These events are logged when the section is bound from attraction addresses, not
                // on a user click.
                AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_TICKET_DETAIL_ATTRACTION_MAP.value)
                AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_TICKET_DETAIL_ATTRACTION_MAP_BUTTON.value)
                if (it.isEmpty()) {
                    binding.ticketItemDetailSectionLocalizationLayout.tvTicketTitle.setGone()
                    binding.ticketItemDetailSectionLocalizationLayout.listViewMap.setGone()
                }
                hasContent = true
            }
        }

        // 3. Tenta MeetingPoints (se os outros estiverem vazios)
        if (!hasContent) {
            ticket?.meetingPoints?.takeIf { it.isNotEmpty() }?.let {
                binding.ticketItemDetailSectionLocalizationLayout.listViewMap.adapter = TicketAddressAdapter(it)
                // As above, these are logged at bind time, only when meeting points are the chosen
                // source.
                AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_TICKET_DETAIL_MEETING_MAP.value)
                AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_TICKET_DETAIL_MEETING_MAP_BUTTON.value)
                if (it.isEmpty()) {
                    binding.ticketItemDetailSectionLocalizationLayout.tvTicketTitle.setGone()
                    binding.ticketItemDetailSectionLocalizationLayout.listViewMap.setGone()
                }
                hasContent = true
            }

            // 4. Oculta se realmente estiver tudo vazio
            if (!hasContent) {
                binding.ticketItemDetailSectionLocalizationLayout.root.setGone()
            }
        }
    }

    /**
     * progress is the app bar offset as a fraction of its scroll range, where 1 means fully
     * collapsed. Only transitions do work. Reaching 1 while expanded fades in the toolbar title
     * with the destination name, hides the subtitle, makes the bar white and applies the light
     * status bar style. Dropping below 1 while collapsed reverses all of this with transparent
     * bars. For example, an offset of -300 with a range of 300 gives 1.0 and collapses; -299 gives
     * about 0.997 and expands again.
     */
    private fun updateToolbarForScroll(progress: Float) {
        when {
            progress >= 1f && !isToolbarCollapsed -> {
                binding.ticketDetailSectionHeaderLayout.toolbarTitle.fadeAnimate(200L, View.VISIBLE)
                binding.ticketDetailSectionInfoLayout.subtitleTextView.fadeAnimate(200L, View.INVISIBLE)
                binding.ticketDetailSectionHeaderLayout.toolbarTitle.text =
                    currentTicket?.destination?.let { getDestinationDisplayName(it) }
                isToolbarCollapsed = true
                supportActionBar?.setBackgroundDrawable(getDrawableCompat(R.color.white))
                binding.ticketDetailSectionHeaderLayout.toolbarTitle.setTextColor(
                    getColorCompat(R.color.content_primary),
                )
                setLightStatusBar(window)
            }

            progress < 1f && isToolbarCollapsed -> {
                binding.ticketDetailSectionHeaderLayout.toolbarTitle.fadeAnimate(200L, View.INVISIBLE)
                binding.ticketDetailSectionInfoLayout.subtitleTextView.fadeAnimate(200L, View.VISIBLE)
                binding.ticketDetailSectionHeaderLayout.toolbarTitle.text = ""
                isToolbarCollapsed = false
                supportActionBar?.setBackgroundDrawable(getDrawableCompat(android.R.color.transparent))
                clearLightStatusBar(window)
                window.statusBarColor = getColorCompat(android.R.color.transparent)
            }
        }
    }

    /**
     * Builds an item map with the name, a fixed category, the SKU, the duration value and the
     * screen name. It sends that map, an empty ecommerce map and the campaign id. Any exception is
     * logged instead of thrown, so an analytics failure does not interrupt bindTicket.
     */
    private fun trackTicketView(ticket: Ticket) {
        runCatching {
            val ecommerceObject = hashMapOf<String, String?>()
            val itemObject = hashMapOf<String, String?>()

            itemObject[AnalyticsParam.ITEM_NAME.key] = ticket.name
            itemObject[AnalyticsParam.ITEM_CATEGORY2.key] = "ticket".lowercase(Locale.ROOT)
            itemObject[AnalyticsParam.ITEM_ID.key] = ticket.sku
            // Null when either the duration or its value is missing.
            itemObject[AnalyticsParam.NUM_NIGHTS.key] = ticket.duration?.value?.toString()
            itemObject["screen_name"] = screenName

            AnalyticsTracker.trackCmpEvent(ecommerceObject, itemObject, getCampaignId(this))
        }.onFailure {
            Logger.report("Failed to ${TicketDetailActivity::class.java}").log(it)
        }
    }

    /**
     * Called from onStart, so it is sent each time the screen becomes visible. Errors are logged,
     * not thrown.
     */
    private fun trackDetailScreenView() {
        runCatching {
            AnalyticsTracker.trackGtmEvent("pacotes", "atividades", "view", "atividades")
        }.onFailure {
            Logger.report("Failed to ${TicketDetailActivity::class.java}").log(it)
        }
    }

    /**
     * The view is at its end when scrollY equals the child's measured height minus the viewport
     * height. For example, content of 2400 in a viewport of 1600 matches at scrollY 800.
     */
    private fun onNestedScroll(
        v: NestedScrollView?,
        scrollY: Int,
    ) {
        val contentHeight = v?.getChildAt(0)?.measuredHeight

        if (scrollY == contentHeight!! - v!!.measuredHeight && !scrolledToBottom) {
            scrolledToBottom = true
        }
    }

    /**
     * Used by dialogs that take this activity as callback, such as the connection error dialog; OK
     * closes the screen.
     */
    override fun onClickPositiveButton() = finish()

    /**
     * Replaces whatever fragment is in the pager container, so a later ticket emission swaps the
     * gallery. commitAllowingStateLoss lets the transaction run even after state has been saved;
     * in that case the change is not part of the restored state.
     */
    private fun showGallery(images: List<String>, search: UnifiedSearch, ticket: Ticket) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.pager, ImagePagerFragment.newInstanceWithItems(ArrayList(images), false, itemType, search, ticket))
            .commitAllowingStateLoss()
    }

    /**
     * Null errors are ignored. Any non-null error shows the generic connection message, and its OK
     * button finishes the activity through onClickPositiveButton.
     */
    private fun showConnectionError(error: State.Error?) {
        error?.let {
            showInfoDialog(
                this,
                DialogComponents(
                    title = null,
                    message = getString(R.string.error_verify_connection),
                    positiveButtonText = "OK",
                    negativeButtonText = null,
                ),
                this,
            )
        }
    }

    /**
     * Shows the reservation card when this screen's SKU, after reformatDashed, equals an entry of
     * the SKU list from remote config. Both remote values fall back to empty strings. The card's
     * read-more opens a CustomDialogFragment whose text is formatted with those two values.
     * Dismissing the dialog sends the ticket-detail screen view again.
     */
    private fun showDisneyReservation() {
        val appUrls = RemoteConfigValues
        val disneySkuList = appUrls.getDisneyTicketSku()
        val reservationUrl = appUrls.getStringMapEntry("disney_ticket_url", "reservation_availability") ?: ""
        val reservationButton = appUrls.getStringMapEntry("disney_ticket_url", "disney_experience") ?: ""

        // Each matching entry rebinds the same card and replaces its listener, so duplicate
        // entries change nothing visible.
        disneySkuList.forEach { disneySku ->
            val ticketSku: String = sku.reformatDashed()

            if (disneySku == ticketSku) {
                binding.ticketDetailSectionInfoLayout.cvTicketDetailDisneyReservation.setVisible()
                binding.ticketDetailSectionInfoLayout.cvTicketDetailDisneyReservation.bindTexts(
                    title = HtmlCompat.fromHtml(getString(R.string.ticket_info_scheduling_disney), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    readMore = HtmlCompat.fromHtml(resources.getString(R.string.label_reservation_disney), HtmlCompat.FROM_HTML_MODE_LEGACY),
                )

                binding.ticketDetailSectionInfoLayout.cvTicketDetailDisneyReservation.setReadMoreListener {
                    // A new fragment is built on every click; customDialog keeps only the latest.
                    customDialog = CustomDialogFragment()

                    val bundle = Bundle()
                    bundle.putInt("TEXT_TITLE", R.string.txt_title_reservation_disney)
                    bundle.putString(
                        "TEXT_TO_SHOW",
                        getString(R.string.txt_check_availability_disney, reservationUrl, reservationButton),
                    )
                    bundle.putBoolean("LAYOUT_HEIGHT", true)
                    bundle.putBoolean("DISNEY_CLICK_TEXT", true)
                    customDialog?.arguments = bundle

                    customDialog?.setOnDismissListener {
                        AnalyticsTracker.trackScreenView("ticket-detail")
                    }
                    customDialog?.show(supportFragmentManager, "CustomDialogFragment")
                }
            }
        }
    }

    /**
     * Opens the date dialog with the ticket's operation days (empty when absent), the current
     * search, the SKU (empty before a ticket is bound) and the search check-in as the chosen date.
     * calendar is null when loading failed. The action button was disabled by
     * onCheckAvailabilityClicked and is re-enabled 500 ms later. That delayed step runs on the
     * lifecycle scope, so it is cancelled if the screen is destroyed first.
     */
    private fun showCalendarDialog(calendar: TicketCalendar?) {
        val schedules = arrayListOf<String>()

        currentTicket?.schedule?.operationDays?.let {
            schedules.addAll(it)
        }

        SingleCalendarFragment.newInstance(
            ticketCalendar = calendar,
            operationDays = schedules,
            unifiedSearch = currentSearch,
            ticketSku = currentTicket?.sku.orEmpty(),
            chosenDate = currentSearch.checkin?.time,
        ).show(supportFragmentManager, "dialog")

        lifecycleScope.launch {
            delay(500)
            binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.isEnabled = true
        }
    }

    /**
     * A calendar error still opens the dialog, without calendar data, so the action button still
     * gets re-enabled.
     */
    private fun onCalendarLoadFailed() {
        showCalendarDialog(null)
    }

    /**
     * Every calendarLiveData emission opens a new dialog, even a null one.
     */
    private fun onCalendarSelected(calendar: TicketCalendar?) {
        showCalendarDialog(calendar)
    }

    /**
     * Runs on every ticketLiveData emission. currentTicket is set first, even to null, so later
     * actions and bindLocalization see the latest emission. When the ticket or its SKU is null,
     * bound is false and the unexpected-connection error shows. Otherwise every section is filled
     * and the progress overlay is hidden.
     */
    private fun bindTicket(ticket: Ticket?) {
        currentTicket = ticket
        val bound = ticket?.sku?.let { ticketSku ->
            // Save ticket as last viewed
            if (isPushLocal == false && RemoteConfigValues.isPushFrequencyEnabled) {
                // Runs on the IO dispatcher because the count query reads the database directly.
                // count is the stored count for this SKU plus one, or 1 when the DAO returns null;
                // a stored 3 becomes 4.
                lifecycleScope.launch(Dispatchers.IO) {
                    async(Dispatchers.IO) {
                        profileViewModel.saveLastViewed(
                            LastViewed(
                                sku = ticket.sku ?: "",
                                title = ticket.name,
                                place = ticket.destination?.let { getDestinationDisplayName(it) },
                                image = ticket.multimedias?.getOrNull(0)?.url,
                                amount = ticket.price?.amount,
                                labelDuration = formatTicketSchedule(this@TicketDetailActivity, ticket),
                                productType = Product.Ticket.toString(),
                                createdAt = currentTimeMillis(),
                                count =
                                    appDatabase.lastViewedDao().getLastViewedCountBySku(ticketSku)?.plus(1) ?: 1,
                            ),
                        )
                    }.await()
                }
            }

            // Null image URLs are dropped. A null multimedia list leaves the pager as it is.
            ticket.multimedias?.let {
                showGallery(it.mapNotNull { it.url }, currentSearch, ticket)
            }

            // The voucher label is a string resource named by the type's resourceKey and resolved
            // at runtime with getIdentifier. If the type or its key is null, the label is hidden.
            val voucherType = ticket.voucherType?.let { TicketType.fromValue(it) }

            voucherType?.resourceKey?.let {
                val document =
                    getString(resources.getIdentifier(it, "string", packageName))
                binding.ticketDetailSectionInfoLayout.txDigitalTicket.text = document
            } ?: binding.ticketDetailSectionInfoLayout.txDigitalTicket.setGone()

            binding.ticketDetailSectionInfoLayout.subtitleTextView.text = ticket.destination?.let { getDestinationDisplayName(it) }
            binding.ticketDetailSectionInfoLayout.titleTextView.also {
                it.text = ticket.name
                it.typeface = getRobotoMedium(it)
            }

            // Weekdays are hidden only when a duration exists and there are no operation days. A
            // duration with null operationDays hides them; no duration shows them.
            val checkedTicketDuration = (ticket.duration != null && ticket.schedule?.operationDays.isNullOrEmpty())
            if (checkedTicketDuration) {
                binding.ticketDetailSectionInfoLayout.txDaysWeek.setGone()
            } else {
                binding.ticketDetailSectionInfoLayout.txDaysWeek.setVisible()
            }

            binding.ticketDetailSectionInfoLayout.txDaysWeek.text = formatTicketSchedule(this@TicketDetailActivity, ticket)

            // fill tag view
            ticket.tags?.let {
                binding.ticketDetailSectionInfoLayout.ptvTags.setProductTags(
                    it,
                )
            } ?: run { binding.ticketDetailSectionInfoLayout.ptvTags.setGone() }

            // txfee starts as the sale amount truncated to Int. The struck-out original price and
            // the discount tag appear only when the truncated originalAmount exceeds txfee. For
            // example, with amount 89.90 and original 120.50: txfee is 89 and 120 > 89. The label
            // becomes the start text plus a bold, struck-out formatted 120.5, and the discount
            // color applies if SALES_PRICE is enabled.
            var txfee = ticket.price?.amount?.toInt()

            // Stays the primary content color unless the discount branch below changes it.
            var color = getColorCompat(R.color.content_primary)

            // Default label without a price. The discount branch overwrites it with the struck-out
            // original price.
            binding.ticketDetailSectionInfoLayout.txBeforePrice.text = getString(R.string.start_in)

            ticket.price?.originalAmount?.let { originalAmount ->
                if (originalAmount.toDouble().toInt() > (txfee ?: 0)) {
                    val originalValue = originalAmount.toDouble()
                    val isDiscounted = originalValue > ticket.price!!.amount.toInt()
                    if (!isDiscounted) {
                        txfee = originalValue.toInt()
                    }
                    if (isDiscounted && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                        color = getColorCompat(R.color.content_discount)
                    }

                    binding.ticketDetailSectionInfoLayout.txBeforePrice.text = SpannableStringBuilder().apply {
                        append("${getString(R.string.start_in)} ")
                        appendSpans(this,
                            BigDecimal(originalValue.toString()).formatCurrency(),
                            StyleSpan(Typeface.BOLD),
                            StrikethroughSpan(),
                        )
                    }

                    // The discount tag is bound only inside the discount branch, and only if the
                    // labels carry a discount.
                    ticket.labels?.discount?.let {
                        val view = binding.ticketDetailSectionInfoLayout.tagViewGroup
                        view.bindDiscount(it)
                    }
                }
            }

            // Shows only the whole-number part, so 89.90 appears as a formatted 89. A null price
            // leaves the text null.
            binding.ticketDetailSectionInfoLayout.txCurrentPrice.text =
                txfee?.toBigDecimal()?.formatCurrency()
            binding.ticketDetailSectionInfoLayout.txCurrentPrice.setTextColor(color)

            binding.ticketDetailSectionInfoLayout.txCurrentPrice.also {
                it.typeface = getRobotoBold(it)
            }

            // Styles the "in cash" info.
            binding.ticketDetailSectionInfoLayout.tvTicketDetailSectionInCash.setInCashStyle()

            // Display the tax text and installments text, when not blank.
            val parceledValues = contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS).let {
                // With INSTALLMENTS on: installments text alone when the taxes text is blank; both
                // joined as taxes, " | ", capitalized installments when both are present;
                // otherwise the taxes text. With it off, only the taxes text. A blank result hides
                // txParcel.
                if (it) {
                    if (RemoteConfigValues.taxesTicketText.isBlank() &&
                        !RemoteConfigValues.installmentsProduct.isBlank()
                    ) {
                        RemoteConfigValues.installmentsProduct.capitalize()
                    } else if (
                        !RemoteConfigValues.taxesTicketText.isBlank() &&
                        !RemoteConfigValues.installmentsProduct.isBlank()
                    ) {
                        RemoteConfigValues.taxesTicketText.plus(
                            " | " + RemoteConfigValues.installmentsProduct.capitalize(),
                        )
                    } else {
                        // Return just the tax value if installments are not available.
                        RemoteConfigValues.taxesTicketText
                    }
                } else {
                    // Return just the tax value if installments are not available.
                    RemoteConfigValues.taxesTicketText
                }
            }.takeIf { !it.isBlank() }

            parceledValues?.let {
                binding.ticketDetailSectionInfoLayout.txParcel.text = it
            } ?: run { binding.ticketDetailSectionInfoLayout.txParcel.setGone() }

            // The remote instant-confirmation text is shown when not blank and hidden otherwise.
            RemoteConfigValues.ticketInstantConfirmation.takeIf { !it.isBlank() }
                ?.let { binding.ticketDetailSectionInfoLayout.txInstantConfirmation.text = it }
                ?: run { binding.ticketDetailSectionInfoLayout.txInstantConfirmation.setGone() }

            // Hide free cancellation
            binding.ticketDetailSectionInfoLayout.txFreeCancellation.setGone()

            // Show free cancellation when enabled
            isCancellationEnabled("ticket", contentManager.isFeatureEnabled(SupportedFeature.HURB_FREE_CANCELLATION)).let {
                if (it) binding.ticketDetailSectionInfoLayout.txFreeCancellation.setVisible()
            }

            // Show elements
            binding.ticketDetailSectionInfoLayout.right.setVisible()

            //  Disable the button and hide elements when the ticket goes out of stock
            if (ticket.isOutOfStock == true) {
                // Only an explicit true takes this path; a null stock flag counts as in stock.
                binding.ticketDetailSectionInfoLayout.right.setGone()
                binding.ticketDetailSectionInfoLayout.cvTicketDetailDisneyReservation.setGone()
                binding.ticketDetailSectionInfoLayout.tvTicketOutOfStockBanner.tvUnavailable.text =
                    getString(R.string.ticket_out_of_stock)
                binding.ticketDetailSectionInfoLayout.tvTicketOutOfStockBanner.tvUnavailable.setVisible()
                binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.isEnabled = false
                binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.background =
                    getDrawableCompat(R.drawable.button_white_bg_pressed)
                binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.setTextColor(
                    getColorCompat(
                        R.color.white,
                    ),
                )
            }

            // Button text comes from the item createTicketItem builds. When that item has no text
            // resource, the layout's text remains.
            createTicketItem(ticket).buttonTextRes?.let {
                binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.text = getString(it)
            }

            // Lists absent from the ticket are hidden. An empty list keeps its view with an empty
            // adapter.
            binding.ticketItemDetailIncludedLayout.listViewInclusions.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            ticket.inclusions?.let {
                binding.ticketItemDetailIncludedLayout.listViewInclusions.adapter =
                    TicketFeaturedAdapter(it)
            } ?: binding.ticketItemDetailIncludedLayout.listViewInclusions.setGone()

            binding.ticketItemDetailIncludedLayout.listViewExclusions.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // Exclusions use the same adapter as inclusions, with its second argument set to true.
            ticket.exclusions?.let {
                binding.ticketItemDetailIncludedLayout.listViewExclusions.adapter =
                    TicketFeaturedAdapter(it, true)
            } ?: binding.ticketItemDetailIncludedLayout.listViewExclusions.setGone()

            // Checks the SKU against the remote list again on every ticket emission.
            showDisneyReservation()

            // The HTML is shown as plain text. The raw string is also passed to
            // truncateDescription with 5. A null description leaves this section as laid out.
            ticket.description?.let {
                binding.cvTicketDetailSectionDescription.setTitleAndDescription(
                    description = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString(),
                )
                binding.cvTicketDetailSectionDescription.truncateDescription(it, 5)
            }

            // Each highlight is followed by a <br />, so after HTML conversion each one sits on
            // its own line. ["A","B"] becomes "A<br />B<br />". A null, empty or blank result
            // hides the card.
            val highlightText = (
                ticket.highlights?.takeIf { it.isNotEmpty() }
                    ?.joinToString(separator = "") { "$it<br />" } ?: ""
            ).takeIf { !it.isBlank() }

            if (highlightText != null) {
                binding.cvTicketDetailSectionHighlights.setTitleAndDescription(
                    description = HtmlCompat.fromHtml(highlightText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString(),
                )
            } else {
                binding.cvTicketDetailSectionHighlights.setGone()
            }

            // Important infos are joined the same way by repeated concatenation; a blank result
            // hides that card.
            var importantInfosText = ""
            ticket.importantInfos?.takeIf { it.isNotEmpty() }?.forEach { info ->
                importantInfosText = importantInfosText.plus(info).plus("<br />")
            }

            val importantInfos = importantInfosText.takeIf { !it.isBlank() }

            if (importantInfos != null) {
                binding.cvTicketDetailSectionImportantInfo.setTitleAndDescription(
                    description = HtmlCompat.fromHtml(importantInfos, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString(),
                )
            } else {
                binding.cvTicketDetailSectionImportantInfo.setGone()
            }

            // Relies on currentTicket, which was set at the top of this method.
            bindLocalization()

            binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.also {
                it.typeface = getRobotoMedium(it)
                // The listener captures this emission's ticket; a later emission replaces it.
                it.setOnClickListener { onActionClick(ticket, this) }
            }

            trackTicketView(ticket = ticket)

            // Hides the overlay directly, apart from the delayed hide in handleLoading.
            hideProgressOverlay()
            true
        } ?: false

        // No ticket or no SKU to show
        if (!bound) {
            showErrorDialog(ErrorType.ERROR_UNEXPECTED_CONNECTION)
        }
    }

    /**
     * Shared by ticket and calendar loading. true shows the progress view, false hides it after
     * one second on the main looper, and null hides it at once.
     */
    private fun handleLoading(loading: Boolean?) {
        loading?.let {
            if (it) {
                ensureProgressView()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ hideProgressOverlay() }, 1000)
            }
        } ?: hideProgressOverlay()
    }

    /**
     * bindTo(activity) returns an action that is invoked immediately, so what a click does is
     * decided by the item createTicketItem builds.
     */
    private fun onActionClick(
        ticket: Ticket,
        activity: TicketDetailActivity,
    ) {
        createTicketItem(ticket).bindTo(activity).invoke()
    }

    /**
     * The binding becomes the content view before its toolbar is set as the action bar. Observers
     * are registered before fetchTicket so results reach bindTicket; LiveData delivers them only
     * once the activity is started. itemId and itemType are set before the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.ticketDetailSectionHeaderLayout.toolbar)
        screenName = "ticket-detail"

        viewModel.ticketLiveData.observe(this, ::bindTicket)
        viewModel.ticketLoadingLiveData.observe(this, ::handleLoading)
        viewModel.ticketErrorLiveData.observe(this, ::showConnectionError)

        viewModel.calendarLiveData.observe(this, ::onCalendarSelected)
        // The error value is ignored; any calendar error opens the dialog without data.
        viewModel.calendarErrorLiveData.observe(this) { onCalendarLoadFailed() }
        // Calendar loading uses the same progress handling as ticket loading.
        viewModel.calendarLoadingLiveData.observe(this, ::handleLoading)

        // Retrieve UnifiedSearch from shared storage
        currentSearch =
            if (SharedStorage.getInstance().contains("br.com.drarerio.UNIFIED_SEARCH") &&
                SharedStorage.getInstance().get("br.com.drarerio.UNIFIED_SEARCH") != null
            ) {
                // A stored non-null value is cast to UnifiedSearch. The entry stays in the store
                // until the next start() overwrites it.
                SharedStorage.getInstance().get("br.com.drarerio.UNIFIED_SEARCH") as UnifiedSearch
            } else {
                UnifiedSearch()
            }

        itemId = sku
        itemType = Product.Ticket.asString()

        // Progress shows before the request. bindTicket or handleLoading hides it later.
        ensureProgressView()

        // Installs the app bar listener that drives the toolbar collapse styling.
        onToolbarReady(null)

        // Catches only exceptions thrown synchronously by fetchTicket. They are logged and
        // reported as an invalid start parameter.
        runCatching { viewModel.fetchTicket(sku) }.onFailure {
            Logger.report("Failed to ${TicketDetailActivity::class.java}").log(it)

            showErrorDialog(ErrorType.INVALID_PARAMETER_ON_START)
        }

        binding.detailTicketNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onNestedScroll(v, scrollY)
            },
        )
    }

    /**
     * Makes the options menu rebuild on every resume.
     */
    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        trackDetailScreenView()
    }

    /**
     * verticalOffset is 0 when expanded and reaches minus totalScrollRange when collapsed, so abs
     * divided by the range runs from 0 to 1. Each call adds another listener. Clearing the light
     * status bar style matches the expanded look that updateToolbarForScroll restores below 1.
     */
    fun onToolbarReady(sku: String?) {
        binding.ticketDetailSectionHeaderLayout.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalRange = appBarLayout.totalScrollRange
                updateToolbarForScroll(abs(verticalOffset).toFloat() / totalRange)
            },
        )
        clearLightStatusBar(window)
    }

    /**
     * Does nothing until a ticket has been bound. The share template is filled with name, summary,
     * currency label, amount and URL in that order, so its placeholders must follow that order.
     * Null fields are passed through as null.
     */
    fun onShareClicked() {
        val ticket = currentTicket ?: return

        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"

                val message =
                    String.format(
                        getString(R.string.share_text_deal),
                        ticket.name,
                        ticket.summary,
                        resources.getString(R.string.currency_type_label, contentManager.currency?.symbol),
                        ticket.price?.amount,
                        ticket.url,
                    )

                putExtra(Intent.EXTRA_TEXT, message)

                // SkuUtils.joinFirstTwoSegments derives the category from the SKU. This is tracked
                // while the intent is built, before the user picks a target.
                AnalyticsTracker.trackSkuCategory(Product.Ticket.toString(), SkuUtils.joinFirstTwoSegments(ticket.sku))
            }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_menu_action)))
    }

    /**
     * Ignored until a ticket exists; the current search is passed along.
     */
    override fun openTicketOptions() {
        currentTicket?.let { TicketOptionsActivity.start(this, it, currentSearch) }
    }

    /**
     * The date picker runs the same availability request as the screen's own check.
     */
    override fun openDatePicker() = onCheckAvailabilityClicked()

    /**
     * Requests availability from today to six months ahead, both in yyyy-MM-dd. Calendar.add
     * clamps the day to the target month's length. The result arrives through calendarLiveData or
     * calendarErrorLiveData, and both open the calendar dialog, which re-enables the button.
     */
    fun onCheckAvailabilityClicked() {
        binding.ticketDetailSectionButtonSelectLayout.ticketActionButton.isEnabled = false

        val today = Calendar.getInstance()

        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.time)
        today.add(Calendar.MONTH, 6)
        val endDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.time)

        // Splits on commas and drops parts that are not integers; a null value gives an empty
        // list. For example, "5, 8,x" yields only 5, because " 8" has a leading space and
        // toIntOrNull rejects it.
        val childrenAges =
            currentSearch.childrenAge
                ?.split(",")
                ?.filter { it.toIntOrNull() != null }
                ?.map { it.toInt() }
                .orEmpty()
        val productSku = currentTicket?.sku.orEmpty()
        // Defaults to 1 adult and 0 children when the search has none.
        val adults = currentSearch.adults ?: 1
        val children = currentSearch.children ?: 0

        viewModel.fetchCalendar(
            id = productSku,
            startDate = startDate,
            endDate = endDate,
            adults = adults,
            children = children,
            rooms = childrenAges,
        )
    }

    /**
     * Passes the current search and ticket; the ticket may still be null before the first bind.
     */
    fun onSearchClicked() {
        TicketSearchDialogFragment.newInstance(currentSearch, currentTicket).show(supportFragmentManager, "dialog")
    }
}
