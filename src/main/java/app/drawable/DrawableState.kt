/*
 * Bundles a style, a selection flag and a source as one DrawableBase variant.
 */
package app.drawable

import android.graphics.drawable.Drawable
import app.source.DrawableSource

class DrawableState(
    val style: Drawable,
    val selected: Boolean,
    val drawable: DrawableSource
) : DrawableBase() {

    /**
     * Two states match only when they hold the very same DrawableSource instance; the style is
     * compared with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableState &&
            style == other.style &&
            selected == other.selected &&
            drawable === other.drawable
    }

    override fun hashCode(): Int {
        return (style.hashCode() * 31 + selected.hashCode()) * 31 + drawable.hashCode()
    }
}
