/*
 * Fills one home-screen product card (hotel, package or ticket) from an Item and wires its taps to
 * analytics and navigation. bind picks a branch from the productType given at construction, and
 * each branch casts the shared binding to its own generated layout binding, so the binding passed
 * in must match productType or the cast throws. Each branch shows either a photo carousel or a
 * single image, fills the text views, hands price display to bindPrices from
 * BaseProductViewHolder, and then sets listeners. Those listeners record the photos seen, send one
 * analytics event with campaign and item parameters, and call onItemClick. Package items whose sku
 * passes isLgpkgCode show an overlay button instead of the card content.
 */
package home.card

import androidx.viewbinding.ViewBinding
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeStandardCardHotelItemBinding
import br.com.drarerio.databinding.HomeStandardCardPackageItemBinding
import br.com.drarerio.databinding.HomeStandardCardTicketItemBinding
import app.constants.AnalyticsParam.CMP_COOKIE
import app.constants.AnalyticsParam.ITEM_CATEGORY2
import app.constants.AnalyticsParam.ITEM_ID
import app.constants.AnalyticsParam.ITEM_NAME
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.util.AnalyticsHelper
import app.util.UiUtils
import app.util.SupportHelper.applyVisibility
import app.util.bindProductTag
import app.util.AppStringUtils.capitalize
import app.util.TextViewUtils.setFormattedText as formattedInstallmentsText
import app.util.SupportHelper.isCancellationEnabled
import app.util.AppStringUtils.isLgpkgCode
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.toUnifiedItem
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.authentication.model.User
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager
import java.math.BigDecimal

/**
 * onButtonClick receives the holder's adapter position and the overlay button's label. When
 * listName is non-blank, the carousel index is shifted down by one relative to position.
 */
class HomeCardViewHolder(
    manager: IContentManager,
    private val user: User,
    private val binding: ViewBinding,
    private val productType: ProductType,
    private val onItemClick: (Item) -> Unit,
    private val onButtonClick: (Int, String) -> Unit,
    private val listName: String?,
    private val screenName: String,
) : BaseProductViewHolder(
    view = binding.root,
    contentManager = manager,
) {
    /**
     * Read once when the holder is built, so a flag change does not reach holders that already
     * exist.
     */
    private val incentivesTagsEnabled = manager.isFeatureEnabled(SupportedFeature.INCENTIVES_TAGS)

    override fun bind(item: Item, position: Int) {
        // Matched by value, and there is no else branch, so a productType matching none of the
        // three leaves the views untouched.
        when (productType.value) {
            ProductType.Hotel.value -> bindHotelItem(item, position)
            ProductType.Package.value -> bindPackageItem(item, position)
            ProductType.Ticket.value -> bindTicketItem(item, position)
        }
    }

    private fun bindTicketItem(item: Item, position: Int) = with(binding as HomeStandardCardTicketItemBinding) {
        // Carousel taps report this index. For example, position 3 with a non-blank listName
        // reports "2", and with a null or blank listName it reports "3".
        var carouselIndex = position
        if (listName.isNullOrBlank().not()) {
            carouselIndex = position - 1
        }
        if (incentivesTagsEnabled) {
            // Only the first tag is shown, and the whole container is skipped while the incentives
            // feature is off.
            productTagContainer.run { bindProductTag(llProductTag, tvProductTag, ivProductTag, item.tags?.firstOrNull()) }
        }
        // Ticket cards never show amenities.
        lvTicketAmenities.setGone()
        // Carousel images
        if (RemoteConfigValues.isEnableCarouselPhotos && item.gallery != null) {
            // Both branches set the visibility of both the carousel and the single image, so a
            // holder reused from another item never shows both or neither.
            icvTicketCarousel.submitItems(item.gallery)
            icvTicketCarousel.setVisible()
            ivTicketImage.setGone()
        } else {
            // Used when carousel photos are disabled by remote config or the item has no gallery;
            // the image is requested at 600 by 400.
            ivTicketImage.loadImage(item.image, 600, 400)
            icvTicketCarousel.setGone()
            ivTicketImage.setVisible()
        }
        tvTicketTitle.text = item.title
        // A null destination and a blank destination both hide the view.
        item.destination?.let {
            it.takeIf { it.isNullOrBlank().not() }?.let { destination ->
                tvTicketDestination.text = destination
            } ?: tvTicketDestination.setGone()
        } ?: tvTicketDestination.setGone()
        // With no duration, the view is hidden instead of bound.
        item.itemDuration
            ?.let { itemDuration -> tvTicketDuration.bindDuration(itemDuration) }
            ?: tvTicketDuration.setGone()
        tvStandardCardTicketInCash.setTextFromSession()
        // The price is built from the string form of amount, and originalAmount is truncated to
        // Int. A null item type falls back to the Ticket value.
        bindPrices(
            discount = item.labels?.discount,
            tvDiscount = tvDiscountTag,
            tvOldPrice = tvTicketOriginalPrice,
            originalPrice = item.price?.originalAmount?.toInt(),
            tvPrice = tvTicketPrice,
            productType = item.type?.value ?: ProductType.Ticket.value,
            price = item.price?.let {
                BigDecimal(it.amount.toString())
            },
            bindText = itemView.context.getString(R.string.start_in),
        )
        // The installments text is shown only when both checks are true; otherwise this code
        // leaves the view's visibility as it was.
        val installmentsEnabled = manager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)
        val installmentsBlocked = RemoteConfigValues.isInstallmentsBlocked(item.sku)
        if (installmentsEnabled && installmentsBlocked) {
            tvTicketInstallments.text = RemoteConfigValues.installmentsProduct
            tvTicketInstallments.setVisible()
        }

        // A null free_cancellation counts as false, and isCancellationEnabled receives the
        // "ticket" key together with that flag.
        tvTicketFreeCancellation.applyVisibility(
            isCancellationEnabled(
                "ticket",
                item.free_cancellation == true
            ),
        )

        icvTicketCarousel.setOnCarouselClickedListener {
            // Seen photos are recorded before the event, so the tracker gets them ahead of the
            // click event.
            icvTicketCarousel.trackSeenPhotos()
            // The first map carries the campaign id plus creative slots built from item.image. The
            // second carries the item fields, and listName may be null in it.
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to carouselIndex.toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            // Navigation happens only after tracking has been sent.
            onItemClick(item)
        }
        ticketCard.setOnClickListener {
            // Track Seen Images
            icvTicketCarousel.trackSeenPhotos()
            // Unlike the carousel listener, the card reports position + 1 whatever listName is.
            // For example, position 3 with a list name gives "4" here and "2" on a carousel tap.
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to (position + 1).toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            onItemClick(item)
        }
    }

    private fun bindPackageItem(item: Item, position: Int) = with(binding as HomeStandardCardPackageItemBinding) {
        // Same shift as for tickets: one less than position when listName is non-blank.
        val carouselIndex = if (listName.isNullOrBlank().not()) {
            position - 1
        } else {
            position
        }
        // A null sku takes the else branch because of the == true comparison.
        if (item.sku?.isLgpkgCode() == true) {
            // show overlay button and handle its click
            overlay.packageCardOverlay.setVisible()
            overlay.btnOverlay.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, not when the card was
                // bound.
                onButtonClick(absoluteAdapterPosition, overlay.btnOverlay.text.toString())
            }
            // Leaves the whole with block, so tags, images, prices and card listeners are not
            // bound for these items.
            return@with
        } else {
            // Hidden explicitly so a reused holder does not keep the overlay of an earlier item.
            overlay.packageCardOverlay.setGone()
        }
        if (incentivesTagsEnabled) {
            productTagContainer.run { bindProductTag(llProductTag, tvProductTag, ivProductTag, item.tags?.firstOrNull()) }
        }
        // Package cards never show the people count.
        txPackagePeople.setGone()
        // Carousel images
        if (RemoteConfigValues.isEnableCarouselPhotos && item.gallery != null) {
            // Same carousel-or-image choice as for tickets, with the image requested at 600 by
            // 400.
            icvPackageCarousel.submitItems(item.gallery)
            icvPackageCarousel.setVisible()
            ivPackageImage.setGone()
        } else {
            ivPackageImage.loadImage(item.image, 600, 400)
            icvPackageCarousel.setGone()
            ivPackageImage.setVisible()
        }
        item.itemDuration
            ?.let { itemDuration -> tvPackageDuration.bindDuration(itemDuration) }
            ?: tvPackageDuration.setGone()
        tvPackageTitle.text = item.title
        // Destination
        item.destination.takeIf { it.isNullOrBlank().not() }
            ?.let { destination -> tvPackageDestination.text = destination }
            ?: tvPackageDestination.setGone()
        bindPrices(
            discount = item.labels?.discount,
            tvDiscount = tvDiscountTag,
            tvOldPrice = tvPackageOriginalPrice,
            originalPrice = item.price?.originalAmount?.toInt(),
            tvPrice = tvPackagePrice,
            productType = item.type?.value ?: ProductType.Hotel.value,
            price = item.price?.let {
                BigDecimal(it.amount.toString())
            },
            bindText = itemView.context.getString(R.string.price_from_label),
        )

        // setFormattedText decides the installments text from isFullPrice, the installments flag
        // and the sku.
        tvPackageInstallments.formattedInstallmentsText(
            item.price?.isFullPrice,
            manager.isFeatureEnabled(SupportedFeature.INSTALLMENTS),
            item.sku,
        )

        tvPackageInCash.setTextFromSession()
        icvPackageCarousel.setOnCarouselClickedListener {
            icvPackageCarousel.trackSeenPhotos()
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to carouselIndex.toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            onItemClick(item)
        }
        // Here the card tap reports carouselIndex, the same value the package carousel reports.
        packageCard.setOnClickListener {
            // Track Seen Images
            icvPackageCarousel.trackSeenPhotos()
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to carouselIndex.toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            onItemClick(item)
        }

        // Same cancellation rule as tickets, with the "package" key.
        tvPackageFreeCancellation.applyVisibility(
            isCancellationEnabled("package", item.free_cancellation == true),
        )
    }

    private fun bindHotelItem(item: Item, position: Int) = with(binding as HomeStandardCardHotelItemBinding) {
        // Shifted index for hotel carousel taps, computed as for the other two product types.
        val carouselIndex = if (listName.isNullOrBlank().not()) {
            position - 1
        } else {
            position
        }
        // This price container is always hidden on hotel cards.
        clPrice.setGone()
        if (incentivesTagsEnabled) {
            productTagContainer.run { bindProductTag(llProductTag, tvProductTag, ivProductTag, item.tags?.firstOrNull()) }
        }
        // A missing star value becomes 0, and 0 hides the star label.
        val stars = item.stars?.toInt() ?: 0
        if (stars == 0) {
            starHotelWritten.setGone()
        } else {
            starHotelWritten.setVisible()
            starHotelWritten.text = this.root.context.getString(
                R.string.label_hotel,
                stars.toString(),
            )
        }
        tvHotelTitle.text = item.title
        val tempDestination = item.destination

        // The values are interpolated before formatting, so a null destination or country shows up
        // as the text "null".
        tvHotelDestination.text = String.format(
            "$tempDestination, ${item.country}",
        )
        if (RemoteConfigValues.isEnableCarouselPhotos && item.gallery != null) {
            // Only hotel carousels get the dark foreground drawable over their photos.
            icvHotelCarousel.setImageForeground(UiUtils.getDrawable(itemView.context, R.drawable.bg_black_opacity))
            icvHotelCarousel.submitItems(item.gallery)
            icvHotelCarousel.setVisible()
            ivHotelImage.setGone()
        } else {
            ivHotelImage.loadImage(item.image, 600, 400)
            icvHotelCarousel.setGone()
            ivHotelImage.setVisible()
        }

        bindPrices(
            discount = item.labels?.discount,
            tvDiscount = tvDiscountTag,
            tvOldPrice = tvHotelOriginalPrice,
            originalPrice = item.price?.originalAmount?.toInt(),
            tvPrice = tvHotelPrice,
            productType = item.type?.value ?: ProductType.Hotel.value,
            price = item.price?.let {
                // The price is built from amount's string form; a null item type falls back to the
                // Hotel value.
                BigDecimal(it.amount.toString())
            },
            bindText = itemView.context.getString(R.string.room_prices),
        )
        item.reviews?.rating?.average?.let {
            // The average is shown in Double form, so an average of 4 displays as "4.0".
            tvTripAdvisorGrade.text = it.toDouble().toString()
            tvTripAdvisorGrade.setVisible()
        } ?: tvTripAdvisorGrade.setGone()

        item.reviews?.rating?.count?.let {
            // The count is truncated to Int and placed into the localized reviews-count pattern.
            tvTripAdvisorCount.text = String.format(
                itemView.context.getString(R.string.tripadvisor_reviews_count),
                it.toInt(),
            )
            tvTripAdvisorCount.setVisible()
        } ?: tvTripAdvisorCount.setGone()
        // True only when the installments feature is on and isInstallmentsBlocked returns true for
        // this sku.
        val useInstallments = (
                manager.isFeatureEnabled(SupportedFeature.INSTALLMENTS) &&
                        RemoteConfigValues.isInstallmentsBlocked(item.sku)
                )
        val installmentsText = RemoteConfigValues.installmentsProduct
        val mTaxText = RemoteConfigValues.taxesHotelText
        // Starts empty; each of the two optional parts is appended only when its remote-config
        // text is non-blank.
        var priceText: String? = ""

        if (mTaxText.isNullOrBlank().not()) {
            // The taxes text, when present, is always capitalized.
            priceText += capitalize(mTaxText)
        }

        if (useInstallments && installmentsText.isNullOrBlank().not()) {
            // capitalized only when appended after the taxes text
            priceText += if (priceText.toString().isNotEmpty()) {
                " | " + capitalize(installmentsText.toString())
            } else {
                installmentsText
            }
        }

        // When both parts are missing, the line is hidden instead of showing an empty text.
        if (priceText.toString().isNotEmpty()) {
            tvHotelInstallments.text = priceText
            tvHotelInstallments.setVisible()
        } else {
            tvHotelInstallments.setGone()
        }
        // Carousel Listeners
        icvHotelCarousel.setOnCarouselClickedListener {
            // Track Seen Images
            icvHotelCarousel.trackSeenPhotos()
            // Carousel taps on hotels report carouselIndex.
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to carouselIndex.toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            onItemClick(item)
        }
        hotelCard.setOnClickListener {
            // Track Seen Images
            icvHotelCarousel.trackSeenPhotos()
            // As with tickets, hotel card taps report position + 1, so position 0 reports "1".
            AnalyticsTracker.trackWithStandardParams(
                hashMapOf(
                    CMP_COOKIE.value to AnalyticsHelper.getCampaignId(binding.root.context)
                ).also { map ->
                    map.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                },
                hashMapOf(
                    "index" to (position + 1).toString(),
                    ITEM_CATEGORY2.value to AnalyticsHelper.getItemTypeName(item.toUnifiedItem()),
                    ITEM_ID.value to item.sku,
                    ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )
            )
            // Called after the seen photos and the event are sent, the same order as the carousel
            // listener.
            onItemClick(item)
        }
    }
}
