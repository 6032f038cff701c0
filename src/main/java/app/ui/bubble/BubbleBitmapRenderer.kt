package app.ui.bubble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import br.com.drarerio.databinding.AmuTextBubbleBinding

/**
 * Captures the text bubble layout as a Bitmap. The bubble is never added to the view
 * hierarchy: the XML is inflated offscreen, measured, laid out and drawn to a Bitmap.
 *
 * The orientation is 0=0°, 1=90°, 2=180°, 3=270° clockwise and rotates the bubble
 * bitmap and its anchor.
 */
class BubbleBitmapRenderer(
    context: Context,
) {
    val binding: AmuTextBubbleBinding =
        AmuTextBubbleBinding.inflate(LayoutInflater.from(context))

    private var orientation: Int = 0

    private fun toBitmap(): Bitmap {
        val unspec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        // UNSPECIFIED on both axes lets the bubble take its natural size, so long text widens the
        // bitmap instead of being clipped.
        binding.root.measure(unspec, unspec)
        val w = binding.root.measuredWidth
        val h = binding.root.measuredHeight
        // An offscreen view is never laid out by a parent, so draw() would paint nothing at zero
        // size without this call.
        binding.root.layout(0, 0, w, h)

        // Bitmap dims swap for 90°/270° (rendered view becomes tall/narrow).
        val outW = if (orientation == 1 || orientation == 3) h else w
        val outH = if (orientation == 1 || orientation == 3) w else h
        val bitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        when (orientation) {
            0 -> Unit
            // Translating first keeps the rotated content inside the bitmap; a point (x, y) ends
            // at (outW - y, x).
            1 -> { canvas.translate(outW.toFloat(), 0f); canvas.rotate(90f) }
            // Rotating about the centre keeps the content in place, with no translate needed.
            2 -> canvas.rotate(180f, (outW / 2).toFloat(), (outH / 2).toFloat())
            else -> { canvas.translate(0f, outH.toFloat()); canvas.rotate(270f) }
        }
        binding.root.draw(canvas)
        return bitmap
    }

    /**
     * Maps an anchor fraction given for the upright layout to the anchor in the rotated
     * bitmap space; [otherValue] is the fraction on the other axis.
     */
    private fun orientFraction(value: Float, otherValue: Float): Float = when (orientation) {
        0 -> value
        // For 90°, the upright bottom-centre anchor (0.5, 1.0) becomes x = 1 - 1.0 = 0 and y =
        // 0.5.
        1 -> 1f - otherValue
        2 -> 1f - value
        3 -> otherValue
        else -> throw IllegalStateException()
    }

    /**
     * Text and colour must be set before toBitmap() so the measurement reflects the new content.
     */
    fun renderMarker(text: CharSequence, color: Int): Bitmap {
        binding.tvPositionMarker.text = text
        binding.tvPositionMarker.setTextColor(color)
        return toBitmap()
    }

    /**
     * The upright anchor is bottom-centre, mapped to the current orientation.
     */
    fun getAnchorX(): Float = orientFraction(0.5f, 1.0f)
    fun getAnchorY(): Float = orientFraction(1.0f, 0.5f)
}
