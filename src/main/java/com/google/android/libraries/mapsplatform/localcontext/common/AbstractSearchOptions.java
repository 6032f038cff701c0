/*
 * Immutable set of place search parameters: optional restricting and biasing LatLngBounds,
 * optional directions options, a maximum place count and a required list of place type
 * preferences. The constructor enforces only the list's non-null rule, so equals, hashCode and
 * toString guard the three optional references with null checks but use the list directly.
 * Equality is field by field through the SearchOptions getters, so it holds across
 * implementations.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/** Options for place search. */
abstract class AbstractSearchOptions extends SearchOptions {

  AbstractSearchOptions(
      LatLngBounds locationRestriction,
      LatLngBounds locationBias,
      DirectionsOptions directionsOptions,
      int maxPlaceCount,
      List<PlaceTypePreference> placeTypePreferences) {
    // The two bounds, the directions options and the count are accepted unchecked, including null
    // and any int such as zero or a negative.
    this.locationRestriction = locationRestriction;
    this.locationBias = locationBias;
    this.directionsOptions = directionsOptions;
    this.maxPlaceCount = maxPlaceCount;
    if (placeTypePreferences == null) {
      throw new NullPointerException("Null placeTypePreferences");
    }
    // The list is stored by reference, not copied, so equality and hashing reflect its elements at
    // the moment equals or hashCode runs.
    this.placeTypePreferences = placeTypePreferences;
  }

  private final LatLngBounds locationRestriction;
  private final LatLngBounds locationBias;
  private final DirectionsOptions directionsOptions;
  private final int maxPlaceCount;
  private final List<PlaceTypePreference> placeTypePreferences;

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchOptions) {
      final SearchOptions that = (SearchOptions) o;
      return (this.locationRestriction == null ? that.getLocationRestriction() == null : this.locationRestriction.equals(that.getLocationRestriction()))
          && (this.locationBias == null ? that.getLocationBias() == null : this.locationBias.equals(that.getLocationBias()))
          && (this.directionsOptions == null ? that.getDirectionsOptions() == null : this.directionsOptions.equals(that.getDirectionsOptions()))
          && (this.maxPlaceCount == that.getMaxPlaceCount())
          && (this.placeTypePreferences.equals(that.getPlaceTypePreferences()));
    }
    return false;
  }

  @Override
  public DirectionsOptions getDirectionsOptions() {
    return directionsOptions;
  }

  @Override
  public LatLngBounds getLocationBias() {
    return locationBias;
  }

  @Override
  public LatLngBounds getLocationRestriction() {
    return locationRestriction;
  }

  @Override
  public int getMaxPlaceCount() {
    return maxPlaceCount;
  }

  @Override
  public List<PlaceTypePreference> getPlaceTypePreferences() {
    return placeTypePreferences;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null optional field contributes 0 after the multiply, matching the equals rule that two
    // nulls are equal.
    h$ ^= (locationRestriction == null) ? 0 : locationRestriction.hashCode();
    h$ *= 1000003;
    h$ ^= (locationBias == null) ? 0 : locationBias.hashCode();
    h$ *= 1000003;
    h$ ^= (directionsOptions == null) ? 0 : directionsOptions.hashCode();
    h$ *= 1000003;
    // maxPlaceCount is XOR-ed in directly as its own hash.
    h$ ^= this.maxPlaceCount;
    h$ *= 1000003;
    h$ ^= this.placeTypePreferences.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SearchOptions{"
        + "locationRestriction=" + locationRestriction + ", "
        + "locationBias=" + locationBias + ", "
        + "directionsOptions=" + directionsOptions + ", "
        + "maxPlaceCount=" + maxPlaceCount + ", "
        + "placeTypePreferences=" + placeTypePreferences
        + "}";
  }

}
