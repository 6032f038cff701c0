package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The button the search bars are built from; UnifiedDateView and UnifiedGuestsView style it for
 * their own content.
 */
open class CustomButtonView : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    init {
        isAllCaps = false
    }
}
