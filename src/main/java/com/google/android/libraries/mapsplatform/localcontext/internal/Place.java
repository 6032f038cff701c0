package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

/** A candidate place from the Local Context service */
public abstract class Place {
  /** A unique identifier for the place. */
  public abstract String getPlaceId();

  /** The display name. */
  public abstract String getName();

  /** The exact location. */
  public abstract LatLng getLocation();

  /** The place's full address. */
  public abstract String getAddress();

  /** The phone number. */
  public abstract String getPhoneNumber();

  /** Price level. */
  public abstract Integer getPriceLevel();

  /** Average user rating. */
  public abstract Double getRating();

  /** Total number of ratings that the {@link #getRating()} is based on. */
  public abstract Integer getUserRatingsTotal();

  /** User reviews about this place. */
  public abstract zzhi<PlaceReview> getReviews();

  /** The place's website. */
  public abstract String getWebsite();

  /** Photos of this place. */
  public abstract zzhi<PlacePhoto> getPhotos();

  /** Create a new empty builder. */
  public static PlaceBuilder builder() {
    // Photos and reviews start out as empty lists rather than null, so getters return an empty
    // list when they are never set.
    return new LocalContextPlaceBuilder()
        .setPhotos(zzhi.<PlacePhoto>zzg())
        .setReviews(zzhi.<PlaceReview>zzg());
  }
}
