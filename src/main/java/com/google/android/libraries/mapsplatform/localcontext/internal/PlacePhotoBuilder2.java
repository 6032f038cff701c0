package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

/** Builder for a {@link PlacePhoto}. */
public abstract class PlacePhotoBuilder2 {

  public abstract PlacePhotoBuilder2 setPhotoReference(String photoReference);

  public abstract PlacePhotoBuilder2 setApiKey(String apiKey);

  // Builder of the attribution map
  abstract zzhp<String, String> getAttributionMap();

  // Sets the list of attributions
  public abstract PlacePhotoBuilder2 setAttributionList(zzhi<String> attributions);

  abstract PlacePhoto autoBuild();

  /** Add photo attributions. */
  public final PlacePhotoBuilder2 setAttributions(zzhm<String, String> attributions) {
    // Merges the given entries into the attribution map being built; it does not replace the map.
    getAttributionMap().zza(attributions);
    return this;
  }

  /** Build the {@link PlacePhoto}. */
  public final PlacePhoto build() {
    // The checks run after autoBuild, so an empty reference or key fails here rather than in the
    // setters.
    PlacePhoto photo = autoBuild();
    zzgv.zzb(
        !TextUtils.isEmpty(photo.getPhotoReference()), "Photo reference must not be null or empty.");
    zzgv.zzb(!TextUtils.isEmpty(photo.getApiKey()), "Api Key must not be null or empty.");
    return photo;
  }
}
