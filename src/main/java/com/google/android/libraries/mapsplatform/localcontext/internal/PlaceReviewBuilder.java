/*
 * Abstract chained builder for PlaceReview, with setters for author URL, profile photo URL and
 * text, and a public build.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Builder for a PlaceReview */
public abstract class PlaceReviewBuilder {

  public abstract PlaceReviewBuilder setAuthorUrl(String authorUrl);

  public abstract PlaceReviewBuilder setProfilePhotoUrl(String profilePhotoUrl);

  public abstract PlaceReviewBuilder setText(String text);

  public abstract PlaceReview build();
}
