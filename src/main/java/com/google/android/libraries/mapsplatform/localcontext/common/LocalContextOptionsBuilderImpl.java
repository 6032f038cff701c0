/*
 * Builder for LocalContextOptions that collects four option groups and checks the three required
 * ones at build time. The setters for required groups reject null, so a required field is null
 * only if its setter was never called; searchOptions accepts null and may stay unset.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

final class LocalContextOptionsBuilderImpl extends LocalContextOptions.Builder {
  private SearchOptions searchOptions;
  private PlaceChooserOptions placeChooserOptions;
  private PlaceSheetOptions placeSheetOptions;
  private MapOptions mapOptions;

  @Override
  public final LocalContextOptions build() {
    // The name of every missing field is appended before failing, so one exception reports all of
    // them; with only mapOptions set the message is "Missing required properties:
    // placeChooserOptions placeSheetOptions".
    String missing = "";
    if (this.placeChooserOptions == null) {
      missing += " placeChooserOptions";
    }
    if (this.placeSheetOptions == null) {
      missing += " placeSheetOptions";
    }
    if (this.mapOptions == null) {
      missing += " mapOptions";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new LocalContextOptionsImpl(
        this.searchOptions,
        this.placeChooserOptions,
        this.placeSheetOptions,
        this.mapOptions);
  }

  @Override
  public final LocalContextOptions.Builder setMapOptions(MapOptions value) {
    if (value == null) {
      throw new NullPointerException("Null mapOptions");
    }
    this.mapOptions = value;
    return this;
  }

  @Override
  public final LocalContextOptions.Builder setPlaceChooserOptions(PlaceChooserOptions value) {
    if (value == null) {
      throw new NullPointerException("Null placeChooserOptions");
    }
    this.placeChooserOptions = value;
    return this;
  }

  @Override
  public final LocalContextOptions.Builder setPlaceSheetOptions(PlaceSheetOptions value) {
    if (value == null) {
      throw new NullPointerException("Null placeSheetOptions");
    }
    this.placeSheetOptions = value;
    return this;
  }

  @Override
  public final LocalContextOptions.Builder setSearchOptions(SearchOptions value) {
    // Null is allowed here and replaces any earlier search options.
    this.searchOptions = value;
    return this;
  }
}
