/*
 * A button-styled view that shows a calendar icon and either a "checkin - checkout" range in short
 * date format or a prompt asking for dates. Every constructor runs setup, which styles the view
 * and shows the initial text. setDates and setSearch store the two Calendar values and rebuild the
 * text.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import br.com.drarerio.R
import hurb.com.domain.search.model.UnifiedSearch
import app.util.Placement
import app.util.UiUtils
import app.util.TextViewUtils.setTintedDrawableAt
import app.util.DateHelper.getShortDateFormat
import java.text.ParseException
import java.util.Calendar

class UnifiedDateView : CustomButtonView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context) : super(context) {
        setup(context)
    }

    /**
     * Both stay null until setDates is called; the range text needs both, so a single null date
     * shows the prompt.
     */
    private var checkin: Calendar? = null
    private var checkout: Calendar? = null

    private fun updateText() {
        try {
            // If checkout is null the inner let yields null, and the elvis falls back to the
            // prompt string just as when checkin is null.
            val text =
                checkin?.let { checkin ->
                    checkout?.let { checkout ->
                        val checkinString = getShortDateFormat().format(checkin.time)
                        val checkoutString = getShortDateFormat().format(checkout.time)
                        String.format("%s - %s", checkinString, checkoutString)
                    }
                } ?: context.getString(R.string.select_label_date)
            super.setText(text)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun setup(context: Context) {
        background = UiUtils.getDrawable(context, R.drawable.button_white)
        setTextColor(UiUtils.getColor(context, R.color.text_primary))
        // This bordered background replaces the white one set two lines above.
        setBackground(
            UiUtils.getDrawable(
                context,
                R.drawable.share_rounded_corner_with_border
            )
        )
        setTintedDrawableAt(
            R.drawable.ic_calendar_20, R.color.icon_primary, Placement.Left
        )
        updateText()
    }

    /**
     * Forwards the search's checkin and checkout as they are, nulls included.
     */
    fun setSearch(search: UnifiedSearch) = setDates(search.checkin, search.checkout)

    fun setDates(checkin: Calendar?, checkout: Calendar?) {
        this.checkin = checkin
        this.checkout = checkout
        updateText()
    }
}
