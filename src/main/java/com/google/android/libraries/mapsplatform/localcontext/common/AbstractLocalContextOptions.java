/*
 * Immutable LocalContextOptions value grouping search, place chooser, place sheet and map options.
 * Search options are optional, while the other three are required and checked in the constructor,
 * so equals, hashCode and toString can use them without null guards. All four fields feed both
 * equality and hashing, which keeps the two consistent.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

abstract class AbstractLocalContextOptions extends LocalContextOptions {
  private final SearchOptions searchOptions;
  private final PlaceChooserOptions placeChooserOptions;
  private final PlaceSheetOptions placeSheetOptions;
  private final MapOptions mapOptions;

  AbstractLocalContextOptions(
      SearchOptions searchOptions,
      PlaceChooserOptions placeChooserOptions,
      PlaceSheetOptions placeSheetOptions,
      MapOptions mapOptions) {
    // searchOptions is stored without a check and may be null.
    this.searchOptions = searchOptions;
    // The checks run in field order, so when several arguments are null the exception names the
    // first one, placeChooserOptions.
    if (placeChooserOptions == null) {
      throw new NullPointerException("Null placeChooserOptions");
    }
    this.placeChooserOptions = placeChooserOptions;
    if (placeSheetOptions == null) {
      throw new NullPointerException("Null placeSheetOptions");
    }
    this.placeSheetOptions = placeSheetOptions;
    if (mapOptions == null) {
      throw new NullPointerException("Null mapOptions");
    }
    this.mapOptions = mapOptions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LocalContextOptions and compares through its getters; searchOptions is compared
    // null-safely, the other three directly.
    if (o instanceof LocalContextOptions) {
      LocalContextOptions that = (LocalContextOptions) o;
      return (this.searchOptions == null
              ? that.getSearchOptions() == null
              : this.searchOptions.equals(that.getSearchOptions()))
          && this.placeChooserOptions.equals(that.getPlaceChooserOptions())
          && this.placeSheetOptions.equals(that.getPlaceSheetOptions())
          && this.mapOptions.equals(that.getMapOptions());
    }
    return false;
  }

  @Override
  public MapOptions getMapOptions() {
    return mapOptions;
  }

  @Override
  public PlaceChooserOptions getPlaceChooserOptions() {
    return placeChooserOptions;
  }

  @Override
  public PlaceSheetOptions getPlaceSheetOptions() {
    return placeSheetOptions;
  }

  @Override
  public SearchOptions getSearchOptions() {
    return searchOptions;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in and the running value multiplied by 1000003, except after the
    // last field; a null searchOptions contributes 0.
    int h = ((searchOptions == null ? 0 : searchOptions.hashCode()) ^ 1000003) * 1000003;
    h = (h ^ placeChooserOptions.hashCode()) * 1000003;
    h = (h ^ placeSheetOptions.hashCode()) * 1000003;
    return h ^ mapOptions.hashCode();
  }

  @Override
  public String toString() {
    return "LocalContextOptions{searchOptions=" + searchOptions
        + ", placeChooserOptions=" + placeChooserOptions
        + ", placeSheetOptions=" + placeSheetOptions
        + ", mapOptions=" + mapOptions + "}";
  }
}
