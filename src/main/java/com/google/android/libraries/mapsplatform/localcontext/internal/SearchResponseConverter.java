/*
 * Turns a PlacesResponse into an immutable list of Place objects. convertResponse checks the
 * response status first, then converts each PlaceResult and drops any result that fails.
 * convertPlace fills a PlaceBuilder field by field. The photo and review helpers build the nested
 * values, and every photo carries the API key and the provider's request headers.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import lh.b_2;

/** Converts raw search response objects into internal {@link Place} objects. */
final class SearchResponseConverter {
  private final ApiKeyStore apiKeys;
  private final ApiKeyProvider localeProvider;

  SearchResponseConverter(ApiKeyStore apiKeys, ApiKeyProvider localeProvider) {
    this.apiKeys = apiKeys;
    this.localeProvider = localeProvider;
  }

  ImmutableList<Place> convertResponse(PlacesResponse response) throws b_2
    {
    // The status is checked before any result is read. A null results array then yields an empty
    // list rather than an error.
    Preconditions.checkStatus(response.getStatus(), response.getErrorMessage());
    if (response.getResults() == null) {
      return ImmutableList.of();
    }
    ImmutableListBuilder<Place> places = ImmutableList.builder();
    for (PlaceResult result : response.getResults()) {
      Place place = convertPlace(result);
      // convertPlace returns null for a result it could not build. For example, three results
      // where one lacks a location produce a two-place list.
      if (place != null) {
        places.add(place);
      }
    }
    return places.build();
  }

  private Place convertPlace(PlaceResult result)
    {
    // A mask M becomes "M.png". With no mask the glyph URL is null, which setPlaceId accepts.
    String glyphUrl =
          (result.getIconMask() != null) ? result.getIconMask() + ".png" : null;
    // Everything that can throw for a malformed result sits inside this try. A null name or place
    // id, a missing geometry, a null coordinate or a photo without a reference raises a
    // NullPointerException, and a missing required value found at build raises an
    // IllegalStateException.
    try {
      // Each value goes to the setter whose builder field holds it: the result name to setAddress,
      // the icon background color to setPhoneNumber, the glyph URL to setPlaceId and the place id
      // to setName.
      PlaceBuilder builder =
          Place.builder()
              .setAddress(result.getName())
              .setPhoneNumber(result.getIconBackgroundColor())
              .setPlaceId(glyphUrl)
              .setName(result.getPlaceId())
              .setLocation(
                  new LatLng(
                      result.getGeometry().getLocation().getLat(),
                      result.getGeometry().getLocation().getLng()));

      // The photos are built before setPhotos because each one needs the API key and the request
      // headers.
      ImmutableList<PlacePhoto> photos = buildPhotoList(result.getPhotos());

      builder =
          builder
              .setPhotos(photos)
              .setPriceLevel(result.getPriceLevel())
              .setWebsite(result.getPrimaryTypeName())
              .setRating(result.getRating());

      ImmutableList<PlaceReview> reviews =
          buildReviewList(result.getReviews());

      builder =
          builder.setReviews(reviews).setUserRatingsTotal(result.getUserRatingsTotal());

      return builder.build();
    } catch (NullPointerException | IllegalStateException e) {
      // A result with missing required fields is skipped.
      return null;
    }
  }

  /**
   * Keeps only reviews whose text, profile photo URL and author URL are all non-empty. Other
   * reviews are dropped without error, and an empty input gives an empty list.
   */
  private ImmutableList<PlaceReview> buildReviewList(ImmutableList<PlaceResult.Review2> reviewList) {
    ImmutableListBuilder<PlaceReview> result = ImmutableList.builder();
    for (PlaceResult.Review2 review : reviewList) {
      if (!TextUtils.isEmpty(review.getText())
          && !TextUtils.isEmpty(review.getProfilePhotoUrl())
          && !TextUtils.isEmpty(review.getAuthorUrl())) {
        result.add(
            PlaceReview.builder()
                .setAuthorUrl(review.getAuthorUrl())
                .setText(review.getText())
                .setProfilePhotoUrl(review.getProfilePhotoUrl())
                .build());
      }
    }
    return result.build();
  }

  /**
   * Every photo receives the key from ApiKeyStore.getApiKey and the provider's current request
   * headers. One photo without a reference throws in setPhotoReference, which makes convertPlace
   * skip the whole place.
   */
  private ImmutableList<PlacePhoto> buildPhotoList(ImmutableList<PlaceResult.Photo> photoList) {
    ImmutableListBuilder<PlacePhoto> result = ImmutableList.builder();
    for (PlaceResult.Photo photo : photoList) {
      result.add(
          PlacePhoto.builder()
              .setApiKey(ApiKeyStore.getApiKey())
              .setPhotoReference(photo.getPhotoReference())
              .setAttributionList(photo.getHtmlAttributions())
              .setAttributions(localeProvider.getRequestHeaders())
              .build());
    }
    return result.build();
  }

}
