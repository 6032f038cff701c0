/*
 * Holds the four non-null values of a place photo and gives them value semantics. The constructor
 * rejects any null, and equals, hashCode and toString are all built from the same four fields.
 * PlacePhotoValue inherits the fields and the final getters. Equality reads the other object
 * through its getters, so it compares against any PlacePhoto.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Base value class for a place photo. */
abstract class AbstractPlacePhoto extends PlacePhoto {
  private final ImmutableList<String> htmlAttributions;
  private final String photoReference;
  private final String apiKey;
  private final ImmutableMap<String, String> requestHeaders;

  /**
   * Each value is checked before it is assigned, so a null fails at once with a
   * NullPointerException that names the field. The fourth parameter is stored as requestHeaders,
   * and its error message uses that name.
   */
  AbstractPlacePhoto(
      ImmutableList<String> htmlAttributions,
      String photoReference,
      String apiKey,
      ImmutableMap<String, String> attributions) {
    if (htmlAttributions == null) {
      throw new NullPointerException("Null htmlAttributions");
    }
    this.htmlAttributions = htmlAttributions;
    if (photoReference == null) {
      throw new NullPointerException("Null photoReference");
    }
    this.photoReference = photoReference;
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    }
    this.apiKey = apiKey;
    if (attributions == null) {
      throw new NullPointerException("Null requestHeaders");
    }
    this.requestHeaders = attributions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PlacePhoto, not just this class, and reads the other side through its getters.
    if (o instanceof PlacePhoto) {
      PlacePhoto that = (PlacePhoto) o;
      return htmlAttributions.equals(that.getAttributionList())
          && photoReference.equals(that.getPhotoReference())
          && apiKey.equals(that.getApiKey())
          && requestHeaders.equals(that.getAttributionMap());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the four field hashes in the order equals compares them, multiplying by 1000003
    // between steps. Photos that are equal by equals therefore produce the same h.
    int h = 1000003;
    h ^= htmlAttributions.hashCode();
    h *= 1000003;
    h ^= photoReference.hashCode();
    h *= 1000003;
    h ^= apiKey.hashCode();
    h *= 1000003;
    h ^= requestHeaders.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PlacePhoto{"
        + "htmlAttributions="
        + htmlAttributions
        + ", "
        + "photoReference="
        + photoReference
        + ", "
        + "apiKey="
        + apiKey
        + ", "
        + "requestHeaders="
        + requestHeaders
        + "}";
  }

  @Override
  public final ImmutableList<String> getAttributionList() {
    return htmlAttributions;
  }

  @Override
  final String getPhotoReference() {
    return photoReference;
  }

  @Override
  final String getApiKey() {
    return apiKey;
  }

  @Override
  final ImmutableMap<String, String> getAttributionMap() {
    return requestHeaders;
  }
}
