/*
 * Crops a bitmap to a circle whose diameter is its shorter side, centering the source on a square
 * output; desiredSize is not used.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.graphics.createBitmap
import app.graphics.safeConfig
import app.size.Size
import kotlin.math.min

class CircleBitmapTransformation : BitmapTransformation {
	private val className = CircleBitmapTransformation::class.java.name
	override fun key(): String = className
	override suspend fun transform(bitmap: Bitmap, desiredSize: Size): Bitmap {
		val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
		val minDimension = min(bitmap.width, bitmap.height)
		val halfDimension = minDimension / 2f
		// For a 200x100 source the output is 100x100 and the source is drawn at (-50, 0), so its
		// center lands on the circle's center.
		val output = createBitmap(minDimension, minDimension, bitmap.safeConfig)
		val canvas = Canvas(output)
		canvas.drawCircle(halfDimension, halfDimension, halfDimension, paint)
		// SRC_IN keeps source pixels only where the circle was painted.
		paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
		canvas.drawBitmap(bitmap, halfDimension - bitmap.width / 2f, halfDimension - bitmap.height / 2f, paint)
		return output
	}
	
	/**
	 * Every instance compares equal and shares one key, so caches treat them as one
	 * transformation.
	 */
	override fun equals(other: Any?): Boolean = other is CircleBitmapTransformation
	override fun hashCode(): Int = CircleBitmapTransformation::class.java.hashCode()
}
