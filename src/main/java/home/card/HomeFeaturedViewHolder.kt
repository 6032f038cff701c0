/*
 * Binds one home featured-card row whose layout depends on the item's product type. bind sends
 * hotels, packages and tickets to their own binders and sends anything else, including a null
 * type, to the banner binder. Each binder casts the shared binding to the layout it expects and
 * fills texts, prices, tags and images from the Item. It also sets a click listener that first
 * sends an analytics event built from the item and its one-based list index, then calls
 * onItemClick. The incentives-tag flag is read once per holder, while the installments flag and
 * remote-config texts are read again on each bind.
 */
package home.card

import androidx.viewbinding.ViewBinding
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeFeaturedCardBannerItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardHotelItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardPackageItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardTicketItemBinding
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.util.bindProductTag
import app.util.AppStringUtils.capitalize
import app.util.AnalyticsHelper.getCampaignId as getCmpCookie
import app.util.AnalyticsHelper.getItemTypeName
import app.util.SupportHelper.isCancellationEnabled
import app.util.AppStringUtils.isLgpkgCode
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.ImageLoader.loadWithPlaceholder
import app.util.TextViewUtils.setFormattedText
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.setVisibleOrGone as setVisibleWhen
import app.util.toPriceDecimal
import app.util.toUnifiedItem
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.authentication.model.User
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager

/**
 * The binding must match the layout of every item type later bound to this holder, since each
 * binder casts it with as and a mismatch throws ClassCastException. screenName and listName go
 * into every click event and may be null.
 */
class HomeFeaturedViewHolder(
    val binding: ViewBinding,
    contentManager: IContentManager,
    private val user: User,
    private val onItemClick: (Item) -> Unit,
    private val showTitle: Boolean,
    private val listName: String? = null,
    private val screenName: String? = null,
    private val onDiscoverClick: (String, Int) -> Unit
) : BaseProductViewHolder(binding.root, contentManager) {

    /**
     * Read once when the holder is created, so a change to this feature flag only reaches holders
     * created afterwards.
     */
    private val incentivesTagsEnabled = contentManager.isFeatureEnabled(SupportedFeature.INCENTIVES_TAGS)

    override fun bind(
        item: Item,
        position: Int
    ) {
        // Dispatch uses item.type alone; a null or unlisted type falls through to the banner path.
        when (item.type) {
            ProductType.Hotel -> bindHotel(item, position)
            ProductType.Package -> bindPackage(item, position)
            ProductType.Ticket -> bindTicket(item, position)
            else -> bindBanner(item, position)
        }
    }

    //region bindBanner

    private fun bindBanner(
        item: Item,
        position: Int
    ) {
        // The banner path needs a banner binding; the cast fails for any other layout.
        with(binding as HomeFeaturedCardBannerItemBinding) {
            ivImage.loadWithNullablePlaceholder(item.image)

            // The title shows only when the holder was built with showTitle and the item has a
            // non-blank title. Otherwise it is set gone, so a recycled row does not keep an old
            // title.
            if (showTitle && !item.title.isNullOrBlank()) {
                tvFeaturedTitleDescription.text = item.title
                tvFeaturedTitleDescription.setVisible()
            } else {
                tvFeaturedTitleDescription.setGone()
            }

            // The campaign value is looked up from the clicked view's context at click time, not
            // at bind time.
            ivImage.setOnClickListener { view ->
                val imageParams = hashMapOf(AnalyticsParam.CMP_COOKIE.value to getCmpCookie(view.context))
                imageParams.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

                // index is one-based, so the item at adapter position 0 is reported as "1". Values
                // may be null when sku, title or the list and screen names are absent.
                val itemsParams = hashMapOf(
                    "index" to (position + 1).toString(),
                    AnalyticsParam.ITEM_ID.value to item.sku,
                    AnalyticsParam.ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )

                // Banner clicks go through the conditional tracker, unlike the three product cards
                // below, which use trackWithStandardParams.
                AnalyticsTracker.trackWithConditional(imageParams, itemsParams)

                // The navigation callback runs after tracking, within the same click.
                onItemClick(item)
            }
        }
    }

    //endregion bindBanner

    //region bindHotel

    private fun bindHotel(
        item: Item,
        position: Int
    ) {
        with(binding as HomeFeaturedCardHotelItemBinding) {
            val context = root.context

            // Hidden on every hotel bind; nothing later in this method shows it again.
            clPrice.setGone()

            // Tags bind only when the flag was on at construction; with the flag off the tag views
            // are left untouched. The first entry of item.tags is passed, or null when tags is
            // null.
            if (incentivesTagsEnabled) {
                bindProductTag(
                    productTagContainer.llProductTag,
                    productTagContainer.tvProductTag,
                    productTagContainer.ivProductTag,
                    item.tags?.first()
                )
            }

            // The original amount is truncated to Int. The current price goes through
            // toPriceDecimal only when item.price exists, and a null type would fall back to the
            // Hotel value.
            bindPrices(
                item.labels?.discount,
                tvDiscountTag,
                tvHotelOriginalPrice,
                item.price?.originalAmount?.toInt(),
                tvHotelPrice,
                (item.type ?: ProductType.Hotel).value,
                item.price?.let { toPriceDecimal(it.amount) },
                context.getString(R.string.room_prices)
            )

            val stars = item.stars?.toInt() ?: 0
            // A missing or zero star count hides the star label instead of showing zero stars.
            if (stars == 0) {
                tvHotelStarCounting.setGone()
            } else {
                tvHotelStarCounting.setVisible()
                tvHotelStarCounting.text =
                    context.getString(R.string.label_hotel, stars.toString())
            }

            tvHotelName.text = item.title

            tvHotelDestination.text =
                String.format(item.destination + ", " + item.country)

            item.reviews?.rating?.average?.let {
                tvHotelRatingValue.text = it.toDouble().toString()
            } ?: run {
                tvHotelRatingValue.setGone()
            }

            // The count is converted with toInt before it fills the reviews-count string; an
            // absent count hides the view.
            item.reviews?.rating?.count?.let {
                tvHotelRatingCount.text = context.getString(
                    R.string.tripadvisor_reviews_count, it.toInt()
                )
            } ?: run {
                tvHotelRatingCount.setGone()
            }

            // The installments flag is read on every bind, unlike incentivesTagsEnabled.
            val installments =
                contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)
            val maxParcelsInstallments = RemoteConfigValues.installmentsProduct
            val cashTaxesText = RemoteConfigValues.taxesHotelText

            // Builds the subtitle from up to two remote-config texts: the taxes text comes first,
            // then the installments text when that feature is on. For example, taxes "a" and
            // installments "b" give capitalize("a") + " | " + capitalize("b"). When taxes is
            // blank, the installments text is used as is, with no capitalize and no separator.
            var cashAndInstallmentsText = ""
            if (!cashTaxesText.isBlank()) {
                cashAndInstallmentsText += capitalize(cashTaxesText)
            }

            if (installments && !maxParcelsInstallments.isBlank()) {
                cashAndInstallmentsText +=
                    if (cashAndInstallmentsText.isNotEmpty()) {
                        " | ${capitalize(maxParcelsInstallments)}"
                    } else {
                        maxParcelsInstallments
                    }
            }

            // An empty result hides the line. That happens when both texts are blank, or when
            // taxes is blank and installments are off.
            if (!cashAndInstallmentsText.isEmpty()) {
                tvHotelInstallments.text = cashAndInstallmentsText
                tvHotelInstallments.setVisible()
            } else {
                tvHotelInstallments.setGone()
            }

            ivImage.loadWithPlaceholder(item.image)

            // The hotel click event's image parameters hold only the creative slots, without the
            // campaign entry the other cards add. The item parameters add ITEM_CATEGORY2 from the
            // unified item's type name.
            hotelCard.setOnClickListener {
                val imageParams = hashMapOf<String, String?>()
                imageParams.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

                val itemParams = hashMapOf(
                    "index" to (position + 1).toString(),
                    AnalyticsParam.ITEM_CATEGORY2.value to getItemTypeName(toUnifiedItem(item)),
                    AnalyticsParam.ITEM_ID.value to item.sku,
                    AnalyticsParam.ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )

                AnalyticsTracker.trackWithStandardParams(imageParams, itemParams)

                onItemClick(item)
            }
        }
    }

    //endregion bindHotel

    //region bindPackage

    private fun bindPackage(
        item: Item,
        position: Int
    ) {
        with(binding as HomeFeaturedCardPackageItemBinding) {
            val context = root.context

            // Skus passing isLgpkgCode turn the card into a discover tile. The overlay is shown,
            // and a click on the overlay's root view calls onDiscoverClick with a fixed label and
            // the position. The method then returns before any other view is bound and before
            // cardPackage gets a listener. A null sku counts as not matching.
            if (item.sku?.isLgpkgCode() == true) {
                overlay.setVisible()
                overlay.rootView.setOnClickListener {
                    onDiscoverClick("Descobrir", position)
                }
                return
            } else {
                // Hidden again for regular packages, so a recycled discover tile does not keep its
                // overlay.
                overlay.setGone()
            }

            if (incentivesTagsEnabled) {
                bindProductTag(
                    productTagContainer.llProductTag,
                    productTagContainer.tvProductTag,
                    productTagContainer.ivProductTag,
                    item.tags?.first()
                )
            }

            // A present duration is handed to bindDuration; a missing one hides the view.
            item.itemDuration?.let { tvPackageDuration.bindDuration(it) }
                ?: tvPackageDuration.setGone()

            // A null or blank title hides the name view instead of showing empty text.
            item.title?.takeIf { it.isNullOrBlank().not() }?.let {
                tvPackageName.text = it
            } ?: tvPackageName.setGone()

            bindPrices(
                item.labels?.discount,
                tvDiscountTag,
                tvPackageOriginalPrice,
                item.price?.originalAmount?.toInt(),
                tvPackagePrice,
                (item.type ?: ProductType.Hotel).value,
                item.price?.let { toPriceDecimal(it.amount) },
                context.getString(R.string.price_from_label)
            )

            // setFormattedText derives the installment line from the price's full-price flag, the
            // installments feature flag and the sku.
            tvPackageInstallments.setFormattedText(
                item.price?.isFullPrice,
                contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS),
                item.sku
            )

            tvFeaturedCardInCash.setTextFromSession()

            ivImage.loadWithPlaceholder(item.image)

            cardPackage.setOnClickListener {
                // The campaign value is read from the context captured at bind time, not from the
                // clicked view.
                val imageParams = hashMapOf(AnalyticsParam.CMP_COOKIE.value to getCmpCookie(context))
                imageParams.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

                val itemsParams = hashMapOf(
                    "index" to (position + 1).toString(),
                    AnalyticsParam.ITEM_CATEGORY2.value to getItemTypeName(toUnifiedItem(item)),
                    AnalyticsParam.ITEM_ID.value to item.sku,
                    AnalyticsParam.ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )

                AnalyticsTracker.trackWithStandardParams(imageParams, itemsParams)

                onItemClick(item)
            }

            // The free-cancellation label shows only when isCancellationEnabled allows it for
            // "package" with the item's flag. A null free_cancellation counts as false.
            tvPackageFreeCancellation.setVisibleWhen(
                isCancellationEnabled("package", item.free_cancellation == true)
            )
        }
    }

    //endregion bindPackage

    //region bindTicket

    private fun bindTicket(
        item: Item,
        position: Int
    ) {
        with(binding as HomeFeaturedCardTicketItemBinding) {
            val context = root.context

            tvTicketName.text = item.title
            // Duration follows the package rule: bound when present, gone when absent.
            item.itemDuration?.let { tvTicketDuration.bindDuration(it) }
                ?: tvTicketDuration.setGone()
            tvTicketInCash.setTextFromSession()

            // Ticket prices use the start_in label; the other arguments follow the same truncation
            // and null handling as the hotel and package cards.
            bindPrices(
                item.labels?.discount,
                tvDiscountTag,
                tvTicketOriginalPrice,
                item.price?.originalAmount?.toInt(),
                tvTicketPrice,
                (item.type ?: ProductType.Hotel).value,
                item.price?.let { toPriceDecimal(it.amount) },
                context.getString(R.string.start_in)
            )

            if (incentivesTagsEnabled) {
                bindProductTag(
                    productTagContainer.llProductTag,
                    productTagContainer.tvProductTag,
                    productTagContainer.ivProductTag,
                    item.tags?.first()
                )
            }

            val parcelEnabled =
                contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)
            val parcelText = RemoteConfigValues.installmentsProduct
            val cashTaxText = RemoteConfigValues.taxesTicketText

            val tvCashTax =
                if (!cashTaxText.isBlank()) {
                    "" + capitalize(cashTaxText)
                } else {
                    ""
                }

            val tvParcels =
                if (parcelEnabled && !parcelText.isBlank() && tvCashTax.isNotEmpty()) {
                    " | ${capitalize(parcelText)}"
                } else {
                    ""
                }

            // Same visibility rule as packages, keyed by "ticket".
            tvTicketFreeCancellation.setVisibleWhen(
                isCancellationEnabled("ticket", item.free_cancellation == true)
            )

            ivImage.loadWithPlaceholder(item.image)
            // Click tracking mirrors the package card, except that the campaign value comes from
            // the clicked view's context.
            cardTicket.setOnClickListener { view ->
                val imageParams = hashMapOf(AnalyticsParam.CMP_COOKIE.value to getCmpCookie(view.context))
                imageParams.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

                val itemParams = hashMapOf(
                    "index" to (position + 1).toString(),
                    AnalyticsParam.ITEM_CATEGORY2.value to getItemTypeName(toUnifiedItem(item)),
                    AnalyticsParam.ITEM_ID.value to item.sku,
                    AnalyticsParam.ITEM_NAME.value to item.title,
                    "screen_name" to screenName,
                    "item_list_name" to listName
                )

                AnalyticsTracker.trackWithStandardParams(imageParams, itemParams)

                onItemClick(item)
            }
        }
    }
    //endregion bindTicket

}
