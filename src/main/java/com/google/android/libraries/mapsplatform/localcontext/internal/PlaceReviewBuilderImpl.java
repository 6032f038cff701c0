/*
 * Builds PlaceReviewImpl values. Null arguments are rejected as soon as a setter is called, and
 * build is refused until all three strings are set.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class PlaceReviewBuilderImpl extends PlaceReviewBuilder {
  private String authorUrl;
  private String profilePhotoUrl;
  private String text;

  PlaceReviewBuilderImpl() {}

  @Override
  public final PlaceReviewBuilder setAuthorUrl(String authorUrl) {
    // Null means unset to build, so the setters never store it; empty strings are accepted.
    if (authorUrl == null) {
      throw new NullPointerException("Null authorUrl");
    }
    this.authorUrl = authorUrl;
    return this;
  }

  @Override
  public final PlaceReviewBuilder setProfilePhotoUrl(String profilePhotoUrl) {
    if (profilePhotoUrl == null) {
      throw new NullPointerException("Null profilePhotoUrl");
    }
    this.profilePhotoUrl = profilePhotoUrl;
    return this;
  }

  @Override
  public final PlaceReviewBuilder setText(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  @Override
  public final PlaceReview build() {
    String missing = "";
    if (authorUrl == null) {
      missing += " authorUrl";
    }
    if (profilePhotoUrl == null) {
      missing += " profilePhotoUrl";
    }
    if (text == null) {
      missing += " text";
    }
    // Names every missing field at once; with only text set, the message is "Missing required
    // properties: authorUrl profilePhotoUrl".
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new PlaceReviewImpl(authorUrl, profilePhotoUrl, text);
  }
}
