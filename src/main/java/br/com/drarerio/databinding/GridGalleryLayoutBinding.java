/*
 * Binds the grid_gallery_layout to typed fields: four image views, an image count text, a vertical
 * guideline, and the ConstraintLayout root, which also appears as gridGaleryContainer. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for six children in order
 * and throws on the first absent one, while the container field needs no search because it is the
 * root. A returned instance therefore has every field set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class GridGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView fourthImageView;

  /**
   * Refers to the same object as rootView, so gridGaleryContainer and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout gridGaleryContainer;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  private GridGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView fourthImageView,
      @NonNull ConstraintLayout gridGaleryContainer, @NonNull Guideline guidelineVertical,
      @NonNull TextView imageCountTextView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.fourthImageView = fourthImageView;
    this.gridGaleryContainer = gridGaleryContainer;
    this.guidelineVertical = guidelineVertical;
    this.imageCountTextView = imageCountTextView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when asked, so bind always
    // sees the layout's root; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.grid_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridGalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup lets any break report the exact view missing. The order is
    // first, fourth, guideline, count text, second, third, so with both fourth_image_view and
    // third_image_view absent the message names fourth_image_view.
    missingId: {
      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.fourth_image_view;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail by a missing id and
      // leaves id unchanged; a root that is not a ConstraintLayout throws a ClassCastException
      // here instead.
      ConstraintLayout gridGaleryContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.image_count_text_view;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      return new GridGalleryLayoutBinding((ConstraintLayout) rootView, firstImageView,
          fourthImageView, gridGaleryContainer, guidelineVertical, imageCountTextView,
          secondImageView, thirdImageView);
    }
    // Converts the failing id to its resource name, giving a message such as "Missing required
    // view with ID: " plus a name ending in ":id/image_count_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
