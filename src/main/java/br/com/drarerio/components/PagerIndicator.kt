/*
 * Draws a one-page-wide bar that tracks a ViewPager and keeps an optional "page/count" label in
 * step with it. setViewPager subscribes this view to page events and detaches it from any earlier
 * pager. setNumberView supplies the page count that both the bar width and the label depend on, so
 * nothing is drawn until it is given a positive count. Scroll callbacks update the position and
 * offset and only redraw, while page selection also rewrites the label.
 */
package br.com.drarerio.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import br.com.drarerio.R

/**
 * An underline that follows the pager: the bar is one page wide (width / count) and slides with
 * the scroll. An optional text view shows "page/count".
 */
class PagerIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context!!, attrs), ViewPager.OnPageChangeListener {

    /**
     * Anti-aliased white fill for the bar; context is already non-null here, since the superclass
     * call has unwrapped it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context!!, R.color.white)
    }
    private var pager: ViewPager? = null
    private var numberView: TextView? = null
    /**
     * Stays 0 until setNumberView is called, because setViewPager does not read a page count from
     * the pager.
     */
    private var count = 0
    /**
     * Index of the page at the left edge of the pager while scrolling, or of the selected page
     * once a page is selected.
     */
    private var position = 0
    /**
     * Fraction of the way from position toward the next page, as reported by the pager; it is
     * reset to 0 on selection.
     */
    private var offset = 0f

    /**
     * Removing the listener from the previous pager first keeps this view from following two
     * pagers. Passing the same pager twice removes the listener and adds it again, so it is never
     * registered twice.
     */
    fun setViewPager(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        // Starts the bar at the page already shown, instead of at page 0, before any scroll event
        // arrives.
        position = viewPager.currentItem
        refresh()
    }

    fun setup(numberView: TextView?, count: Int) = setNumberView(numberView, count)

    fun setNumberView(numberView: TextView?, count: Int) {
        this.numberView = numberView
        this.count = count
        refresh()
    }

    fun refresh() {
        // The label is 1-based: position 2 with count 5 reads "3/5". A count of 0 clears the
        // label.
        numberView?.text = if (count > 0) "${position + 1}/$count" else ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing when there are no pages; this also keeps the division below from dividing
        // by zero.
        if (count <= 0) return
        // Example: a width of 300 with no padding and a count of 3 gives a bar 100 wide.
        val barWidth = (width - paddingLeft - paddingRight) / count.toFloat()
        // Continuing the example: position 1 with offset 0.5 puts the left edge at 150, so the bar
        // spans 150 to 250.
        val left = paddingLeft + barWidth * (position + offset)
        canvas.drawRect(left, paddingTop.toFloat(), left + barWidth, (height - paddingBottom).toFloat(), paint)
    }

    /**
     * Only redraws the bar and does not refresh the label, so the text changes only once a page is
     * selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    /**
     * Zeroing the offset snaps the bar onto the selected page; refresh then rewrites the label for
     * that page.
     */
    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        refresh()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
