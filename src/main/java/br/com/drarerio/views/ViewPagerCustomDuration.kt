package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.util.UiUtils
import kotlin.math.abs
import kotlin.math.max

/**
 * A null context throws at construction. The pager acts as its own PageTransformer.
 */
class ViewPagerCustomDuration @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewPager(context!!, attrs), ViewPager.PageTransformer {
    private var transformEnabled = true
    private var anchorOffset = 0.0f
    private var fadeEnabled = false
    private var minAlpha = 0.5f
    private var pagePadding = 0

    init {
        // Allow pages to be drawn beyond view bounds
        clipChildren = false
        clipToPadding = false

        // Disable the over-scroll edge glow
        overScrollMode = OVER_SCROLL_NEVER

        // Register transformer so transformPage() will be invoked
        setPageTransformer(false, this)

        // Keeps three pages on each side attached, so neighbours seen through the side padding are
        // already laid out.
        offscreenPageLimit = 3

        // The 20dp side padding, with clipToPadding off, reveals the edges of neighbouring pages.
        // A zero padding disables transformPage entirely.
        val pxPadding= UiUtils.dpToPx(this, 20).also { pagePadding = it }

        setPadding(pxPadding, 0, pxPadding, 0)

        // Small horizontal gap between pages
        pageMargin = UiUtils.dpToPx(this, 5)
    }

    override fun transformPage(page: View, position: Float) {
        if (pagePadding>0) {
            if(transformEnabled){
                page.setPadding(pagePadding / 3, pagePadding / 3, pagePadding / 3, pagePadding / 3)

                // Lazily capture the first non-zero anchor offset so we can normalise
                // positions back to distance-from-centre instead of raw ViewPager units.
                if (anchorOffset == 0f && position > 0f && position < 1f) {
                    // Padding shifts positions, so the centred page reports a fraction. With an
                    // anchor of 0.1, position 0.1 maps to offset 0.
                    anchorOffset = position
                }

                val offset = position - anchorOffset
                val absOffset = abs(offset)

                when {
                    // Outside the visible range → dim to minAlpha if fading is enabled
                    offset <= -1 || offset >= 1 -> {
                        if (fadeEnabled) page.alpha = minAlpha
                    }

                    // Exactly centred page → full scale and fully visible
                    offset == 0f -> {
                        // The centred page is enlarged by the anchor, for example 0.1 gives scale
                        // 1.1.
                        page.scaleX = 1 + anchorOffset
                        page.scaleY = 1 + anchorOffset
                        page.alpha = 1f
                    }

                    // Neighbour pages (partially visible)
                    else -> {
                        // Scale 1 → 1+anchorOffset depending on how "visible" the page is
                        val interpolated = 1 - absOffset
                        // With anchor 0.1 and offset 0.7, interpolated is 0.3, so scale is 1.03
                        // and alpha is max(0.5, 0.3) = 0.5.
                        page.scaleX = 1 + anchorOffset * interpolated
                        page.scaleY = 1 + anchorOffset * interpolated

                        if (fadeEnabled)
                            page.alpha = max(minAlpha, interpolated)
                    }
                }
            }
        }
    }
}
