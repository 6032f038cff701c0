/*
 * Immutable Place produced by LocalContextPlaceBuilder, holding eleven values that are set once in
 * the constructor and read back through final getters. The fields carry discovery-search names
 * while the getters carry Place names: getPlaceId returns glyphUrl, getName returns id, getAddress
 * returns name, getPhoneNumber returns pinBackgroundColor and getWebsite returns primaryTypeName.
 * equals and hashCode cover all eleven fields in one order. Six of those fields are nullable and
 * five are not.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;

/** Represents a Place object returned from a Discovery Search query. */
final class AutoLocalContextPlace extends Place {
  private final String glyphUrl;
  private final String id;
  private final LatLng latLng;
  private final String name;
  private final ImmutableList<PlacePhoto> photos;
  private final String pinBackgroundColor;
  private final Integer priceLevel;
  private final String primaryTypeName;
  private final Double rating;
  private final ImmutableList<PlaceReview> reviews;
  private final Integer userRatingsTotal;


  /**
   * The constructor performs no checks. LocalContextPlaceBuilder.autoBuild guarantees that id,
   * latLng, name, photos and reviews are non-null before it calls this. equals and hashCode rely
   * on that, because they dereference those five fields without null guards.
   */
  AutoLocalContextPlace(
      String glyphUrl,
      String id,
      LatLng latLng,
      String name,
      ImmutableList<PlacePhoto> photos,
      String pinBackgroundColor,
      Integer priceLevel,
      String primaryTypeName,
      Double rating,
      ImmutableList<PlaceReview> reviews,
      Integer userRatingsTotal) {
    this.glyphUrl = glyphUrl;
    this.id = id;
    this.latLng = latLng;
    this.name = name;
    this.photos = photos;
    this.pinBackgroundColor = pinBackgroundColor;
    this.priceLevel = priceLevel;
    this.primaryTypeName = primaryTypeName;
    this.rating = rating;
    this.reviews = reviews;
    this.userRatingsTotal = userRatingsTotal;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Place and compares each field with the getter that returns it, for example
    // glyphUrl against getPlaceId and id against getName. The six nullable fields use a null-safe
    // comparison. The other five call equals directly.
    if (o instanceof Place) {
      Place that = (Place) o;
      return (this.glyphUrl == null ? that.getPlaceId() == null : this.glyphUrl.equals(that.getPlaceId()))
          && this.id.equals(that.getName())
          && this.latLng.equals(that.getLocation())
          && this.name.equals(that.getAddress())
          && this.photos.equals(that.getPhotos())
          && (this.pinBackgroundColor == null ? that.getPhoneNumber() == null : this.pinBackgroundColor.equals(that.getPhoneNumber()))
          && (this.priceLevel == null ? that.getPriceLevel() == null : this.priceLevel.equals(that.getPriceLevel()))
          && (this.primaryTypeName == null ? that.getWebsite() == null : this.primaryTypeName.equals(that.getWebsite()))
          && (this.rating == null ? that.getRating() == null : this.rating.equals(that.getRating()))
          && this.reviews.equals(that.getReviews())
          && (this.userRatingsTotal == null ? that.getUserRatingsTotal() == null : this.userRatingsTotal.equals(that.getUserRatingsTotal()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same field order as equals. A null nullable field contributes 0 before the next
    // multiply by 1000003, so places that are equal by equals hash alike.
    int h = 1000003;
    h ^= (this.glyphUrl == null) ? 0 : this.glyphUrl.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.latLng.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.photos.hashCode();
    h *= 1000003;
    h ^= (this.pinBackgroundColor == null) ? 0 : this.pinBackgroundColor.hashCode();
    h *= 1000003;
    h ^= (this.priceLevel == null) ? 0 : this.priceLevel.hashCode();
    h *= 1000003;
    h ^= (this.primaryTypeName == null) ? 0 : this.primaryTypeName.hashCode();
    h *= 1000003;
    h ^= (this.rating == null) ? 0 : this.rating.hashCode();
    h *= 1000003;
    h ^= this.reviews.hashCode();
    h *= 1000003;
    h ^= (this.userRatingsTotal == null) ? 0 : this.userRatingsTotal.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Labels the output LocalContextPlace and prints field names, not getter names.
    return "LocalContextPlace{"
        + "glyphUrl="
        + glyphUrl
        + ", "
        + "id="
        + id
        + ", "
        + "latLng="
        + latLng
        + ", "
        + "name="
        + name
        + ", "
        + "photos="
        + photos
        + ", "
        + "pinBackgroundColor="
        + pinBackgroundColor
        + ", "
        + "priceLevel="
        + priceLevel
        + ", "
        + "primaryTypeName="
        + primaryTypeName
        + ", "
        + "rating="
        + rating
        + ", "
        + "reviews="
        + reviews
        + ", "
        + "userRatingsTotal="
        + userRatingsTotal
        + "}";
  }

  /**
   * Returns glyphUrl, which SearchResponseConverter fills with the icon mask plus ".png", or null
   * when there is no mask.
   */
  @Override
  public final String getPlaceId() {
    return glyphUrl;
  }

  /**
   * Returns id, which SearchResponseConverter sets from the result's place id.
   */
  @Override
  public final String getName() {
    return id;
  }

  @Override
  public final LatLng getLocation() {
    return latLng;
  }

  /**
   * Returns name, which SearchResponseConverter sets from the result's name.
   */
  @Override
  public final String getAddress() {
    return name;
  }

  @Override
  public final ImmutableList<PlacePhoto> getPhotos() {
    return photos;
  }

  /**
   * Returns pinBackgroundColor, which SearchResponseConverter sets from the result's icon
   * background color.
   */
  @Override
  public final String getPhoneNumber() {
    return pinBackgroundColor;
  }

  @Override
  public final Integer getPriceLevel() {
    return priceLevel;
  }

  /**
   * Returns primaryTypeName, which SearchResponseConverter sets from the result's primary type
   * name.
   */
  @Override
  public final String getWebsite() {
    return primaryTypeName;
  }

  @Override
  public final Double getRating() {
    return rating;
  }

  @Override
  public final ImmutableList<PlaceReview> getReviews() {
    return reviews;
  }

  @Override
  public final Integer getUserRatingsTotal() {
    return userRatingsTotal;
  }
}
