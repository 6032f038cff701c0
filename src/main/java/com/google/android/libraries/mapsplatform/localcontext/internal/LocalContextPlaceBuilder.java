/*
 * Collects Place values through chained setters and produces an AutoLocalContextPlace once every
 * required value is present. Each setter stores into the field that the matching getter later
 * returns, for example setPlaceId into glyphUrl and setAddress into name. autoBuild is the only
 * step that checks completeness, so it must come after all the setters. A builder that is missing
 * a value throws there instead of returning a partial place.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Builder for {@link Place} objects. */
final class LocalContextPlaceBuilder extends PlaceBuilder {
  private String glyphUrl;
  private String id;
  private LatLng latLng;
  private String name;
  private ImmutableList<PlacePhoto> photos;
  private String pinBackgroundColor;
  private Integer priceLevel;
  private String primaryTypeName;
  private Double rating;
  private ImmutableList<PlaceReview> reviews;
  private Integer userRatingsTotal;

  LocalContextPlaceBuilder() {}

  @Override
  public final PlaceBuilder setPlaceId(String glyphUrl) {
    this.glyphUrl = glyphUrl;
    return this;
  }

  /**
   * Rejects null immediately, so a result without a place id fails here with a
   * NullPointerException rather than in autoBuild. SearchResponseConverter catches both kinds of
   * failure.
   */
  @Override
  public final PlaceBuilder setName(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }

  @Override
  public final PlaceBuilder setAddress(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  public final PlaceBuilder setPhoneNumber(String pinBackgroundColor) {
    this.pinBackgroundColor = pinBackgroundColor;
    return this;
  }

  @Override
  public final PlaceBuilder setWebsite(String primaryTypeName) {
    this.primaryTypeName = primaryTypeName;
    return this;
  }

  @Override
  public final PlaceBuilder setLocation(LatLng latLng) {
    this.latLng = latLng;
    return this;
  }

  /**
   * Stores the list as an ImmutableList made by copyOf, which is the list type the place keeps.
   */
  @Override
  public final PlaceBuilder setPhotos(List<PlacePhoto> photos) {
    this.photos = ImmutableList.copyOf(photos);
    return this;
  }

  @Override
  public final PlaceBuilder setReviews(List<PlaceReview> reviews) {
    this.reviews = ImmutableList.copyOf(reviews);
    return this;
  }

  @Override
  public final PlaceBuilder setPriceLevel(Integer priceLevel) {
    this.priceLevel = priceLevel;
    return this;
  }

  @Override
  public final PlaceBuilder setUserRatingsTotal(Integer userRatingsTotal) {
    this.userRatingsTotal = userRatingsTotal;
    return this;
  }

  @Override
  public final PlaceBuilder setRating(Double rating) {
    this.rating = rating;
    return this;
  }

  /**
   * Appends a space and the name of each missing required field. For example, a missing id and
   * missing photos give "Missing required properties: id photos".
   */
  @Override
  final Place autoBuild() {
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (latLng == null) {
      missing += " latLng";
    }
    if (name == null) {
      missing += " name";
    }
    if (photos == null) {
      missing += " photos";
    }
    if (reviews == null) {
      missing += " reviews";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          (missing.length() != 0) ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    // The argument order must match the AutoLocalContextPlace constructor exactly. Several
    // neighbouring parameters share a type, so a swap would still compile but would mix up values.
    return new AutoLocalContextPlace(
      glyphUrl,
      id,
      latLng,
      name,
      photos,
      pinBackgroundColor,
      priceLevel,
      primaryTypeName,
      rating,
      reviews,
      userRatingsTotal);
  }
}
