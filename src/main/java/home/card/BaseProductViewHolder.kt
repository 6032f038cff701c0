/*
 * Serves as the base for product cards in a RecyclerView: subclasses implement bind and call the
 * shared helpers to fill price and duration views and to load images. Price binding first branches
 * on the SALES_PRICE flag from the content manager, then on whether a positive regular price
 * exists and whether it equals the from price. Duration binding turns a list of numbers into a
 * plural day text or an hour text. The helpers only write into the views passed to them and keep
 * no state between calls.
 */
package home.card

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SupportHelper
import app.util.TextViewUtils
import app.util.UiUtils
import app.util.formatCurrency
import app.util.loadWithDefaults
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.Item
import hurb.com.domain.home.model.ItemDuration
import hurb.com.network.remote.IContentManager
import hurb.com.network.type.ShowcaseProductDurationUnit
import java.math.BigDecimal

abstract class BaseProductViewHolder(
    view: View,
    val contentManager: IContentManager
): RecyclerView.ViewHolder(view) {

    /**
     * Read-only alias that returns contentManager.
     */
    val manager get() = contentManager

    abstract fun bind(item: Item, position: Int)

    /**
     * This member extension has the same JVM signature as loadImage(ImageView, ...) below, so the
     * JvmName gives it a distinct name and both can compile.
     */
    @JvmName("loadImageInto")
    fun ImageView.loadImage(imageUrl: String?, limiteWidth: Int, screenWidth: Int) =
        loadImage(this, imageUrl, limiteWidth, screenWidth)

    /**
     * Renamed because of the same JVM signature clash with bindDuration(TextView, ItemDuration).
     */
    @JvmName("bindDurationOn")
    fun TextView.bindDuration(duration: ItemDuration) = bindDuration(this, duration)

    fun bindPrices(
        promoPrice: String?,
        regularPriceFromLabel: TextView,
        regularPrice: TextView,
        fromPrice: Int?,
        discountPercentage: TextView,
        productType: Int,
        regularPriceValue: BigDecimal?,
        fromLabel: String
    ) {
        if (contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
            // A null promo price leaves the label as it was, and the branch below may still hide
            // it.
            promoPrice?.let {
                regularPriceFromLabel.text = it
                regularPriceFromLabel.typeface = TextViewUtils.getRobotoBold(regularPriceFromLabel)
                regularPriceFromLabel.setVisible()
            }
            // Elvis binds tighter than >, so this reads (value ?: 0) > 0. Null, zero, negative
            // values and fractions under one, such as 0.99 truncated to 0, all hide the three
            // views.
            if (regularPriceValue?.toInt() ?: 0 > 0) {
                // An equal from price means there is no discount to show, so a fixed label
                // replaces the strikethrough and the discount color is not set.
                if (fromPrice == regularPriceValue?.toInt()) {
                    if (productType == ProductType.Hotel.value) {
                        regularPrice.text = regularPrice.context.getString(R.string.room_prices)
                    } else {
                        regularPrice.text = regularPrice.context.getString(R.string.price_from_label)
                    }
                } else {
                    // Example: fromLabel "From" and fromPrice 500 give "From " followed by the
                    // currency form of 500 with a strikethrough span. A null fromPrice leaves only
                    // the label.
                    val regularPriceText: CharSequence = if (fromPrice != null) {
                        SpannableStringBuilder().apply {
                            append("$fromLabel" + " ")
                            SupportHelper.appendSpans(
                                this,
                                BigDecimal.valueOf(fromPrice.toLong()).formatCurrency(),
                                StrikethroughSpan()
                            )
                        }
                    } else {
                        fromLabel
                    }

                    regularPrice.text = regularPriceText
                    discountPercentage.setTextColor(
                        UiUtils.getColor(
                            discountPercentage.context,
                            R.color.content_discount
                        )
                    )
                }
                // The view named discountPercentage receives the regular price in currency form,
                // with every whitespace character removed, whether or not the prices matched.
                discountPercentage.text = regularPriceValue?.let {
                    it.formatCurrency()?.filterNot { it.isWhitespace() }
                }
            } else {
                // This also hides a label that the promo price step above made visible.
                regularPriceFromLabel.setGone()
                regularPrice.setGone()
                discountPercentage.setGone()
            }

        } else {
            // With the feature off there is no strikethrough and no visibility change, so the
            // views keep whatever state they had.
            regularPrice.text = fromLabel
            discountPercentage.text =
                regularPriceValue?.let { price ->
                    price.formatCurrency()?.filterNot { it.isWhitespace() }
                }
        }

    }

    fun bindDuration(durationView: TextView, duration: ItemDuration) {
        if (duration.values.isNotEmpty()) {

            // Values are truncated to Int, and joinToString puts ", " between them, so [3, 5, 7]
            // becomes "3, 5, 7".
            val valueList = duration.values.map { it.toInt() }
            // Only the first value picks the plural form and fills the hour text.
            val durationQuantity = duration.values.first().toInt()
            val durationValue = valueList.joinToString()
            val labelOr = " " + durationView.context.getString(R.string.label_or)
            // indexOf returns the first comma, so only that comma becomes the or label: "3, 5, 7"
            // turns into "3" + " " + label + " 5, 7". A single value has no comma, gives -1 and
            // takes the plain branch.
            val indexOfLastComma = durationValue.indexOf(',')
            // Any unit other than DAY uses the hour text, which shows the first value alone.
            if (duration.unit == ShowcaseProductDurationUnit.DAY.rawValue) {
                durationView.text =
                    if (indexOfLastComma > 0) {
                        itemView.context.resources.getQuantityString(
                            R.plurals.tx_days_quantity,
                            durationQuantity,
                            durationValue.replaceRange(indexOfLastComma, indexOfLastComma + 1, labelOr)
                        )
                    } else {
                        itemView.context.resources.getQuantityString(
                            R.plurals.tx_days_quantity,
                            durationQuantity,
                            durationValue
                        )
                    }
            } else {
                durationView.text =
                    durationView.context.getString(R.string.tx_hour_quantity, durationQuantity.toString())
            }
        } else {
            // Empty values hide the view.
            durationView.setGone()
        }
    }

    /**
     * Delegates to loadWithDefaults and passes the width limits through unchanged.
     */
    fun loadImage(image: ImageView, imageUrl: String?, limiteWidth: Int, screenWidth: Int) {
        image.loadWithDefaults(
            url = imageUrl,
            limiteWidth = limiteWidth,
            screenWidth = screenWidth
        )
    }
}

/**
 * The named form the standard cards call: the same values under the names of the views they fill.
 */
fun BaseProductViewHolder.bindPrices(
    discount: String?,
    tvDiscount: TextView,
    tvOldPrice: TextView,
    originalPrice: Int?,
    tvPrice: TextView,
    productType: Int,
    price: BigDecimal?,
    bindText: String
) = bindPrices(discount, tvDiscount, tvOldPrice, originalPrice, tvPrice, productType, price, bindText)
