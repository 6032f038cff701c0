/*
 * Holds one review row. The constructor looks up the profile photo ImageView and the review
 * TextView once, and bind fills them from a PlaceReview. bind loads the profile photo URL through
 * Glide with a ResourceLoadListener tagged MISC_PHOTO and the controller. It then sets the review
 * text and makes the photo clickable through PlaceReviewClickListener.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.NetworkRequestType;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceReview;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.ResourceLoadListener;

/** ViewHolder for {@link PlaceReview}. */
final class PlaceReviewViewHolder extends RecyclerView.ViewHolder {

  private final ImageView profilePhotoView;
  private final TextView reviewTextView;

  PlaceReviewViewHolder(View itemView) {
    super(itemView);
    profilePhotoView = itemView.findViewById(R.id.profile_photo);
    reviewTextView = itemView.findViewById(R.id.review_text);
  }

  void bind(PlaceReview review, LocalContextController2 controller) {
    Glide.t(profilePhotoView.getContext())
        .j(review.getProfilePhotoUrl())
        .D0(ResourceLoadListener.create(NetworkRequestType.MISC_PHOTO, controller))
        .z0(profilePhotoView);
    reviewTextView.setText(review.getText());
    // A new listener is set on every bind because recycled holders are rebound to other reviews;
    // keeping the old one would open the previous review's author.
    profilePhotoView.setOnClickListener(new PlaceReviewClickListener(this, review));
  }
}
