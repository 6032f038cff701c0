/*
 * Builder for IconOptions whose two colors are optional: unset colors stay null, and build never
 * fails, creating an IconOptionsImpl from the current values.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

final class IconOptionsBuilderImpl extends IconOptions.Builder {
  private Integer backgroundColor;
  private Integer glyphColor;

  @Override
  public final IconOptions build() {
    return new IconOptionsImpl(
        this.backgroundColor, this.glyphColor);
  }

  @Override
  public final IconOptions.Builder setBackgroundColor(Integer value) {
    // Null is accepted and clears a previously set color.
    this.backgroundColor = value;
    return this;
  }

  @Override
  public final IconOptions.Builder setGlyphColor(Integer value) {
    this.glyphColor = value;
    return this;
  }
}
