package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

/** Represents a photo http request builder */
public final class PhotoRequestBuilder {

  private String apiKey;
  private String photoReference;
  private Integer maxWidth;
  private Integer maxHeight;
  /**
   * The map is final and only ever added to, so repeated addAttributions calls pile up.
   */
  private final zzhp<String, String> attributions = new zzhp<>();

  /** Add attributions to the Photo Request */
  public final PhotoRequestBuilder addAttributions(zzhm<String, String> attributions) {
    this.attributions.zza(attributions);
    return this;
  }

  /** Set the photo reference */
  public final PhotoRequestBuilder setPhotoReference(String photoReference) {
    this.photoReference = photoReference;
    return this;
  }

  /** Set the API Key */
  public final PhotoRequestBuilder setApiKey(String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

  /** Set the max height of the photo */
  public final PhotoRequestBuilder setMaxHeight(Integer maxHeight) {
    this.maxHeight = maxHeight;
    return this;
  }

  /** Set the max width of the photo */
  public final PhotoRequestBuilder setMaxWidth(Integer maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

  /** Build the Photo Request */
  public final PhotoRequest build() {
    // The reference and key must be non-empty, and at least one of the two bounds must be given; a
    // null bound is passed to param as null.
    zzgv.zzb(
        !TextUtils.isEmpty(photoReference), "Photo reference must not be null or empty.");
    zzgv.zzb(!TextUtils.isEmpty(apiKey), "Api Key must not be null or empty.");
    zzgv.zzb(
        maxWidth != null || maxHeight != null, "Either max width or max height must be specified.");

    String url =
        PlacesUrl.builder()
            .path("place/photo")
            .apiKey(apiKey)
            .param("photoreference", photoReference)
            .param("maxwidth", maxWidth)
            .param("maxheight", maxHeight)
            .build()
            .toString();

    // The headers come from the attributions gathered so far.
    return new PhotoRequest(url, attributions.zza());
  }
}
