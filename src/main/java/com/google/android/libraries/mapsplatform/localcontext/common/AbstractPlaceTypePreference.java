/*
 * Immutable pairing of a required place type string with an optional Integer weight. A null weight
 * is a legal value, so equals treats two null weights as equal and hashCode folds a null weight in
 * as 0.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

/** Preference for place type. */
abstract class AbstractPlaceTypePreference extends PlaceTypePreference {

  /**
   * Only placeType is checked for null; weight is stored as given.
   */
  AbstractPlaceTypePreference(String placeType, Integer weight) {
    if (placeType == null) {
      throw new NullPointerException("Null placeType");
    }
    this.placeType = placeType;
    this.weight = weight;
  }

  private final String placeType;
  private final Integer weight;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceTypePreference) {
      final PlaceTypePreference that = (PlaceTypePreference) o;
      // Weights are compared with equals rather than ==, since == on Integer compares references,
      // not values.
      return (this.placeType.equals(that.getPlaceType()))
          && (this.weight == null ? that.getWeight() == null : this.weight.equals(that.getWeight()));
    }
    return false;
  }

  @Override
  public String getPlaceType() {
    return placeType;
  }

  @Override
  public Integer getWeight() {
    return weight;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= placeType.hashCode();
    h$ *= 1000003;
    h$ ^= (weight == null) ? 0 : weight.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PlaceTypePreference{"
        + "placeType=" + placeType + ", "
        + "weight=" + weight
        + "}";
  }

}
