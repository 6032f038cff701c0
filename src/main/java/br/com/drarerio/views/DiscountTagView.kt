/*
 * Renders a discount badge, optionally paired with a remote-configured price label, as one tinted
 * pill. The XML constructors inflate the layout and then read two styled attributes: the
 * orientation of the inner group and a flag that hides the label for good. bindDiscount first
 * resets both texts. It then shows the discount only when one is given and the SALES_PRICE feature
 * is enabled. The label appears only when the flag is off and the remote text is not blank. The
 * one-argument constructor skips attribute reading, so tagHidden stays false there.
 */
package br.com.drarerio.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import br.com.drarerio.R
import br.com.drarerio.databinding.DiscountTagLayoutBinding
import app.util.UiUtils.dpToPx
import app.util.UiUtils.getDrawable
import app.util.TextViewUtils.getRobotoBold
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.network.remote.IContentManager
import app.helpers.RemoteConfigValues
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.styles.StyleIds

@SuppressLint("ViewConstructor")
class DiscountTagView : FrameLayout, KoinComponent {

    lateinit var binding: DiscountTagLayoutBinding
    private var tagHidden = false

    constructor(context: Context) : super(context) {
        binding = DiscountTagLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = DiscountTagLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(context, attr)
    }

    constructor(
        context: Context, attr: AttributeSet, defStyle: Int
    ) : super(context, attr, defStyle) {
        binding = DiscountTagLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(context, attr)
    }

    private fun readAttributes(context: Context, attr: AttributeSet) {
        with(
            context.obtainStyledAttributes(
                attr, StyleIds.DiscountTagView
            )
        ) {
            try {
                // Index 1 of StyleIds.DiscountTagView; -1 means the attribute was not set, so the
                // layout's own orientation is kept. 0 and 1 match LinearLayout HORIZONTAL and
                // VERTICAL.
                val orientation = getInt(1, -1)

                if (orientation >= 0) {
                    binding.tagVerticalViewGroup.orientation = orientation
                    binding.tagTextView.setPadding(dpToPx(this@DiscountTagView, 10), 0, dpToPx(this@DiscountTagView, 10), 0)
                }
                // Set once at inflation; besides hiding the label now, it stops bindDiscount from
                // ever showing it again.
                tagHidden = getBoolean(0, false)

                if (tagHidden) {
                    binding.tagTextView.setGone()
                }
            } finally {
                // Inside finally, so the TypedArray is returned even when reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * The default colour is read from remote config on each call. colorHex must be a format
     * Color.parseColor accepts, or binding throws.
     */
    fun bindDiscount(
        discount: String?, colorHex: String = RemoteConfigValues.getDiscountTagColor()
    ) {
        // Resetting first means a rebind with a null discount or a disabled feature leaves no text
        // from the previous bind on screen.
        hideViews()

        // If Koin cannot resolve the content manager, the exception is swallowed and the feature
        // counts as disabled, so no discount is shown.
        val contentManager: IContentManager? = try {
            get<IContentManager>()
        } catch (e: Exception) {
            null
        }
        val hasDiscountTagFeatureEnabled =
            contentManager?.isFeatureEnabled(
                SupportedFeature.SALES_PRICE
            ) ?: false

        if (discount != null && hasDiscountTagFeatureEnabled) {
            binding.discountTextView.apply {

                text = discount

                typeface = getRobotoBold(this)

                binding.tagVerticalViewGroup.background = getDrawable(
                    context, R.drawable.discount_tag_background
                )
                binding.tagVerticalViewGroup.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(colorHex))
                setVisible()
            }
            // The label is only added next to a discount that was just shown.
            if (!tagHidden) {
                with(RemoteConfigValues) {
                    if (!getGrowthPriceTag().isBlank()) {
                        // In horizontal layout the discount gets 3dp on its right, so the label
                        // sits close beside it. In vertical layout it gets 10dp on both sides.
                        if (binding.tagVerticalViewGroup.orientation == LinearLayout.HORIZONTAL) {
                            binding.discountTextView.setPadding(
                                dpToPx(binding.discountTextView, 10),
                                0,
                                dpToPx(binding.discountTextView, 3),
                                0
                            )
                        } else {
                            binding.discountTextView.setPadding(
                                dpToPx(binding.discountTextView, 10),
                                0,
                                dpToPx(binding.discountTextView, 10),
                                0
                            )
                        }

                        binding.tagTextView.text = getGrowthPriceTag()
                        binding.tagTextView.typeface = getRobotoBold(binding.discountTextView)
                        binding.tagTextView.setVisible()
                    }
                }
            }
        } else {
            binding.discountTextView.setGone()
            binding.tagTextView.setGone()
        }
    }

    /**
     * Clears this frame's own background only; the tinted pill drawable is set on
     * tagVerticalViewGroup.
     */
    private fun hideViews() {
        binding.tagTextView.setGone()
        binding.discountTextView.setGone()
        setBackgroundColor(Color.TRANSPARENT)
    }
}
