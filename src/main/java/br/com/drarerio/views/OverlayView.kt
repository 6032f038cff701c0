/*
 * Shows an overlay panel built from XML styled attributes: a title, an action button, three
 * coloured sections with optional images, two guidelines and button padding. The constructor reads
 * the attributes into fields, then inflates the layout, then applies the fields to the views. That
 * order is required, because bindViews needs both the binding and the read values. Click behaviour
 * is added afterwards through the two listener setters.
 */
package br.com.drarerio.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.drarerio.databinding.OverlayViewBinding
import app.styles.StyleIds
import app.util.setGone
import app.util.setVisible

class OverlayView : ConstraintLayout {
    private lateinit var binding: OverlayViewBinding

    private var title: String? = null
    /**
     * Only read while the constructor binds views. Assigning it later does not change the button;
     * getButtonText reads the view instead.
     */
    var buttonText: String? = null
    private var topDrawable: Drawable? = null
    private var bottomDrawable: Drawable? = null
    private var topColor = 0
    private var midColor = 0
    private var bottomColor = 0
    private var titleStyleName: String? = null
    private var firstGuidePercent: Float? = null
    private var secondGuidePercent: Float? = null
    private var horizontalPadding: Int? = null
    private var verticalPadding: Int? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        inflateLayout()
        bindViews()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Each field reads an index of the StyleIds.OverlayView array. Defaults are 0 for colours,
        // 0f and 1f for the guidelines, and 2 px for both paddings.
        context.obtainStyledAttributes(attrs, StyleIds.OverlayView).apply {
            try {
                title = getString(8)
                buttonText = getString(3)
                topDrawable = getDrawable(10)
                bottomDrawable = getDrawable(1)
                topColor = getColor(9, 0)
                midColor = getColor(5, 0)
                bottomColor = getColor(0, 0)
                titleStyleName = getString(7)
                firstGuidePercent = getFloat(11, 0f)
                secondGuidePercent = getFloat(6, 1f)
                horizontalPadding = getDimensionPixelSize(
                    2, 2
                )
                verticalPadding = getDimensionPixelSize(
                    4, 2
                )
            } finally {
                // Runs in finally so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        binding = OverlayViewBinding.inflate(inflater, this, true)
    }

    private fun bindViews() = with(binding) {
        // A missing title hides the title view. A present title only sets its text.
        title?.let {
            tvOverlayTitle.text = it
        } ?: tvOverlayTitle.setGone()
        // The button is hidden when no text attribute was given.
        buttonText?.let { btnOverlay.text = it } ?: btnOverlay.setGone()
        topDrawable?.let { topSection.setImageDrawable(it) }
        bottomDrawable?.let { bottomSection.setImageDrawable(it) }
        // Colours are applied even when the attribute was absent and the value is 0.
        topSection.setBackgroundColor(topColor)
        midSection.setBackgroundColor(midColor)
        bottomSection.setBackgroundColor(bottomColor)
        val styleName = titleStyleName
        // The style is looked up by name in this app's package at runtime, so it only needs to
        // exist as a style resource.
        if (!styleName.isNullOrBlank()) {
            val styleId = context.resources.getIdentifier(
                styleName, "style", context.packageName
            )
            tvOverlayTitle.setTextAppearance(styleId)
        }
        glFirst.setGuidelinePercent(firstGuidePercent ?: 0f)
        glSecond.setGuidelinePercent(secondGuidePercent ?: 1f)
        val h = horizontalPadding ?: 0
        val v = verticalPadding ?: 0
        // The same horizontal value is used for left and right, and the same vertical value for
        // top and bottom.
        btnOverlay.setPadding(h, v, h, v)
    }

    fun getButtonText(): CharSequence = binding.btnOverlay.text

    /**
     * The back button is made visible only once a listener is supplied.
     */
    fun setBackButtonOnClickListener(listener: () -> Unit) = with(binding) {
        overlayBackBtn.setVisible()
        overlayBackBtn.setOnClickListener { listener() }
    }

    fun setButtonOnClickListener(listener: () -> Unit) {
        binding.btnOverlay.setOnClickListener { listener() }
    }
}
