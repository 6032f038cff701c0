/*
 * Immutable IconOptions value holding two optional color Integers, either of which may be null,
 * with equality and hashing built from both.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

abstract class AbstractIconOptions extends IconOptions {
  private final Integer backgroundColor;
  private final Integer glyphColor;

  AbstractIconOptions(Integer backgroundColor, Integer glyphColor) {
    this.backgroundColor = backgroundColor;
    this.glyphColor = glyphColor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IconOptions) {
      IconOptions that = (IconOptions) o;
      // Each color is compared null-safely: two nulls match, and a null never equals a set value.
      return (this.backgroundColor == null
              ? that.getBackgroundColor() == null
              : this.backgroundColor.equals(that.getBackgroundColor()))
          && (this.glyphColor == null
              ? that.getGlyphColor() == null
              : this.glyphColor.equals(that.getGlyphColor()));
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
  public int hashCode() {
    // A null color counts as 0, so with both colors null the result is (0 ^ 1000003) * 1000003,
    // which wraps in int arithmetic to -721379959.
    int h = ((backgroundColor == null ? 0 : backgroundColor.hashCode()) ^ 1000003) * 1000003;
    return h ^ (glyphColor == null ? 0 : glyphColor.hashCode());
  }

  @Override
  public String toString() {
    return "IconOptions{backgroundColor=" + backgroundColor + ", glyphColor=" + glyphColor + "}";
  }
}
