/*
 * Builder for PinOptions whose three fields are optional and may be null; build always returns a
 * ParcelablePinOptions and never throws. The copying constructor is how
 * AbstractPinOptions.toBuilder produces an editable copy.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** PinOptionsBuilderImpl is an implementation for PinOptions.Builder. */
final class PinOptionsBuilderImpl extends PinOptions.Builder {
  private Integer backgroundColor;
  private Integer glyphColor;
  private Double scale;

  PinOptionsBuilderImpl() {}

  PinOptionsBuilderImpl(PinOptions source) {
    // Fields are copied from the source's getters, so later setter calls change only this builder,
    // not the source.
    this.backgroundColor = source.getBackgroundColor();
    this.glyphColor = source.getGlyphColor();
    this.scale = source.getScale();
  }

  @Override
  public final PinOptions.Builder setBackgroundColor(Integer value) {
    this.backgroundColor = value;
    return this;
  }

  @Override
  public final PinOptions.Builder setGlyphColor(Integer value) {
    this.glyphColor = value;
    return this;
  }

  @Override
  public final PinOptions.Builder setScale(Double value) {
    this.scale = value;
    return this;
  }

  @Override
  final PinOptions build() {
    return new ParcelablePinOptions(
        this.backgroundColor, this.glyphColor, this.scale);
  }
}
