/*
 * Shows a paged image carousel inside a FrameLayout built in code, with a parallax shift while
 * swiping and an automatic advance every DELAY_TIME milliseconds. newInstanceWithItems puts the
 * image list and related context into the static ExtrasHolder.ExtrasStore.bundle. onViewCreated
 * reads them back, builds the ImagePagerAdapter and binds a PagerIndicator. onResume starts a
 * main-thread Runnable that reposts itself, and onPause or any touch on the pager stops it.
 */
package br.com.drarerio.common.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.components.PagerIndicator
import app.util.UiUtils as DimensionConverter
import extras.ExtrasHolder
import app.gallery.ImagePagerAdapter
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import timber.log.Timber
import app.util.UiUtils

class ImagePagerFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    var pager: ViewPager? = null
    var adapter: ImagePagerAdapter? = null
    var indicator =
        IndicatorType.UNDERLINE

    /**
     * Target page of the auto-advance Runnable; only that Runnable changes it, since the callback
     * parameters with the same name shadow it.
     */
    private var position = 0
    /**
     * Screen width in pixels, set at the end of onViewCreated; it stays 0 when no images were
     * found, so parallax offsets then come from the scroll offset alone.
     */
    private var width = 0
    /**
     * The Runnable checks this before each repost; onPause and any pager touch clear it, and
     * onResume sets it again.
     */
    private var isAutoPagerSwitchEnabled = true
    private var runnable: Runnable? = null
    private var handler: Handler? = null
    private var frameLayout: FrameLayout? = null

    enum class IndicatorType {
        UNDERLINE,
        NUMBER
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        parallaxImages(position, positionOffsetPixels)
    }

    /**
     * Moves each cached page view by half its distance from the current page, so pages slide at
     * half speed. With width 1080, position 0 and positionOffsetPixels 540, entry i = 1 gets -(1 *
     * 1080 / 2) + 540 / 2 = -270. The distance uses the SparseArray index i, not the stored key.
     */
    private fun parallaxImages(position: Int, positionOffsetPixels: Int) {
        val views = adapter?.views ?: SparseArray()
        val size = views.size()
        for (i in 0 until size) {
            val key = views.keyAt(i)

            val view = views.get(key)
            val offset = -((i - position) * width / 2) + positionOffsetPixels / 2

            view.x = offset.toFloat()
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPause() {
        super.onPause()
        isAutoPagerSwitchEnabled = false
        runnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        isAutoPagerSwitchEnabled = true
        startAutoPagerSwitch()
    }

    /**
     * Each call creates a new handler and runnable. The first advance comes DELAY_TIME (5000 ms)
     * later, and each run reposts itself while the flag stays true.
     */
    private fun startAutoPagerSwitch() {
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            try {
                // Wraps back to 0 once position reaches the adapter count. A null adapter makes
                // the !! throw; the catch below logs it, and no repost follows.
                if (position >= adapter?.count!!) {
                    position = 0
                } else {
                    position++
                }
                if (isAutoPagerSwitchEnabled) {
                    pager?.setCurrentItem(position, true)
                    runnable?.let { handler?.postDelayed(it, DELAY_TIME.toLong()) }
                } else {
                    runnable?.let { handler?.removeCallbacks(it) }
                }
            } catch (throwable: Throwable) {
                Timber.tag("Failed to ${javaClass}").e(throwable)
            }
        }

        runnable?.let { handler?.postDelayed(it, DELAY_TIME.toLong()) }
    }

    /**
     * With no attached activity nothing is built and null is returned, leaving pager null for the
     * later null-safe calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            frameLayout = FrameLayout(it).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            pager = ViewPager(it).apply {
                layoutParams = ViewPager.LayoutParams()
            }
            frameLayout?.addView(pager)
        }
        return frameLayout

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // Everything below runs only when the shared static bundle holds an image list; otherwise
        // the pager gets no adapter.
        if (ExtrasHolder.ExtrasStore.bundle.contains("br.com.drarerio.IMAGES")) {
            val imageLists =  ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.IMAGES"] as ArrayList<String>
            val itemType = ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.ITEM_TYPE"] as String?
            val search = ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.UNIFIED_SEARCH"] as UnifiedSearch?
            val offer = ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.offer.OFFER_ITEM"] as? Offer
            val ticket = ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.ticket.TICKET_ITEM"] as? Ticket

            adapter = activity?.run {
                ImagePagerAdapter(this, imageLists, false, itemType = itemType, search = search, offer = offer, ticket = ticket)
            }

            // OPEN defaults to true when absent; arguments must be non-null, and both factory
            // methods set a Bundle.
            adapter?.isClickable = args!!.getBoolean("br.com.drarerio.OPEN", true)

            pager?.run {
                setAdapter(this@ImagePagerFragment.adapter)
            }
            // Returning false lets the ViewPager still handle the swipe; the first touch stops
            // auto-advance until the next onResume.
            pager?.setOnTouchListener { _, _ ->
                isAutoPagerSwitchEnabled = false
                false
            }
            activity?.run {
                // Sized as a 2 dp strip at the bottom, linked to the number view with the image
                // count, then bound to the pager and refreshed.
                val underlinePagerIndicator = PagerIndicator(activity)
                underlinePagerIndicator.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionConverter.dpToPx(this, 2f),
                        Gravity.BOTTOM
                    )
                underlinePagerIndicator.setBackgroundResource(android.R.color.transparent)
                underlinePagerIndicator.setPadding(0, 0, 0, 0)
                underlinePagerIndicator.setNumberView(
                    activity?.findViewById(R.id.custom_page_number_indicator),
                    imageLists.size
                )
                pager?.run {
                    underlinePagerIndicator.setViewPager(this)
                }
                underlinePagerIndicator.refresh()
            }
            width = activity?.run { UiUtils.getScreenWidth(this) } ?: 0
        }
    }

    companion object {

        private const val DELAY_TIME = 5000

        @JvmStatic
        fun newInstance(open: Boolean): ImagePagerFragment {
            val fragment = ImagePagerFragment()
            val args = Bundle()
            args.run {
                putBoolean("br.com.drarerio.OPEN", open)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Writes its values, with disabledSlideLeft under the OPEN key, into the process-wide
         * ExtrasHolder store rather than the arguments Bundle. Creating another instance before
         * this one's onViewCreated replaces what it reads.
         */
        fun newInstanceWithItems(
            list: ArrayList<*>?,
            disabledSlideLeft: Boolean = false,
            itemType: String?,
            search: UnifiedSearch?,
            ticket: Ticket?
        ): ImagePagerFragment {
            val fragment = ImagePagerFragment()
            val args = Bundle()
            args.let {
                ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.IMAGES"] = list
                ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.ITEM_TYPE"] = itemType
                ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.UNIFIED_SEARCH"] = search
                ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.ticket.TICKET_ITEM"] = ticket
                ExtrasHolder.ExtrasStore.bundle["br.com.drarerio.OPEN"] = disabledSlideLeft
            }
            fragment.arguments = args
            return fragment
        }
    }
}
