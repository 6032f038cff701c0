/*
 * Binds one UnifiedItem into a home-screen card whose layout depends on the item's type. bindItem
 * stores the item through setItem, then hands it to bindHotel, bindTicket or bindPackage; any type
 * other than "hotel" or "ticket" goes to bindPackage. Each bind method casts the constructor
 * binding to its own card binding, so the binding given to the holder must match the type of every
 * item later bound to it, or the cast throws ClassCastException. All three follow one path: set
 * the title and destination, derive a price from price.amount, optionally add a struck-through
 * original price in the discount color, show either a carousel or a single image based on the
 * remote-config flag, and route taps to notifyItemClicked, which emits the stored item on
 * itemClicks. Package cards whose sku passes isLgpkgCode only show an overlay, whose button
 * reports the position and its own text to onOverlayActionListener.
 */
package home.cards

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeStandardCardHotelItemBinding
import br.com.drarerio.databinding.HomeStandardCardPackageItemBinding
import br.com.drarerio.databinding.HomeStandardCardTicketItemBinding
import br.com.drarerio.views.imagecarouselview.ImageCarouselView
import base.BaseViewHolder
import app.helpers.RemoteConfigValues
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import java.math.BigDecimal
import kotlin.math.ceil
import app.util.SupportHelper.appendSpans
import app.util.SupportHelper.applyVisibility
import app.util.bindProductTag
import app.util.AppStringUtils.capitalize
import app.util.fitListViewHeight
import app.util.formatCurrency
import app.util.UiUtils.getColor
import app.util.UiUtils.getDaysQuantityText
import app.util.UiUtils.getDrawable
import app.util.UiUtils.getPeopleQuantityText
import app.util.TextViewUtils.getRobotoBold
import app.util.SupportHelper.isCancellationEnabled
import app.util.AppStringUtils.isLgpkgCode
import app.util.ImageLoader.loadResized
import app.util.AppStringUtils.setDestinationText
import app.util.TextViewUtils.setFormattedText
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.setVisibleOrGone
import app.util.toBigDecimalValue

/**
 * binding is the layout binding for this row and must be the type matching the items bound here.
 * onOverlayActionListener is called only from package cards with an isLgpkgCode sku, with the
 * adapter position and the overlay button's text.
 */
class HomeCardViewHolder(
    private var binding: ViewBinding,
    private val onOverlayActionListener: (Int, String) -> Unit,
) : BaseViewHolder<UnifiedItem>(binding.root) {

    /**
     * Read once when the holder is built, so this holder keeps that value even if the flag changes
     * later. It chooses between the carousel and the single resized image in every bind method.
     */
    private val carouselEnabled = RemoteConfigValues.isEnableCarouselPhotos

    /**
     * Records the photos seen in the given carousel, if there is one, then emits the item stored
     * by setItem on itemClicks. If no item is stored, nothing is emitted.
     */
    private fun notifyItemClicked(carousel: ImageCarouselView?) {
        carousel?.trackSeenPhotos()
        getItem()?.let { itemClicks.onNext(it) }
    }

    /**
     * setItem runs even when item is null. In that case no view is touched afterwards, so the card
     * keeps whatever an earlier bind left in it.
     */
    fun bindItem(
        item: UnifiedItem?,
        isInstallmentEnabled: Boolean,
        showOriginalPrice: Boolean,
        showProductTag: Boolean,
        cancellationOptionsEnabled: Boolean,
    ) {
        setItem(item)
        item?.let {
            // Only the exact strings "hotel" and "ticket" get their own binders. Every other value
            // is bound as a package, which needs a package binding.
            when (it.type) {
                "hotel" -> bindHotel(it, isInstallmentEnabled, showOriginalPrice, showProductTag)
                "ticket" -> bindTicket(
                    it,
                    isInstallmentEnabled,
                    showOriginalPrice,
                    showProductTag,
                    cancellationOptionsEnabled
                )
                else -> bindPackage(
                    it,
                    isInstallmentEnabled,
                    showOriginalPrice,
                    showProductTag,
                    cancellationOptionsEnabled
                )
            }
        }
    }

    private fun bindHotel(
        item: UnifiedItem,
        isInstallmentEnabled: Boolean,
        showOriginalPrice: Boolean,
        showProductTag: Boolean,
    ) {
        // Throws ClassCastException if this holder was created with another layout's binding.
        val hotelBinding = binding as HomeStandardCardHotelItemBinding
        hotelBinding.tvHotelTitle.text = item.name
        // The destination falls back to the city, and then to an empty string when both are
        // missing. The "hotel" kind is passed through to setDestinationText.
        setDestinationText(
            hotelBinding.tvHotelDestination,
            item.address?.destination ?: item.address?.city.orEmpty(),
            item.address?.country,
            "hotel"
        )
        // toInt truncates toward zero, so 199.9 becomes 199. This truncated value feeds the
        // multi-night total, the original-price comparison, the price text and the price-block
        // visibility check at the end.
        val priceOfTotalInValue = item.price.amount.toInt()
        val context = itemView.context
        // Starts as the primary content color and switches to the discount color only when a
        // higher original price is shown.
        var priceColor = getColor(context, R.color.content_primary)

        // Lists at most the first two non-null amenity names. When amenities is null, the adapter
        // is not replaced, so a recycled view keeps the previous item's list.
        item.amenities?.let { amenities ->
            val list = amenities.mapNotNull { it.name }
            hotelBinding.rvHotelAmenities.adapter = ArrayAdapter(
                itemView.context,
                R.layout.list_amenities_hotel,
                list.take(2)
            )
        }

        // A tap on an amenity row counts as a tap on the card.
        hotelBinding.rvHotelAmenities.setOnItemClickListener { _, _, _, _ ->
            notifyItemClicked(hotelBinding.icvHotelCarousel)
        }

        // A star count of zero hides the label. Any other value is put into label_hotel as text.
        if (item.stars == 0) {
            setGone(hotelBinding.starHotelWritten)
        } else {
            setVisible(hotelBinding.starHotelWritten)
            hotelBinding.starHotelWritten.text = hotelBinding.root.context.getString(
                R.string.label_hotel,
                item.stars.toString()
            )
        }
        // Filled only for stays longer than one night. With duration 3 and price 199, the text is
        // "| ", then the days text, then 597 as currency with all whitespace removed. For a
        // duration of 1 or less the run yields null, which clears the text, but the view's
        // visibility is not changed here.
        hotelBinding.tvHotelTotalDailyPrice.text = run {
            item.quantityDescriptors.duration
                .takeIf { duration -> duration > 1 }
                ?.let {
                    setVisible(hotelBinding.tvHotelTotalDailyPrice)
                    val additionalInfo = getDaysQuantityText(context, it)

                    SpannableStringBuilder().apply {
                        append("| $additionalInfo ")
                        // The multiplication is done in Int and widened to Long only afterwards.
                        val bigDecimal = BigDecimal.valueOf((priceOfTotalInValue * it).toLong())
                        // Every whitespace character that formatCurrency puts out is removed,
                        // including any between the symbol and the digits.
                        val text = bigDecimal.formatCurrency().filterNot { value -> value.isWhitespace() }
                        appendSpans(text, RelativeSizeSpan(1.0f))
                    }
                }
        }

        // Starts as the room_prices label. A struck-through amount is added only when the
        // truncated original price is strictly greater than the truncated price and
        // showOriginalPrice is true. Example: amount 199.9 and originalAmount 249.5 give 199 and
        // 249, so the label gets 249 struck through and the price turns to the discount color.
        var originalPrice: CharSequence = context.getString(R.string.room_prices)
        item.price.originalAmount
            ?.toInt()
            ?.takeIf { priceValue -> priceValue > priceOfTotalInValue }
            ?.let {
                if (showOriginalPrice) {
                    priceColor = getColor(context, R.color.content_discount)
                    originalPrice = SpannableStringBuilder().apply {
                        append("$originalPrice ")
                        val bigDecimal = BigDecimal.valueOf(it.toLong())
                        val text = bigDecimal.formatCurrency().filterNot { value -> value.isWhitespace() }
                        appendSpans(text, StrikethroughSpan())
                    }
                }
            }

        // Set on every bind, so a recycled card never keeps an earlier item's struck-through
        // price.
        hotelBinding.tvHotelOriginalPrice.text = originalPrice

        // A non-null discount label shows the tag in bold. A null labels or a null discount hides
        // it.
        item.labels?.discount?.let { discount ->
            setVisible(hotelBinding.tvDiscountTag)
            hotelBinding.tvDiscountTag.text = discount
            hotelBinding.tvDiscountTag.typeface = getRobotoBold(hotelBinding.tvDiscountTag)
        } ?: run { setGone(hotelBinding.tvDiscountTag) }

        // When showProductTag is false, the product-tag views are not touched and keep their state
        // from the layout or from a previous bind.
        if (showProductTag) {
            with(hotelBinding.productTagContainer) {
                bindProductTag(
                    llProductTag,
                    tvProductTag,
                    ivProductTag,
                    item.tags?.firstOrNull()
                )
            }
        }

        // Shows the truncated amount without whitespace, in the color chosen above.
        hotelBinding.tvHotelPrice.apply {
            text = BigDecimal.valueOf(priceOfTotalInValue.toLong())
                .formatCurrency()
                .filterNot { value -> value.isWhitespace() }
            setTextColor(priceColor)
        }

        // With the flag on, the whole gallery goes to the carousel (an empty list when gallery is
        // null) and the single image is hidden. Otherwise item.image is loaded at 600 by 400 into
        // the single image.
        if (carouselEnabled) {
            hotelBinding.icvHotelCarousel.setImageForeground(getDrawable(context, R.drawable.bg_black_opacity))
            setVisible(hotelBinding.icvHotelCarousel)
            hotelBinding.icvHotelCarousel.submitItems(item.gallery ?: listOf())
            setGone(hotelBinding.ivHotelImage)
        } else {
            setGone(hotelBinding.icvHotelCarousel)
            setVisible(hotelBinding.ivHotelImage)
            hotelBinding.ivHotelImage.loadResized(item.image, width = 600, height = 400)
        }

        setTextFromSession(hotelBinding.tvHotelInCash)

        // When installments are enabled and isInstallmentsBlocked returns true for the sku, the
        // hotel taxes text and the capitalized installments text are joined with " | ". If either
        // is blank, whichever is non-blank is shown, installments first, and the taxes text when
        // both are blank. In every other case only the taxes text is shown.
        hotelBinding.tvHotelInstallments.text =
            if (isInstallmentEnabled &&
                RemoteConfigValues.isInstallmentsBlocked(item.sku)
            ) {
                RemoteConfigValues.run {
                    if (taxesHotelText.isNotBlank() && installmentsProduct.isNotBlank()) {
                        "$taxesHotelText | ${installmentsProduct.capitalize()}"
                    } else if (installmentsProduct.isNotBlank()) {
                        installmentsProduct.capitalize()
                    } else taxesHotelText
                }
            } else {
                RemoteConfigValues.taxesHotelText
            }

        // Review data shows only when a count is present. The grade comes from ranking through a
        // string template, so a null ranking with a non-null count shows the literal text null.
        if (item.tripadvisor?.count != null) {
            hotelBinding.tvTripAdvisorGrade.text = "${item.tripadvisor?.ranking}"
            hotelBinding.tvTripAdvisorCount.apply {
                text = String.format(
                    this.context.getString(R.string.tripadvisor_reviews_count),
                    item.tripadvisor?.count
                )
                setVisible(this)
            }
            setVisible(hotelBinding.tvTripAdvisorGrade)
        } else {
            setGone(hotelBinding.tvTripAdvisorCount)
            setGone(hotelBinding.tvTripAdvisorGrade)
        }

        // The accessibility description uses the one-based adapter position read at bind time, so
        // the first card reads 1.
        hotelBinding.icvHotelCarousel.contentDescription = itemView.context.getString(
            R.string.tx_list_search_hotel,
            (bindingAdapterPosition + 1).toString()
        )

        // Both the card and the carousel emit the bound item through notifyItemClicked.
        hotelBinding.hotelCard.setOnClickListener {
            hotelBinding.icvHotelCarousel.trackSeenPhotos()
            notifyItemClicked(hotelBinding.icvHotelCarousel)
        }
        hotelBinding.icvHotelCarousel.setOnCarouselClickedListener {
            hotelBinding.icvHotelCarousel.trackSeenPhotos()
            notifyItemClicked(hotelBinding.icvHotelCarousel)
        }

        // A null freeCancellation leaves the label's visibility as it was. true or false is passed
        // to setVisibleOrGone.
        item.freeCancellation?.let {
            setVisibleOrGone(hotelBinding.tvHotelCancellationOptions, it)
        }

        when {
            // Only a negative truncated price hides the whole price block. Zero still shows it.
            priceOfTotalInValue >= 0 -> setVisible(hotelBinding.clPrice)
            else -> setGone(hotelBinding.clPrice)
        }
    }

    /**
     * Used for every item type other than "hotel" and "ticket", and also reached for items with a
     * null type.
     */
    private fun bindPackage(
        item: UnifiedItem,
        isInstallmentEnabled: Boolean,
        showOriginalPrice: Boolean,
        showProductTag: Boolean,
        cancellationOptionsEnabled: Boolean,
    ) {
        // Throws ClassCastException if the holder was built with a hotel or ticket binding.
        val packageBinding = binding as HomeStandardCardPackageItemBinding

        // For isLgpkgCode skus the overlay is shown and binding stops, so the title, price and
        // images keep what they held before. The listener reads bindingAdapterPosition when the
        // button is clicked, not when the card is bound, and sends it along with the button's
        // current text.
        if (item.sku?.let { isLgpkgCode(it) } == true) {
            setVisible(packageBinding.overlay.packageCardOverlay)
            packageBinding.overlay.btnOverlay.setOnClickListener {
                onOverlayActionListener(
                    bindingAdapterPosition,
                    packageBinding.overlay.btnOverlay.text.toString()
                )
            }
            return
        } else {
            // Hiding the overlay matters because this recycled holder may have shown it for an
            // earlier item.
            setGone(packageBinding.overlay.packageCardOverlay)
        }

        packageBinding.tvPackageTitle.text = item.name
        setDestinationText(
            packageBinding.tvPackageDestination,
            item.address?.destination ?: item.address?.city.orEmpty(),
            item.address?.country,
            "offer"
        )
        // Hides the destination only when an address exists and both destination and city are
        // blank. A null address leaves the view as it was, with the empty fallback text. This
        // block never makes the view visible again.
        item.address?.let {
            if (it.destination.isNullOrBlank() && it.city.isNullOrBlank()) {
                setGone(packageBinding.tvPackageDestination)
            }
        }

        // Truncated the same way as the hotel price.
        var priceOfTotalInValue = item.price.amount.toInt()
        val context = itemView.context
        var priceColor = getColor(context, R.color.content_primary)
        // Sets the label shown before the price. A non-blank dailyPriceFrom is used first.
        // Otherwise a positive duration picks the daily_price_from plural, e.g. 4 selects the form
        // for 4 and inserts 4. A duration of 0 or less falls back to start_in.
        var priceDescription: CharSequence? =
            item.dailyPriceFrom.takeIf { !it.isNullOrBlank() } ?: item.quantityDescriptors.duration
                .takeIf { it > 0 }
                ?.let { days ->
                    context.resources.getQuantityString(
                        R.plurals.daily_price_from,
                        days,
                        days
                    ) ?: context.getString(R.string.start_in)
                } ?: context.getString(R.string.start_in)

        // Uses the same strict greater-than check as the hotel card. When it passes and
        // showOriginalPrice is true, the label becomes the current description, a space, and the
        // original amount as currency in bold and struck through. Whitespace in the formatted
        // amount is kept here.
        item.price.originalAmount
            ?.toInt()
            ?.takeIf { priceValue -> priceValue > priceOfTotalInValue }
            ?.let {
                if (it <= priceOfTotalInValue) priceOfTotalInValue = it
                if (showOriginalPrice) {
                    priceColor = getColor(context, R.color.content_discount)
                    priceDescription = SpannableStringBuilder().apply {
                        append("$priceDescription ")
                        val price = BigDecimal.valueOf(it.toLong()).formatCurrency()
                        appendSpans(
                            price,
                            StyleSpan(Typeface.BOLD),
                            StrikethroughSpan()
                        )
                    }
                }
            }

        // Set on every non-overlay bind, so it replaces any earlier item's struck-through label.
        packageBinding.tvPackageOriginalPrice.text = priceDescription

        packageBinding.tvPackagePrice.apply {
            // Unlike the hotel card, formatCurrency's whitespace is kept.
            text = BigDecimal.valueOf(priceOfTotalInValue.toLong()).formatCurrency()
            setTextColor(priceColor)
        }

        setTextFromSession(packageBinding.tvPackageInCash)

        // setFormattedText builds the installment text from isFullPrice, the enabled flag and the
        // sku.
        setFormattedText(
            packageBinding.tvPackageInstallments,
            item.price.isFullPrice,
            isInstallmentEnabled,
            item.sku
        )

        // A negative truncated price hides the description, the price and the installments. A
        // non-negative price shows the description and the price, but this block never shows the
        // installments again.
        when {
            priceOfTotalInValue >= 0 -> {
                setVisible(packageBinding.tvPackageOriginalPrice)
                setVisible(packageBinding.tvPackagePrice)
            }
            else -> {
                setGone(packageBinding.tvPackageOriginalPrice)
                setGone(packageBinding.tvPackagePrice)
                setGone(packageBinding.tvPackageInstallments)
            }
        }

        item.labels?.discount?.let { discount ->
            setVisible(packageBinding.tvDiscountTag)
            packageBinding.tvDiscountTag.text = discount
            packageBinding.tvDiscountTag.typeface = getRobotoBold(packageBinding.tvDiscountTag)
        } ?: run { setGone(packageBinding.tvDiscountTag) }

        if (showProductTag) {
            with(packageBinding.productTagContainer) {
                bindProductTag(
                    llProductTag,
                    tvProductTag,
                    ivProductTag,
                    item.tags?.firstOrNull()
                )
            }
        }

        val duration = item.quantityDescriptors.duration

        // Visible only for a positive duration. The text below is set in both cases.
        packageBinding.tvPackageDuration.apply {
            if (duration > 0) {
                setVisible(this)
            } else {
                setGone(this)
            }

            // Builds a comma list from listDuration, e.g. [3, 5, 7] gives "3, 5, 7, ".
            var listDays = ""
            item.quantityDescriptors.listDuration?.apply {
                forEach { day ->
                    listDays += "$day, "
                }
            }

            // For [3, 5, 7] the trimmed text "3, 5, 7" becomes "3, 5 ou 7" and is put into
            // tx_duration_quantity. A single-entry list ignores its entry and uses
            // getDaysQuantityText with duration. A null or empty list yields null.
            val durationQuantity =
                item.quantityDescriptors.listDuration.takeIf { list ->
                    !list.isNullOrEmpty()
                }?.let {
                    // drop the trailing ", " and join the last two options with " ou "
                    val finalListDays = StringBuilder(listDays.dropLast(2))
                    if (it.size > 1) {
                        val lastIndexOfSeparator = finalListDays.lastIndexOf(", ")
                        finalListDays.replace(
                            lastIndexOfSeparator,
                            lastIndexOfSeparator + 2,
                            " ou "
                        )
                        itemView.context.resources.getString(
                            R.string.tx_duration_quantity,
                            finalListDays.toString()
                        )
                    } else getDaysQuantityText(context, duration)
                }

            // Falls back in order: the list text, then duration followed by labels.duration, then
            // getDaysQuantityText.
            text = durationQuantity
                ?: item.labels?.duration?.let {
                    String.format("$duration $it")
                } ?: run {
                    getDaysQuantityText(
                        context,
                        duration
                    )
                }
        }

        // The people line works like the duration line. It is visible only when people is
        // positive, uses labels.people after the count when that label is present, and uses
        // getPeopleQuantityText otherwise.
        val people = item.quantityDescriptors.people

        packageBinding.txPackagePeople.apply {
            if (people > 0) {
                setVisible(this)
            } else {
                setGone(this)
            }

            text = item.labels?.people?.let {
                String.format("$people $it")
            } ?: run {
                getPeopleQuantityText(
                    context,
                    people
                )
            }
        }

        // The same carousel-or-image choice as the hotel card, with the same 600 by 400 size.
        if (carouselEnabled) {
            packageBinding.icvPackageCarousel.setImageForeground(
                getDrawable(
                    context,
                    R.drawable.bg_black_opacity
                )
            )
            setVisible(packageBinding.icvPackageCarousel)
            packageBinding.icvPackageCarousel.submitItems(item.gallery ?: listOf())
            setGone(packageBinding.ivPackageImage)
        } else {
            setGone(packageBinding.icvPackageCarousel)
            setVisible(packageBinding.ivPackageImage)

            packageBinding.ivPackageImage.loadResized(item.image, width = 600, height = 400)
        }

        // A one-based position for accessibility, read at bind time.
        packageBinding.icvPackageCarousel.contentDescription = itemView.context.getString(
            R.string.tx_list_search_package,
            (bindingAdapterPosition + 1).toString()
        )

        // Visibility comes only from isCancellationEnabled for "package" and the passed flag. The
        // item's own freeCancellation is not read here.
        packageBinding.tvPackageFreeCancellation
            .applyVisibility(
                isCancellationEnabled("package", cancellationOptionsEnabled),
                false
            )

        // Both the card and the carousel emit the bound item.
        packageBinding.packageCard.setOnClickListener {
            packageBinding.icvPackageCarousel.trackSeenPhotos()
            notifyItemClicked(packageBinding.icvPackageCarousel)
        }
        packageBinding.icvPackageCarousel.setOnCarouselClickedListener {
            packageBinding.icvPackageCarousel.trackSeenPhotos()
            notifyItemClicked(packageBinding.icvPackageCarousel)
        }
    }

    /**
     * Bound for items of type "ticket". Unlike the other cards, the price is rounded up instead of
     * truncated.
     */
    private fun bindTicket(
        item: UnifiedItem,
        isInstallmentEnabled: Boolean,
        showOriginalPrice: Boolean,
        showProductTag: Boolean,
        cancellationOptionsEnabled: Boolean,
    ) {
        // Throws ClassCastException if the holder holds a different binding.
        val ticketBinding = binding as HomeStandardCardTicketItemBinding

        ticketBinding.tvTicketTitle.text = item.name
        setDestinationText(
            ticketBinding.tvTicketDestination,
            item.address?.destination ?: item.address?.city.orEmpty(),
            item.address?.country,
            "ticket"
        )
        // The same rule as the package card: the destination is hidden only when an address exists
        // with a blank destination and a blank city.
        item.address?.let {
            if (it.destination.isNullOrBlank() && it.city.isNullOrBlank()) {
                setGone(ticketBinding.tvTicketDestination)
            }
        }

        // Rounded up and kept as a Double, so 199.1 becomes 200.0. The original-price check below
        // compares a truncated Int with this Double.
        val priceOfTotalInValue = ceil(item.price.amount)
        val context = itemView.context
        var priceColor = getColor(context, R.color.content_primary)

        var ticketDuration = ""
        val ticketScheduleDays = item.quantityDescriptors.ticketSchedule
        val ticketDurationDays = item.quantityDescriptors.ticketDuration

        // The duration line is visible when there is either a non-blank ticketDuration or a
        // non-empty schedule.
        if (ticketDurationDays.isNullOrBlank() && ticketScheduleDays.isNullOrEmpty()) {
            setGone(ticketBinding.tvTicketDuration)
        } else {
            setVisible(ticketBinding.tvTicketDuration)
        }

        // Each day goes through SearchResultItemOperationDays to get a string resource name, which
        // getIdentifier resolves in the app's package before the string is loaded. If the name
        // matches no resource, getIdentifier returns 0 and getString throws
        // Resources.NotFoundException.
        item.quantityDescriptors.ticketSchedule?.forEach { day ->
            ticketDuration += itemView.context.getString(
                itemView.resources.getIdentifier(
                    SearchResultItemOperationDays.fromSearchResultItemOperationDays(day).stringId,
                    "string",
                    itemView.context.packageName
                )
            ) + ", "
        }

        // Three days A, B, C give "A, B e C", and a single day is shown alone. A null or empty
        // schedule falls back to ticketDuration, and a null ticketDuration clears the text.
        ticketBinding.tvTicketDuration.text = item.quantityDescriptors.ticketSchedule.takeIf { list ->
            !list.isNullOrEmpty()
        }?.let {
            // drop the trailing ", " and join the last two days with " e "
            val finalTicketDuration = StringBuilder(ticketDuration.dropLast(2))
            if (it.size > 1) {
                val lastIndexOfSeparator = finalTicketDuration.lastIndexOf(", ")
                finalTicketDuration.replace(
                    lastIndexOfSeparator,
                    lastIndexOfSeparator + 2,
                    " e "
                )
            }
            finalTicketDuration.toString()
        } ?: item.quantityDescriptors.ticketDuration

        // Lists at most three non-null amenity names. A null amenities keeps the previous adapter.
        item.amenities?.let { amenities ->
            val list = amenities.mapNotNull { it.name }
            ticketBinding.lvTicketAmenities.adapter = ArrayAdapter(
                itemView.context,
                R.layout.list_amenities_ticket,
                list.take(3)
            )
        }
        // A tap on an amenity row counts as a tap on the card.
        ticketBinding.lvTicketAmenities.setOnItemClickListener { _, _, _, _ ->
            notifyItemClicked(ticketBinding.icvTicketCarousel)
        }
        // Runs after the adapter may have been replaced, so it sees this item's list when
        // amenities is present.
        fitListViewHeight(ticketBinding.lvTicketAmenities)

        // The same label rules as the package card: dailyPriceFrom, then the daily_price_from
        // plural, then start_in.
        var priceDescription: CharSequence? =
            item.dailyPriceFrom.takeIf { !it.isNullOrBlank() } ?: item.quantityDescriptors.duration
                .takeIf { it > 0 }
                ?.let { days ->
                    context.resources.getQuantityString(
                        R.plurals.daily_price_from,
                        days,
                        days
                    ) ?: context.getString(R.string.start_in)
                } ?: context.getString(R.string.start_in)

        // A one-based position for accessibility, read at bind time.
        ticketBinding.icvTicketCarousel.contentDescription = itemView.context.getString(
            R.string.tx_list_search_ticket,
            (bindingAdapterPosition + 1).toString()
        )

        // Example: amount 199.1 rounds up to 200.0, and originalAmount 250.7 truncates to 250,
        // which is greater. With showOriginalPrice, the label gets 250 in bold and struck through,
        // and the price turns to the discount color. An original of 200.4 truncates to 200 and is
        // not shown.
        item.price.originalAmount
            ?.toInt()
            ?.takeIf { priceValue -> priceValue > priceOfTotalInValue }
            ?.let {
                if (showOriginalPrice) {
                    priceColor = getColor(context, R.color.content_discount)
                    priceDescription = SpannableStringBuilder().apply {
                        append("$priceDescription ")
                        val price = BigDecimal.valueOf(it.toLong()).formatCurrency()
                        appendSpans(
                            price,
                            StyleSpan(Typeface.BOLD),
                            StrikethroughSpan()
                        )
                    }
                }
            }

        // Set on every bind, so it replaces any earlier label.
        ticketBinding.tvTicketOriginalPrice.text = priceDescription

        item.labels?.discount?.let { discount ->
            setVisible(ticketBinding.tvDiscountTag)
            ticketBinding.tvDiscountTag.text = discount
            ticketBinding.tvDiscountTag.typeface = getRobotoBold(ticketBinding.tvDiscountTag)
        } ?: run { setGone(ticketBinding.tvDiscountTag) }

        if (showProductTag) {
            with(ticketBinding.productTagContainer) {
                bindProductTag(
                    llProductTag,
                    tvProductTag,
                    ivProductTag,
                    item.tags?.firstOrNull()
                )
            }
        }

        ticketBinding.tvTicketPrice.apply {
            // The rounded-up Double goes through toBigDecimalValue before formatCurrency.
            // Whitespace is kept.
            text = priceOfTotalInValue.toBigDecimalValue().formatCurrency()
            setTextColor(priceColor)
        }

        setTextFromSession(ticketBinding.tvStandardCardTicketInCash)

        // The same carousel-or-image choice as the other cards.
        if (carouselEnabled) {
            ticketBinding.icvTicketCarousel.setImageForeground(
                getDrawable(
                    context,
                    R.drawable.bg_black_opacity
                )
            )
            setVisible(ticketBinding.icvTicketCarousel)
            ticketBinding.icvTicketCarousel.submitItems(item.gallery ?: listOf())
            setGone(ticketBinding.ivTicketImage)
        } else {
            setGone(ticketBinding.icvTicketCarousel)
            setVisible(ticketBinding.ivTicketImage)
            ticketBinding.ivTicketImage.loadResized(item.image, width = 600, height = 400)
        }

        // When installments are enabled, the ticket taxes text and the installments text are
        // joined with one space, with no capitalize call and no sku lookup. Otherwise only the
        // taxes text is shown.
        val installmentsMessage = if (isInstallmentEnabled) {
            RemoteConfigValues.run {
                taxesTicketText + " " + installmentsProduct
            }
        } else {
            RemoteConfigValues.taxesTicketText
        }

        ticketBinding.tvTicketInstallments.text = installmentsMessage

        // Visibility comes from isCancellationEnabled for "ticket" and the passed flag, not from
        // the item.
        ticketBinding.tvTicketFreeCancellation
            .applyVisibility(
                isCancellationEnabled("ticket", cancellationOptionsEnabled),
                false
            )

        // Both the card and the carousel emit the bound item.
        ticketBinding.ticketCard.setOnClickListener {
            ticketBinding.icvTicketCarousel.trackSeenPhotos()
            notifyItemClicked(ticketBinding.icvTicketCarousel)
        }
        ticketBinding.icvTicketCarousel.setOnCarouselClickedListener {
            ticketBinding.icvTicketCarousel.trackSeenPhotos()
            notifyItemClicked(ticketBinding.icvTicketCarousel)
        }

        when {
            // The check uses the rounded-up Double. A negative value hides the label, the
            // installments and the price, and any other value shows all three again.
            priceOfTotalInValue >= 0 -> {
                setVisible(ticketBinding.tvTicketOriginalPrice)
                setVisible(ticketBinding.tvTicketInstallments)
                setVisible(ticketBinding.tvTicketPrice)
            }
            else -> {
                setGone(ticketBinding.tvTicketOriginalPrice)
                setGone(ticketBinding.tvTicketInstallments)
                setGone(ticketBinding.tvTicketPrice)
            }
        }
    }
}
