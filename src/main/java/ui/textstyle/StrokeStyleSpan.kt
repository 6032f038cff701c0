/*
 * Applies a Compose DrawStyle to Android text by changing the TextPaint whenever the span is
 * drawn. Fill draws solid glyphs, while Stroke draws outlines using its width, miter, join, cap
 * and path effect. As an UpdateAppearance span it changes only how text looks, never its metrics.
 */
package ui.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

public class StrokeStyleSpan(
    private val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is left alone, and every other setting on the paint stays as the text already
     * had it.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.let {
            when (drawStyle) {
                Fill -> {
                    it.style = Paint.Style.FILL
                }
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.width
                    it.strokeMiter = drawStyle.miter
                    it.strokeJoin = drawStyle.join.toPaintJoin()
                    it.strokeCap = drawStyle.cap.toStrokeCap()
                    // A null path effect clears any path effect the paint carried before.
                    it.pathEffect = drawStyle.pathEffect?.let { pathEffect -> pathEffect.asAndroidPathEffect() }
                }
            }
        }
    }

    /**
     * Any cap other than the three known ones falls back to BUTT.
     */
    private fun StrokeCap.toStrokeCap(): Paint.Cap = when {
        this == StrokeCap.Butt -> Paint.Cap.BUTT
        this == StrokeCap.Round -> Paint.Cap.ROUND
        this == StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any join other than the three known ones falls back to MITER.
     */
    private fun StrokeJoin.toPaintJoin(): Paint.Join = when {
        this == StrokeJoin.Miter -> Paint.Join.MITER
        this == StrokeJoin.Round -> Paint.Join.ROUND
        this == StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }
}
