/*
 * PinOptions implementation that writes its three optional fields to a Parcel, each preceded by a
 * null flag, and exposes a PinOptionsCreator as CREATOR.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable implementation of PinOptions. */
final class ParcelablePinOptions extends AbstractPinOptions {
  ParcelablePinOptions(Integer backgroundColor, Integer glyphColor, Double scale) {
    super(backgroundColor, glyphColor, scale);
  }

  public static final Parcelable.Creator<ParcelablePinOptions> CREATOR = new PinOptionsCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // A flag of 1 means null and no value follows, while 0 is followed by the value; background
    // null, glyph 5 and scale 1.5 write 1, then 0, 5, then 0, 1.5.
    if (getBackgroundColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getBackgroundColor());
    }
    if (getGlyphColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getGlyphColor());
    }
    if (getScale() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getScale());
    }
  }
}
