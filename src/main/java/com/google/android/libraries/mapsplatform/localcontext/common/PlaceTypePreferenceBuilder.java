/*
 * Mutable builder for a place type preference: build requires a place type, leaves the weight
 * optional, and creates a PlaceTypePreferenceValue.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Builder for {@link PlaceTypePreference}. */
final class PlaceTypePreferenceBuilder extends PlaceTypePreference.Builder {

  private String placeType;
  private Integer weight;

  @Override
  public final PlaceTypePreference build() {
    // With no place type set, the exception reads "Missing required properties: placeType".
    String missing = "";
    if (placeType == null) {
      missing += " placeType";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          missing.length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:"));
    }
    return new PlaceTypePreferenceValue(this.placeType, weight);
  }

  @Override
  public final PlaceTypePreference.Builder setPlaceType(String placeType) {
    if (placeType == null) {
      throw new NullPointerException("Null placeType");
    }
    this.placeType = placeType;
    return this;
  }

  @Override
  public final PlaceTypePreference.Builder setWeight(Integer weight) {
    // Null is accepted here and clears any weight set earlier.
    this.weight = weight;
    return this;
  }
}
