/*
 * Wraps a horizontal, page-snapping `RecyclerView` of image URLs with a page indicator, and
 * reports the first visible image both to a click listener and to analytics. `init` inflates the
 * layout, then builds the `CarouselAdapter` and attaches the layout manager, indicator, snap
 * helper and edge effect. `submitItems` later feeds URLs into that same adapter.
 */
package br.com.drarerio.views.imagecarouselview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import br.com.drarerio.databinding.ImageCarouselLayoutBinding
import app.ui.CarouselAdapter
import app.ui.EdgeEffectFactory
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.util.AnalyticsHelper.trackStringProperty

class ImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ImageCarouselLayoutBinding
    private lateinit var adapter: CarouselAdapter
    /**
     * Set through `setOnCarouselClickedListener`; while it is null, taps on an image do nothing.
     */
    private var carouselClickListener: ((position: Int) -> Unit)? = null

    init {
        // `setupCarousel` reads `binding`, so inflation must run first.
        inflateBinding()
        setupCarousel()
    }

    private fun notifyPositionListener() {
        // Sends the first visible position rather than the tapped item's own position; with the
        // snap helper, this is normally the page on screen. The cast relies on the
        // `LinearLayoutManager` set in `setupCarousel`.
        carouselClickListener?.invoke((binding.vpCarousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    private fun inflateBinding() {
        binding = ImageCarouselLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupCarousel() {
        adapter = CarouselAdapter(onItemClick = { notifyPositionListener() })

        binding.vpCarousel.adapter = adapter
        binding.vpCarousel.layoutManager =
            LinearLayoutManager(
                binding.vpCarousel.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.piCarouselPageIndicator.attachToRecyclerView(binding.vpCarousel)

        // Makes flings settle on one whole image at a time, so the first visible item matches the
        // displayed page.
        PagerSnapHelper().attachToRecyclerView(binding.vpCarousel)

        binding.vpCarousel.edgeEffectFactory = EdgeEffectFactory()

    }

    fun submitItems(
        items: List<String>,
        addLastPage: Boolean = false,
        lastPageImage: String? = null
    ) {
        // Blank URLs are dropped, so `["a", " ", ""]` becomes `["a"]`, and an all-blank list gives
        // the adapter an empty list.
        val urlListWithoutNull = mutableListOf<String>()
        items.forEach { url ->
            if (!url.isBlank()) {
                urlListWithoutNull.add(url)
            }
        }
        adapter.updateItems(
            _items = urlListWithoutNull,
            isBlackFriday = false,
            sku = null
        )
    }

    /**
     * For example, with the third image on screen the first visible position is 2, so "3" is sent
     * under the offer-card click event.
     */
    fun trackSeenPhotos() {
        // positions are zero-based, so one is added to get the count
        trackStringProperty(
            ((binding.vpCarousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1).toString(),
            AnalyticsParam.SEEN_PHOTOS_QUANTITY,
            AnalyticsEvent.CLICK_OFFER_CARD
        )
    }

    fun setImageForeground(drawable: Drawable?) {
        // The overlay goes to the adapter, and the view's own gradient layer is set to transparent
        // so it no longer draws over the images.
        adapter.setOverlay(drawable)
        binding.ivCarouselGradient.setImageResource(android.R.color.transparent)
    }

    fun setOnCarouselClickedListener(listener: ((position: Int) -> Unit)?) {
        carouselClickListener = listener
    }

}
