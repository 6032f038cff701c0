/*
 * Wraps the views of the home_wide_tiles_card_item layout in typed final fields. inflate builds it
 * detached, attaches it only on request, and passes the root to bind. bind looks up four children
 * by id in a fixed order and takes cvWideTiles from the root itself, which must be a CardView. The
 * first missing child turns into a NullPointerException naming its resource.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeWideTilesCardItemBinding implements ViewBinding {
  /**
   * Same object as cvWideTiles; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTextViews;

  @NonNull
  public final ConstraintLayout constraintWideTilesCard;

  /**
   * Not a separate child: the root cast to CardView.
   */
  @NonNull
  public final CardView cvWideTiles;

  @NonNull
  public final ImageView imageViewWideTiles;

  @NonNull
  public final TextView textViewWideTiles;

  @NonNull
  public final TextView textViewWideTilesSub;

  private HomeWideTilesCardItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutTextViews,
      @NonNull ConstraintLayout constraintWideTilesCard, @NonNull CardView cvWideTiles,
      @NonNull ImageView imageViewWideTiles, @NonNull TextView textViewWideTiles,
      @NonNull TextView textViewWideTilesSub) {
    this.rootView = rootView;
    this.constraintLayoutTextViews = constraintLayoutTextViews;
    this.constraintWideTilesCard = constraintWideTilesCard;
    this.cvWideTiles = cvWideTiles;
    this.imageViewWideTiles = imageViewWideTiles;
    this.textViewWideTiles = textViewWideTiles;
    this.textViewWideTilesSub = textViewWideTilesSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWideTilesCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWideTilesCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; addView below does it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_wide_tiles_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWideTilesCardItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the absent child; the return is
    // reached only when all four are found.
    missingId: {
      // The two ConstraintLayout children are checked first. For example, if
      // constraintLayoutTextViews and imageViewWideTiles are both missing, only
      // constraintLayoutTextViews is reported.
      id = R.id.constraintLayoutTextViews;
      ConstraintLayout constraintLayoutTextViews = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTextViews == null) {
        break missingId;
      }

      id = R.id.constraintWideTilesCard;
      ConstraintLayout constraintWideTilesCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintWideTilesCard == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of another type throws ClassCastException here, after the two
      // ConstraintLayouts were found.
      CardView cvWideTiles = (CardView) rootView;

      id = R.id.imageViewWideTiles;
      ImageView imageViewWideTiles = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWideTiles == null) {
        break missingId;
      }

      id = R.id.textViewWideTiles;
      TextView textViewWideTiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewWideTiles == null) {
        break missingId;
      }

      id = R.id.textViewWideTilesSub;
      TextView textViewWideTilesSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewWideTilesSub == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and cvWideTiles refer to one view.
      return new HomeWideTilesCardItemBinding((CardView) rootView, constraintLayoutTextViews,
          constraintWideTilesCard, cvWideTiles, imageViewWideTiles, textViewWideTiles,
          textViewWideTilesSub);
    }
    // getResourceName turns the id left from the failed step into the name that concat appends to
    // the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
