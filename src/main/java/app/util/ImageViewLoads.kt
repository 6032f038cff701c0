package app.util

import android.widget.ImageView
import app.util.ImageLoader.loadResized
import app.util.ImageLoader.loadWithNullablePlaceholder

/**
 * Card images: the request is sized limiteWidth x screenWidth (the cards pass 600, 400) with the
 * default room placeholder.
 */
fun ImageView.loadWithDefaults(url: String?, limiteWidth: Int, screenWidth: Int) =
    loadResized(url, width = limiteWidth, height = screenWidth)

fun ImageView.loadDefault(url: String?) = loadWithNullablePlaceholder(url)

/**
 * Shows a drawable resource; 0 (no matching drawable) leaves the view empty.
 */
fun ImageView.loadIcon(resId: Int) = setImageResource(resId)
