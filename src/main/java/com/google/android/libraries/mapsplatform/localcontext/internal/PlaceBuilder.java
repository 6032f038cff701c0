package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Builder for a Place */
public abstract class PlaceBuilder {

  public abstract PlaceBuilder setPlaceId(String id);

  public abstract PlaceBuilder setName(String name);

  public abstract PlaceBuilder setLocation(LatLng location);

  public abstract PlaceBuilder setAddress(String address);

  public abstract PlaceBuilder setPhoneNumber(String phoneNumber);

  public abstract PlaceBuilder setPriceLevel(Integer priceLevel);

  public abstract PlaceBuilder setRating(Double rating);

  public abstract PlaceBuilder setUserRatingsTotal(Integer userRatingsTotal);

  public abstract PlaceBuilder setReviews(List<PlaceReview> reviews);

  public abstract PlaceBuilder setWebsite(String website);

  public abstract PlaceBuilder setPhotos(List<PlacePhoto> photos);

  abstract Place autoBuild();

  /**
   * Build the Place object
   *
   * <p>This also has built in logic to resolve invalid state.
   */
  public final Place build() {
    // The first build is used only to check the rating fields. When either one is null, the fields
    // are cleared and the Place is built again.
    Place computed = autoBuild();
    if (computed.getRating() == null || computed.getUserRatingsTotal() == null) {
      // Rating, rating count and reviews are only kept when both rating values are present
      setRating(null);
      setUserRatingsTotal(null);
      // Reviews are dropped together with the rating, so a Place never has reviews without both
      // rating values.
      setReviews(zzhi.<PlaceReview>zzg());
    }

    return autoBuild();
  }
}
