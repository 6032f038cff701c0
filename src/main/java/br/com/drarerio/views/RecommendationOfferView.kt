/*
 * Shows a titled, horizontally scrolling row of recommended items. Each card shows an image, city,
 * name and price, plus either a star rating or duration and people counts, chosen by `type`.
 * Construction inflates the layout, attaches the adapter and reads XML attributes. Assigning
 * `offers` swaps the adapter's list and redraws every card. Binding a card sends an analytics
 * event and sets a click handler that sends another and passes the item's sku to the listener set
 * through `setSkuClickListener`; `type` and that listener are read only when a card is bound or
 * clicked.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.styles.StyleIds
import app.util.AppStringUtils.capitalize as capitalized
import app.util.formatCurrency
import app.util.AnalyticsHelper.getCampaignId
import app.util.UiUtils.getColor as getColorCompat
import app.util.AnalyticsHelper.getItemTypeName
import app.util.ImageLoader.loadUrl
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.setVisibleOrGone
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinRecommendationItemBinding
import br.com.drarerio.databinding.RecommendationOfferBinding
import hurb.com.domain.profile.model.UnifiedItem
import java.math.BigDecimal
import timber.log.Timber

class RecommendationOfferView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read from attribute index 0; it is applied only in `onFinishInflate`, so changing it later
     * has no effect.
     */
    private var titleVisible = true

    var title: String? = null
        set(value) {
            value?.let {
                binding.txTitle.text = it
            }
            field = value
        }
    private lateinit var binding: RecommendationOfferBinding
    /**
     * Declared before the `init` block on purpose: `setupViews` reads `adapter`, and the lazy
     * delegate must already be initialized by then.
     */
    val adapter by lazy { ItemAdapter(context, ArrayList()) }

    init {
        setupViews()
        readAttributes(context, attrs)
    }

    var type: Int = 0
    private var skuListener: ((String) -> Unit)? = null
    var currentStorePos: String? = null

    var offers: List<UnifiedItem>? = null

        set(value) {
            value?.let {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }

            field = value
        }

    /**
     * Pass null to stop forwarding clicks; a click on an item without a sku never calls the
     * listener.
     */
    fun setSkuClickListener(listener: ((String) -> Unit)?) {
        skuListener = listener
    }

    private fun setupViews() {
        binding = RecommendationOfferBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerUI.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerUI.adapter = adapter

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Indices 0, 1 and 2 refer to positions in `StyleIds.recommendationOfferAttrs`. `recycle`
        // sits in `finally` so the typed array is released even if a read throws.
        context.obtainStyledAttributes(attrs, StyleIds.recommendationOfferAttrs).apply {
            try {
                titleVisible = getBoolean(0, true)
                type = getInt(2, 0)
                title = getString(1)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Runs after XML inflation and writes `title` directly, so a null title clears the text here.
     * Any failure is logged instead of crashing the layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            setVisibleOrGone(binding.txTitle, titleVisible)
            binding.txTitle.text = title
        } catch (ex: Throwable) {
            Timber.tag("Failed to ${RecommendationOfferView::class.java}").e(ex)
        }
    }

    inner class ItemViewHolder(private var binding: KotlinRecommendationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the campaign id and creative slots from the image, plus item details with a
         * 1-based index. For example, position 0 is sent as "1" under the screen name
         * "packages-list".
         */
        private fun onItemClick(view: RecommendationOfferView, it: UnifiedItem, position: Int, view1: View) {
            val eventValue = hashMapOf(
                AnalyticsParam.CMP_COOKIE.value to getCampaignId(view.context)
            ).apply {
                putAll(AnalyticsTracker.buildCreativeSlots(it.image))
            }
            val eventValueHashMap = hashMapOf(
                "index" to (position + 1).toString(),
                AnalyticsParam.ITEM_CATEGORY2.value to it.getItemTypeName(),
                AnalyticsParam.ITEM_ID.value to it.sku,
                "screen_name" to "packages-list",
                AnalyticsParam.ITEM_NAME.value to it.name
            )
            AnalyticsTracker.trackWithStandardParams(eventValue, eventValueHashMap)
            it.sku?.let { sku -> view.skuListener?.invoke(sku) }
        }

        fun bind(it: UnifiedItem, position: Int) {


            it.image?.let { url ->
                binding.image.loadUrl(url)
            }

            binding.placeTextView.text = it.address?.city

            binding.hotelTextView.text = it.name

            var textColor = getColorCompat(itemView.context, R.color.content_primary)

            // Any fractional part is dropped before formatting, e.g. an amount of 199.9 is shown
            // as 199.
            val amount = it.price.amount.toInt()
            val pricePrior = it.price.originalAmount

            // Only the presence of an original amount matters: it switches the price to the
            // discount color and fills the discount tag, but its value is not displayed.
            pricePrior?.let { _ ->
                textColor = itemView.context.getColor(R.color.content_discount)
                binding.tagViewGroup.bindDiscount(it.labels?.discount)
            }

            binding.valueTextView.text = BigDecimal.valueOf(amount.toLong()).formatCurrency()
            binding.valueTextView.setTextColor(textColor)
            setTextFromSession(binding.tvInCash)

            // A `type` of 1 shows the star rating. Any other value shows the duration and people
            // counts, each followed by its capitalized label.
            if (type == STATE_HOTEL_URBANO) {
                binding.ivHotelStars.setVisible()
                binding.tvHotelStars.setVisible()
                binding.tvHotelStars.text = itemView.context.resources.getString(R.string.label_hotel, it.stars.toString())
                binding.txDays.setGone()
                binding.txPeople.setGone()
            } else {
                binding.ivHotelStars.setGone()
                binding.tvHotelStars.setGone()
                binding.txDays.setVisible()
                binding.txPeople.setVisible()

                val days = it.quantityDescriptors.duration
                val txDaysCustom = String.format("$days ${it.labels?.duration?.capitalized()}")
                binding.txDays.text = txDaysCustom

                val people = it.quantityDescriptors.people
                val txPeopleCustom = String.format("$people ${it.labels?.people?.capitalized()}")
                binding.txPeople.text = txPeopleCustom
            }

            // Captures the item and the position at bind time and replaces the handler on every
            // bind, so a recycled view reports its current item.
            itemView.setOnClickListener { view -> onItemClick(this@RecommendationOfferView, it, position, view) }
        }
    }

    inner class ItemAdapter(private val context: Context,
                            private var items: List<UnifiedItem> = ArrayList(),
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * Does not notify the adapter; the `offers` setter calls `notifyDataSetChanged` right
         * after.
         */
        fun setItems(items: List<UnifiedItem>) {
            this.items = items
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = KotlinRecommendationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        /**
         * Sends an analytics event on every bind, so scrolling a card back into view sends it
         * again. Its index is 1-based and its screen name is "package-detail".
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val it = items[position]
            holder.bind(it, position)
            val eventValue = hashMapOf(
                AnalyticsParam.CMP_COOKIE.value to getCampaignId(holder.itemView.context)
            ).apply {
                putAll(AnalyticsTracker.buildCreativeSlots(it.image))
            }
            val eventValueHashMap =
                hashMapOf(
                    "index" to (position + 1).toString(),
                    AnalyticsParam.ITEM_CATEGORY2.value to it.getItemTypeName(),
                    AnalyticsParam.ITEM_ID.value to it.sku,
                    "screen_name" to "package-detail",
                    AnalyticsParam.ITEM_NAME.value to it.name
                )
            AnalyticsTracker.trackWithStandardParamsReversed(eventValue, eventValueHashMap)
        }
    }

    companion object {
        private const val STATE_HOTEL_URBANO = 1
    }
}
