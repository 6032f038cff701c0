package app.util

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts the drawable before the text (left in left-to-right layouts) at its own size. */
fun TextView.setCompoundDrawables(start: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
