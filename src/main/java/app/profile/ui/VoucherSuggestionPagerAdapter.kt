/*
 * Pages a carousel of suggested offers built from UnifiedItem entries, inflating one card per
 * page. Each card shows the image, name, description, price, a cash text taken from the session
 * and an optional discount tag. Building a page sends an impression event. Tapping its card sends
 * a click event with the same 1-based index and item fields, then opens OfferDetailActivity for
 * the item's sku. saveState returns null, so pages are always rebuilt from items.
 */
package app.profile.ui

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.util.AnalyticsHelper
import app.util.CurrencyFormatter
import app.util.ImageLoader
import app.util.TextViewUtils
import app.util.UiUtils.getLayoutInflater
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.databinding.VoucherActivitySuggestionItemBinding
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.UnifiedItem
import android.content.Intent

class VoucherSuggestionPagerAdapter(
    private val context: Context,
    private var items: MutableList<UnifiedItem>,
    private val user: User
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * ViewPager calls this for pages next to the current one too, and again when a destroyed page
     * comes back. The impression event below therefore fires once per instantiation, not once per
     * item.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VoucherActivitySuggestionItemBinding.inflate(
            getLayoutInflater(context),
            container,
            false
        )

        val voucherSlideItem = items[position]
        val imageURl = voucherSlideItem.image
        ImageLoader.loadWithPlaceholder(
            binding.ivVoucherActivitySuggestion,
            imageURl
        )
        binding.tvVoucherActivitySuggestionTitle.text =
            voucherSlideItem.name
        binding.tvVoucherActivitySuggestionDescription.text = voucherSlideItem.description
        // price.amount is turned into BigDecimal, and no currency code is passed, so the currency
        // choice is left to CurrencyFormatter.
        binding.tvVoucherActivitySuggestionPriceValue.text = CurrencyFormatter.formatCurrency(
            voucherSlideItem.price.amount.toBigDecimal(), currencyCode = null
        )
        TextViewUtils.setTextFromSession(
            binding.tvVoucherActivitySuggestionInCash
        )

        // The tag is shown with its text only when labels and discount are both present. Otherwise
        // the ?: branch hides it, so a recycled card never keeps an old tag.
        voucherSlideItem.labels?.discount?.let {
            binding.cvPackageDiscountTag.setVisible()
            binding.tvPackageDiscountTag.text = it
        } ?: binding.cvPackageDiscountTag.setGone()

        // Index 0 places the new card ahead of any views already in the container.
        container.addView(binding.root, 0)

        // position is captured when the page is built, and that value is the one reported by the
        // click event.
        binding.suggestionCard.setOnClickListener {
            onItemClicked(voucherSlideItem, position, it)
        }

        val cmps: HashMap<String, String?> = hashMapOf(
            AnalyticsParam.CMP_COOKIE.key to AnalyticsHelper.getCampaignId(container.context),
        )
        cmps.putAll(AnalyticsTracker.buildCreativeSlots(voucherSlideItem.image))

        // Sends the same campaign id, creative slots, 1-based index, category, sku and name as the
        // click event in onItemClicked, but through trackWithStandardParamsReversed instead of
        // trackWithStandardParams.
        AnalyticsTracker.trackWithStandardParamsReversed(
            cmps,
            extraParameters = hashMapOf(
                "index" to (position + 1).toString(),
                AnalyticsParam.ITEM_CATEGORY2.key to AnalyticsHelper.getItemTypeName(voucherSlideItem),
                AnalyticsParam.ITEM_ID.key to voucherSlideItem.sku,
                AnalyticsParam.ITEM_NAME.key to voucherSlideItem.name
            )
        )

        return binding
    }

    /**
     * The campaign id is read from the adapter's context, while the impression reads it from the
     * container's context.
     */
    private fun onItemClicked(item: UnifiedItem, position: Int, view: View) {
        val cmps: HashMap<String, String?> = hashMapOf(
            AnalyticsParam.CMP_COOKIE.key to AnalyticsHelper.getCampaignId(context),
        )
        cmps.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

        AnalyticsTracker.trackWithStandardParams(
            cmps,
            extraParameters = hashMapOf(
                "index" to (position + 1).toString(),
                AnalyticsParam.ITEM_CATEGORY2.key to AnalyticsHelper.getItemTypeName(item),
                AnalyticsParam.ITEM_NAME.key to item.name,
                AnalyticsParam.ITEM_ID.key to item.sku
            )
        )

        val intent = Intent(context, OfferDetailActivity::class.java)
        // The sku travels under the literal extra name "KEY_SKU", which OfferDetailActivity must
        // read under that exact name.
        intent.putExtra("KEY_SKU", item.sku)
        context.startActivity(intent)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * Nothing is restored, and saveState returns null, so after recreation every page is built
     * again from items.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {

    }

    override fun saveState(): Parcelable? {
        return null
    }
}
