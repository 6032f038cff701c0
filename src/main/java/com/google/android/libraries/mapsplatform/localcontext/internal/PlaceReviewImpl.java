/*
 * Immutable review value made of author URL, profile photo URL and text, with equality, hashing
 * and text form over all three in that order.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class PlaceReviewImpl extends PlaceReview {

  /**
   * PlaceReviewBuilderImpl passes only non-null strings here; equals and hashCode dereference all
   * three without checks.
   */
  PlaceReviewImpl(String authorUrl, String profilePhotoUrl, String text) {
    this.authorUrl = authorUrl;
    this.profilePhotoUrl = profilePhotoUrl;
    this.text = text;
  }

  private final String authorUrl;
  private final String profilePhotoUrl;
  private final String text;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Accepts any PlaceReview and compares through its getters, so a review from another
    // implementation with the same three strings is equal.
    if (obj instanceof PlaceReview) {
      PlaceReview review = (PlaceReview) obj;
      return authorUrl.equals(review.getAuthorUrl())
          && profilePhotoUrl.equals(review.getProfilePhotoUrl())
          && text.equals(review.getText());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For each field in declaration order, multiplies by 1000003 and then XORs in the field's
    // hash, so swapping two field values generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authorUrl.hashCode();
    h$ *= 1000003;
    h$ ^= profilePhotoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PlaceReview{authorUrl=");
    sb.append(authorUrl);

    sb.append(", profilePhotoUrl=");
    sb.append(profilePhotoUrl);

    sb.append(", text=");
    sb.append(text);

    sb.append("}");
    return sb.toString();
  }

  @Override
  public final String getAuthorUrl() {
    return authorUrl;
  }

  @Override
  public final String getProfilePhotoUrl() {
    return profilePhotoUrl;
  }

  @Override
  public final String getText() {
    return text;
  }
}
