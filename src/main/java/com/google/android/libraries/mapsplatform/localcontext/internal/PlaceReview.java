package com.google.android.libraries.mapsplatform.localcontext.internal;

/** A user review about a place from the Local Context service */
public abstract class PlaceReview {

  /** URL to the author's profile. */
  public abstract String getAuthorUrl();

  /** URL to user's profile photo. */
  public abstract String getProfilePhotoUrl();

  /** User's review. */
  public abstract String getText();

  /** Create a new empty builder. */
  public static PlaceReviewBuilder builder() {
    // Every call returns a new builder with all properties unset.
    return new PlaceReviewBuilderImpl();
  }
}
