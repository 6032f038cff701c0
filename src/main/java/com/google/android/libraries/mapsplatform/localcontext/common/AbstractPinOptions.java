/*
 * Immutable PinOptions value with optional background color, glyph color and scale, any of which
 * may be null. Equality and hashing treat all three null-safely against any PinOptions, and
 * toBuilder returns a PinOptionsBuilderImpl seeded from these values so that a modified copy can
 * be built.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Do not instantiate directly. use PinOptions.Builder. */
abstract class AbstractPinOptions extends PinOptions {
  private final Integer backgroundColor;
  private final Integer glyphColor;
  private final Double scale;

  AbstractPinOptions(Integer backgroundColor, Integer glyphColor, Double scale) {
    this.backgroundColor = backgroundColor;
    this.glyphColor = glyphColor;
    this.scale = scale;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PinOptions) {
      PinOptions that = (PinOptions) o;
      // For each field two nulls count as equal, and a null never equals a set value.
      return (this.backgroundColor == null
              ? that.getBackgroundColor() == null
              : this.backgroundColor.equals(that.getBackgroundColor()))
          && (this.glyphColor == null
              ? that.getGlyphColor() == null
              : this.glyphColor.equals(that.getGlyphColor()))
          && (this.scale == null ? that.getScale() == null : this.scale.equals(that.getScale()));
    }
    return false;
  }

  @Override
  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public Integer getGlyphColor() {
    return glyphColor;
  }

  @Override
  public Double getScale() {
    return scale;
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0, and the running value is multiplied by 1000003 after every field
    // except scale.
    int h = ((backgroundColor == null ? 0 : backgroundColor.hashCode()) ^ 1000003) * 1000003;
    h = (h ^ (glyphColor == null ? 0 : glyphColor.hashCode())) * 1000003;
    return h ^ (scale == null ? 0 : scale.hashCode());
  }

  @Override
  public Builder toBuilder() {
    return new PinOptionsBuilderImpl(this);
  }

  @Override
  public String toString() {
    return "PinOptions{backgroundColor=" + backgroundColor
        + ", glyphColor=" + glyphColor
        + ", scale=" + scale + "}";
  }
}
