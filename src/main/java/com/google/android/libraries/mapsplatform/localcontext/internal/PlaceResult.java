/*
 * Holds one discovery search result as private fields with no setters or constructor. Its values
 * are therefore filled in from outside, and SearchResponseConverter reads them through the
 * getters. The list getters turn an absent array into an empty list, while the scalar getters
 * return null for absent values. The nested types model geometry, photos and reviews.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Models a place object returned from a discovery search query. */
final class PlaceResult {
  private Geometry geometry;
  private String iconBackgroundColor;
  private String iconMask;
  private String placeId;
  private String name;
  private Photo[] photos;
  private Integer priceLevel;
  private String primaryTypeName;
  private Double rating;
  private Review2[] reviews;
  private Integer userRatingsTotal;

  final Geometry getGeometry() {
    return geometry;
  }

  final String getIconBackgroundColor() {
    return iconBackgroundColor;
  }

  final String getIconMask() {
    return iconMask;
  }

  final String getPlaceId() {
    return placeId;
  }

  final String getName() {
    return name;
  }

  /**
   * Returns an empty list when photos is absent, so buildPhotoList can iterate without a null
   * check.
   */
  final ImmutableList<Photo> getPhotos() {
    return (this.photos != null) ? ImmutableList.copyOf(this.photos) : ImmutableList.of();
  }

  final Integer getPriceLevel() {
    return priceLevel;
  }

  final String getPrimaryTypeName() {
    return primaryTypeName;
  }

  final Double getRating() {
    return rating;
  }

  /**
   * Applies the same empty-list rule, which buildReviewList relies on.
   */
  final ImmutableList<Review2> getReviews() {
    return (this.reviews != null) ? ImmutableList.copyOf(this.reviews) : ImmutableList.of();
  }

  final Integer getUserRatingsTotal() {
    return userRatingsTotal;
  }

  /**
   * Only location is read here. viewport has no getter.
   */
  static class Geometry {
    private Coordinates2 location;
    private Viewport viewport;

    final Coordinates2 getLocation() {
      return location;
    }

    /**
     * lat and lng are boxed and may be null. SearchResponseConverter unboxes them into a LatLng,
     * so a missing coordinate throws a NullPointerException there and that result is skipped.
     */
    static class Coordinates2 {
      private Double lat;
      private Double lng;

      final Double getLat() {
        return lat;
      }

      final Double getLng() {
        return lng;
      }
    }

    static class Viewport {
      private Coordinates2 northeast;
      private Coordinates2 southwest;
    }
  }

  /**
   * Only photoReference and htmlAttributions are read. height and width have no getters.
   */
  static class Photo {
    private Integer height;
    private String[] htmlAttributions;
    private String photoReference;
    private Integer width;

    final String getPhotoReference() {
      return photoReference;
    }

    final ImmutableList<String> getHtmlAttributions() {
      return (this.htmlAttributions != null) ? ImmutableList.copyOf(this.htmlAttributions) : ImmutableList.of();
    }
  }

  /**
   * Only the three fields with getters are used. A review is dropped when any of them is empty.
   */
  static class Review2 {
    private String authorName;
    private String authorUrl;
    private String language;
    private String profilePhotoUrl;
    private Integer rating;
    private String relativeTimeDescription;
    private String text;
    private Integer time;

    public final String getAuthorUrl() {
      return authorUrl;
    }

    public final String getProfilePhotoUrl() {
      return profilePhotoUrl;
    }

    public final String getText() {
      return text;
    }
  }
}
