/*
 * Composites a pin icon from a loaded glyph bitmap. A blank pin drawable is scaled by the pin
 * options and tinted with the configured background color, or with the parsed fallback color. The
 * glyph is then tinted and fitted into an inset square at the top of the pin. Equality, hashCode
 * and the disk cache key all derive from the options, state and fallback color, so identical
 * styling maps to the same cached result.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import androidx.core.content.res.ResourcesCompat;

import bitmappool.BitmapRecycler;

import bitmaptransform.BitmapTransform;

import cachekeys.CacheKey;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.common.PinOptions;

import hashutil.HashUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;

final class PinGlyphTransformation extends BitmapTransform {

	/**
	 * Fixed prefix written into the disk cache key ahead of the style string.
	 */
	private static final byte[] GLYPH_KEY_BYTES = "MarkerHelper.GlyphToIconTransformation".getBytes(Charset.forName(
			"UTF-8"));
	private final Context context;
	private final PinOptions options;
	private final PinState state;
	private final int fallbackColor;

	PinGlyphTransformation(Context context, PinOptions options, PinState state, String baseColor) {
		this.context = context;
		this.options = options;
		this.state = state;
		int fallbackColor;
		try {
			// An unparseable color string falls through to the fallback resource color.
			fallbackColor = Color.parseColor(baseColor);
		} catch (IllegalArgumentException exception) {
			// Default to a generic background color if an invalid color is received.
			fallbackColor = context.getResources().getColor(R.color.map_pin_background_fallback);
		}
		this.fallbackColor = fallbackColor;
	}

	private String cacheKeyString() {
		// Concatenates the options' string form, the state name and the fallback as a signed int;
		// for example, SELECTED with fallback 0xFFFF0000 ends in "SELECTED-65536".
		return "1" + options + state + fallbackColor;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof PinGlyphTransformation) {
			PinGlyphTransformation other = (PinGlyphTransformation) o;
			// Compares the same three fields that hashCode and the cache key use, so equal
			// transformations share a cache entry.
			return EqualityUtil.equal(this.options, other.options) && EqualityUtil.equal(this.state, other.state) && this
					.fallbackColor == other.fallbackColor;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Fixed seed combined with the hash of the cache key.
		return HashUtil.combine(-1539736797, cacheKeyString().hashCode());
	}

	@Override
	protected Bitmap transform(BitmapRecycler pool, Bitmap glyph, int outWidth, int outHeight) {
		Bitmap baseBitmap;
		if (state == PinState.SELECTED) {
			baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.blank_pin_selected);
		} else {
			baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.blank_pin);
		}

		// Scale multiplies the drawable's pixel size; for example, a 40x60 blank pin at scale 1.5
		// yields a 60x90 bitmap.
		int pinHeight = (int) (baseBitmap.getHeight() * options.getScale());
		int pinWidth = (int) (baseBitmap.getWidth() * options.getScale());
		Bitmap base = pool.obtain(pinWidth, pinHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(base);
		Paint basePaint = new Paint();
		// SRC_IN keeps the pin's alpha shape and replaces its colors; a configured background
		// color takes precedence over the fallback.
		basePaint.setColorFilter(new PorterDuffColorFilter(options.getBackgroundColor() == null ? fallbackColor
				: options.getBackgroundColor(), PorterDuff.Mode.SRC_IN));
		Matrix baseMatrix = new Matrix();
		baseMatrix.setRectToRect(new RectF(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight()),
				new RectF(0, 0, base.getWidth(), base.getHeight()), Matrix.ScaleToFit.CENTER);
		canvas.drawBitmap(baseBitmap, baseMatrix, basePaint);
		// The decoded drawable is needed only for this draw, so it is returned to the pool.
		pool.release(baseBitmap);
		Paint glyphPaint = new Paint();
		glyphPaint.setColorFilter(new PorterDuffColorFilter(options.getGlyphColor(), PorterDuff.Mode.SRC_IN));
		Matrix glyphMatrix = new Matrix();
		// The glyph is fitted into a square inset from the pin's width on every side.
		float padding = base.getWidth() * (state == PinState.SELECTED
				? ResourcesCompat.getFloat(context.getResources(), R.dimen.map_pin_glyph_padding_percent_selected)
				: ResourcesCompat.getFloat(context.getResources(), R.dimen.map_pin_glyph_padding_percent));
		// The destination square uses the pin width on both axes. For example, a width of 60 with
		// a padding fraction of 0.2 gives a padding of 12 and a 36x36 square starting at (12,12).
		// CENTER preserves the glyph's aspect ratio.
		glyphMatrix.setRectToRect(new RectF(0, 0, glyph.getWidth(), glyph.getHeight()),
				new RectF(padding, padding, base.getWidth() - padding, base.getWidth() - padding),
				Matrix.ScaleToFit.CENTER);
		canvas.drawBitmap(glyph, glyphMatrix, glyphPaint);
		return base;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Writes the prefix first, then the same string that hashCode hashes.
		messageDigest.update(GLYPH_KEY_BYTES);
		messageDigest.update(cacheKeyString().getBytes(CacheKey.CHARSET));
	}
}
