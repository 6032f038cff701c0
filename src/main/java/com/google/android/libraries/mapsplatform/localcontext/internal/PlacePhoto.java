package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.os.Parcelable;

/** Represents a photo used in Local Context and implements Parcelable interface */
public abstract class PlacePhoto implements Parcelable {

  abstract String getPhotoReference();

  abstract String getApiKey();

  abstract zzhm<String, String> getAttributionMap();

  /** Get required attributions for this photo. */
  public abstract zzhi<String> getAttributionList();

  /** Create a photo request builder for this photo. */
  public final PhotoRequestBuilder toBuilder() {
    // The copy carries over the key, the reference and the attributions, but not the size, so
    // setMaxWidth or setMaxHeight must be called before build().
    return new PhotoRequestBuilder()
        .setApiKey(getApiKey())
        .setPhotoReference(getPhotoReference())
        .addAttributions(getAttributionMap());
  }

  /** Create a builder with empty values. */
  public static PlacePhotoBuilder2 builder() {
    return new PlacePhotoBuilder();
  }
}
