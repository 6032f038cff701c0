/*
 * Parcelable form of an icon's optional background and glyph colors, written to a Parcel as
 * flag-prefixed ints and recreated through IconColorsCreator.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

final class IconColors extends AbstractIconColors {

  IconColors(
      Integer backgroundColor,
      Integer glyphColor) {
    super(backgroundColor, glyphColor);
  }

  @Override
  public final void writeToParcel(
      final Parcel dest,
      final int flags) {
    // Each color is preceded by a flag: 1 if absent, 0 if present.
    if (getBackgroundColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getBackgroundColor());
    }
    // Example: a null background and glyph 5 write 1, 0, 5 in sequence, and a reader has to take
    // them back in that order.
    if (getGlyphColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getGlyphColor());
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<IconColors> CREATOR = new IconColorsCreator();

}
