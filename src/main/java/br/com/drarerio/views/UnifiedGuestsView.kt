/*
 * A button-styled view with a person icon that shows a search's guest total as a plural string.
 * Unlike the date view, setup sets no text, so the label stays empty until setSearch is called.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import br.com.drarerio.R
import hurb.com.domain.search.model.UnifiedSearch
import app.util.Placement
import app.util.UiUtils
import app.util.TextViewUtils.setTintedDrawableAt

class UnifiedGuestsView : CustomButtonView {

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

    private fun updateText(adults: Int?, children: Int?) {
        // Children count as 0 when null, while a null adults value gives 2 whatever children
        // holds; adults 2 and children 1 give 3.
        val people = adults?.plus(children ?: 0) ?: 2
        // The total both picks the plural form and fills the format argument.
        val text = resources.getQuantityString(R.plurals.hotel_people, people, people)
        super.setText(text)
    }

    fun setup(context: Context) {
        background = UiUtils.getDrawable(context, R.drawable.button_white)
        setTextColor(UiUtils.getColor(context, R.color.text_primary))
        setBackground(
            UiUtils.getDrawable(
                context,
                R.drawable.share_rounded_corner_with_border
            )
        )
        setTintedDrawableAt(
            R.drawable.ic_person_bubble_circle, R.color.icon_primary, Placement.Left
        )
    }

    fun setSearch(search: UnifiedSearch) = updateText(search.adults, search.children)
}
