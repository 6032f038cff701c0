/*
 * Abstract builder contract in which each setter returns the builder for chaining, and build
 * produces the result.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class PinStyleBuilder {

	public abstract PinStyleBuilder setBackgroundColor(int backgroundColor);

	public abstract PinStyleBuilder setGlyphColor(int glyphColor);

	public abstract PinStyleBuilder setScaleResource(int glyphPadding);

	public abstract BottomPaddingZoomAdjuster build();
}
