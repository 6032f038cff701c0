package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A drawable resource of this context, like [color] for colours. */
fun Context.drawable(@DrawableRes drawableResId: Int): Drawable? = ContextCompat.getDrawable(this, drawableResId)

/** The same from a fragment; null while it has no context. */
fun Fragment.drawable(@DrawableRes drawableResId: Int): Drawable? = context?.drawable(drawableResId)
