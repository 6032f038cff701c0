/*
 * Mutable builder for search options; autoBuild checks that the max place count and the place type
 * preference list were set, then creates a SearchOptionsValue. The bounds and directions options
 * are optional and may stay null.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/** Builder for {@link SearchOptions}. */
final class SearchOptionsBuilder extends SearchOptions.Builder {

  private LatLngBounds locationRestriction;
  private LatLngBounds locationBias;
  private DirectionsOptions directionsOptions;
  /**
   * Integer so that null means unset; a set value of 0 still counts as present.
   */
  private Integer maxPlaceCount;
  private List<PlaceTypePreference> placeTypePreferences;

  @Override
  public final SearchOptions.Builder setDirectionsOptions(DirectionsOptions directionsOptions) {
    this.directionsOptions = directionsOptions;
    return this;
  }

  @Override
  public final SearchOptions.Builder setLocationBias(LatLngBounds locationBias) {
    this.locationBias = locationBias;
    return this;
  }

  @Override
  public final SearchOptions.Builder setLocationRestriction(LatLngBounds locationRestriction) {
    this.locationRestriction = locationRestriction;
    return this;
  }

  @Override
  public final SearchOptions.Builder setMaxPlaceCount(int maxPlaceCount) {
    this.maxPlaceCount = maxPlaceCount;
    return this;
  }

  @Override
  public final SearchOptions.Builder setPlaceTypePreferences(
      List<PlaceTypePreference> placeTypePreferences) {
    // Unlike the other reference setters, this one rejects null at once, so a null list fails here
    // rather than in autoBuild.
    if (placeTypePreferences == null) {
      throw new NullPointerException("Null placeTypePreferences");
    }
    this.placeTypePreferences = placeTypePreferences;
    return this;
  }

  @Override
  final SearchOptions autoBuild() {
    // Example: setting only the preference list yields "Missing required properties:
    // maxPlaceCount"; setting neither lists both names, count first.
    String missing = "";
    if (maxPlaceCount == null) {
      missing += " maxPlaceCount";
    }
    if (placeTypePreferences == null) {
      missing += " placeTypePreferences";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          missing.length() != 0 ? "Missing required properties:".concat(missing)
              : new String("Missing required properties:"));
    }
    // The list is passed on by reference, so the built value shares it with whoever set it.
    return new SearchOptionsValue(
        this.locationRestriction,
        this.locationBias,
        this.directionsOptions,
        this.maxPlaceCount,
        this.placeTypePreferences);
  }
}
