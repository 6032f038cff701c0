/*
 * Builds a PlacePhotoValue from three required values and a header map that is assembled lazily.
 * The setters reject null at once. getAttributionMap hands out a single ImmutableMapBuilder that
 * callers fill in place. autoBuild then freezes that map, checks the required fields and
 * constructs the photo.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Internal builder for a {@link PlacePhoto} object. */
final class PlacePhotoBuilder extends PlacePhotoBuilder2 {
  private ImmutableList<String> htmlAttributions;
  private String photoReference;
  private String apiKey;
  private ImmutableMap<String, String> requestHeaders;
  private ImmutableMapBuilder<String, String> requestHeadersBuilder;

  PlacePhotoBuilder() {}

  @Override
  public final PlacePhotoBuilder2 setAttributionList(ImmutableList<String> htmlAttributions) {
    if (htmlAttributions == null) {
      throw new NullPointerException("Null htmlAttributions");
    }
    this.htmlAttributions = htmlAttributions;
    return this;
  }

  @Override
  public final PlacePhotoBuilder2 setPhotoReference(String photoReference) {
    if (photoReference == null) {
      throw new NullPointerException("Null photoReference");
    }
    this.photoReference = photoReference;
    return this;
  }

  @Override
  public final PlacePhotoBuilder2 setApiKey(String apiKey) {
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    }
    this.apiKey = apiKey;
    return this;
  }

  /**
   * Creates the builder on the first call and returns the same one afterwards, so repeated calls
   * all add to one map.
   */
  @Override
  final ImmutableMapBuilder<String, String> getAttributionMap() {
    if (requestHeadersBuilder == null) {
      requestHeadersBuilder = new ImmutableMapBuilder<>();
    }
    return requestHeadersBuilder;
  }

  @Override
  final PlacePhoto autoBuild() {
    // When a map builder was created, its contents are used. When none was created, the photo
    // receives an empty map instead of null.
    if (requestHeadersBuilder != null) {
      requestHeaders = requestHeadersBuilder.build();
    } else if (requestHeaders == null) {
      requestHeaders = ImmutableMap.of();
    }
    // Lists each missing field with a leading space. For example, a missing apiKey alone gives
    // "Missing required properties: apiKey".
    String missing = "";
    if (htmlAttributions == null) {
      missing += " htmlAttributions";
    }
    if (photoReference == null) {
      missing += " photoReference";
    }
    if (apiKey == null) {
      missing += " apiKey";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          (missing.length() != 0) ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    return new PlacePhotoValue(htmlAttributions, photoReference, apiKey, requestHeaders);
  }
}
