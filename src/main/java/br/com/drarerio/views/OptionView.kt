package br.com.drarerio.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinPackageOptionViewBinding
import br.com.drarerio.features.offer.fragment.OptionPeopleBottomSheet
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.network.remote.IContentManager
import checkout.nav.CheckoutNavigator
import app.util.AnalyticsHelper
import app.helpers.PriceFormatter
import app.util.SupportHelper
import app.util.UiUtils
import util.formatDate
import util.getRobotoBold
import util.getRobotoMedium
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import java.math.BigDecimal

class OptionView : FrameLayout {
    private lateinit var binding : KotlinPackageOptionViewBinding
    var dialog: AlertDialog? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = KotlinPackageOptionViewBinding.inflate(inflater, this, true)
    }

    fun bindOption(
        offer: Offer,
        op: Option,
        activity: AppCompatActivity,
        contentManager: IContentManager,
        hasLowestPrice: Boolean? = null
    ) {
        val category = "package"

        SupportHelper.applyVisibility(
            binding.freeCancelHotelTextView,
            SupportHelper.isCancellationEnabled(category, contentManager.isFeatureEnabled(
                SupportedFeature.HURB_FREE_CANCELLATION))
        )

        binding.run {

            titleTextView.text = op.title
            txDescription.text = op.description
            tvOptionInCash.setTextFromSession()
            // Amounts are truncated to whole units by toInt(), so 199.90 is shown as 199; a
            // missing price falls back to 0.
            var amount = op.price?.amount?.toInt() ?: 0
            var priceColor = UiUtils.getColor(context, R.color.content_primary)

            // When there is no original amount, the discount tag is hidden and the "from" label is
            // left as it was, so a rebind keeps the label from an earlier option.
            op.price?.originalAmount?.let { originalAmount ->
                val amountOriginal = originalAmount.toInt()
                // Equal amounts count as no discount: 100 against 100 takes the else branch and
                // keeps the default color.
                val hasDiff = amountOriginal > amount

                // The lower of the current and original amounts is the one shown
                if (hasDiff) {
                    if (contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                        priceColor = UiUtils.getColor(context, R.color.content_discount)
                    }
                } else {
                    // If the original is lower, for example current 150 and original 120, the
                    // price shown becomes 120, and the people sheet below also receives 120.
                    amount = amountOriginal
                }

                // With SALES_PRICE on, the label shows the original amount struck through in bold
                // after the "from" prefix, even when it equals the shown price.
                if(contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)) {
                    val priceLabelBuilder = SpannableStringBuilder().apply{
                        val prefixSpanned = context.getString(R.string.price_from_label)
                        append("$prefixSpanned ")
                        SupportHelper.appendSpans(
                            this,
                            PriceFormatter.formatPrice(BigDecimal.valueOf(amountOriginal.toLong())),
                            StyleSpan(Typeface.BOLD),
                            StrikethroughSpan()
                        )
                    }
                    txItemLabel.text = priceLabelBuilder
                } else{
                    txItemLabel.text =context.getString(R.string.price_from_label)
                }
                tagViewGroup.bindDiscount(op.labels?.discount)
            } ?: run {
                tagViewGroup.setGone()
            }


            // A null hasLowestPrice hides the tag the same way false does; blinkAndRebind always
            // passes null.
            if(hasLowestPrice == true) {
                tvLowestPriceTag.setVisible()
            }else{
                tvLowestPriceTag.setGone()
            }

            priceTextView.text = PriceFormatter.formatPrice(BigDecimal.valueOf(amount.toLong()))
            priceTextView.setTextColor(priceColor)
            priceTextView.typeface = priceTextView.getRobotoBold()

            val duration = op.quantityDescriptors.duration
            val people = op.quantityDescriptors.people

            // The day and people labels are rebuilt on every bind, but the days label is only ever
            // hidden here and never made visible again.
            txLabelDays.text = context?.let { UiUtils.getDaysQuantityText(it, duration) }
            txLabelPeople.text = context?.let { UiUtils.getPeopleQuantityText(it, people) }
            if (offer.genericPage == true) {
                txLabelDays.setGone()
            }

            btBuy.typeface = btBuy.getRobotoMedium()
            btBuy.setOnClickListener {

                // Only single-user generic pages go straight to checkout; every other offer opens
                // the people bottom sheet instead.
                if (offer.genericPage == true &&
                    offer.maxUser == 1
                )
                {
                    val payload = CheckoutActivityPayload(offer, option = op)

                    val checkoutOption = hashMapOf(
                        AnalyticsParam.CMP_COOKIE.value to btBuy.context?.let { AnalyticsHelper.getCampaignId(it) },
                        AnalyticsParam.SKU_RESUME.value to offer.sku,
                        AnalyticsParam.VALUE.value to "${op.price?.amount ?: 0.0}",
                        AnalyticsParam.NUM_NIGHTS.value to "${op.quantityDescriptors.duration}",
                        AnalyticsParam.VOUCHER_INIT.value to offer.validPeriod?.from?.formatDate("yyyy-MM-dd"),
                        AnalyticsParam.VOUCHER_EXP.value to offer.validPeriod?.to?.formatDate("yyyy-MM-dd"),
                        "screen_name" to "choose-option-package",
                    )

                    val checkoutItem = hashMapOf(
                        AnalyticsParam.ITEM_NAME.value to offer.title,
                        AnalyticsParam.ITEM_ID.value to op.sku,
                        AnalyticsParam.ITEM_CATEGORY2.value to "offer",
                        AnalyticsParam.QUANTITY.value to "$op",
                        AnalyticsParam.ITEM_VARIANT.value to op.sku?.let { ParseUtils.parseOrderId(it) }
                            ?.toString(),
                        AnalyticsParam.ITEM_CATEGORY3.value to offer.periodType?.name,
                        AnalyticsParam.PRICE.value to "${op.price?.amount ?: 0.0}"
                    )

                    AnalyticsTracker.tracker.track(checkoutOption, arrayListOf(checkoutItem))

                    CheckoutNavigator.start(btBuy.context, payload)
                    // Returning here keeps the people bottom sheet from opening as well.
                    return@setOnClickListener
                }

                // The bottom sheet gets the displayed amount, after the lower-of-two adjustment
                // and truncation.
                val peopleBottomSheet = OptionPeopleBottomSheet.newInstance(offer, op, amount, "")
                peopleBottomSheet.show(activity.supportFragmentManager, peopleBottomSheet.tag)
            }
        }
    }

    /**
     * Fades out over 200 ms, then back in over another 200 ms; the rebind happens at the repeat
     * point, when the view is fully transparent, so the content change is not seen.
     */
    fun blinkAndRebind(
        offer: Offer,
        option: Option,
        activity: AppCompatActivity,
        contentManager: IContentManager
    ) {
        val animation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { /* No-op */
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // hasLowestPrice is not passed through, so the lowest-price tag is hidden after
                // every blink.
                bindOption(offer, option, activity, contentManager)
            }

            override fun onAnimationEnd(animation: Animation?) { /* No-op */
            }
        })
        startAnimation(animation)
    }

}
