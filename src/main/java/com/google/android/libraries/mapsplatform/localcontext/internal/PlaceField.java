package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * A subset of field parameters to use when requesting place results from the discovery
 * service.
 */
public enum PlaceField {
  /**
   * Each constant carries the backend field name sent in the comma-separated "fields" parameter.
   */
  PIN_BACKGROUND_COLOR("icon_background_color"),
  GLYPH_MASK("icon_mask"),
  ID("place_id"),
  /**
   * The slash selects a nested field, so only the location is requested, not the whole geometry.
   */
  LAT_LNG("geometry/location"),
  NAME("name"),
  PHOTOS("photos"),
  PRICE_LEVEL("price_level"),
  PRIMARY_TYPE_NAME("primary_type_name"),
  RATING("rating"),
  REVIEWS("reviews"),
  USER_RATINGS_TOTAL("user_ratings_total");

  private final String value;

  private PlaceField(String value) {
    this.value = value;
  }

  /** Returns the backend parameter value (e.g. "place_id"). */
  public final String getValue() {
    return value;
  }
}
