/*
 * Wraps the custom_dialog_fragment layout: a ConstraintLayout root holding a BlackFridayOfferView
 * banner, a close button, a recycler list, a scroll view, a detail text and a title text. bind
 * looks up the six children in a fixed order inside a labeled block and builds the holder only
 * when all of them are found. The first lookup that returns null breaks out, and the code after
 * the block reports that view's ID in a NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.BlackFridayOfferView;

public final class CustomDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackFridayOfferView bannerBlackFriday;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final ScrollView svOfferDetail;

  @NonNull
  public final TextView tvOfferDetail;

  @NonNull
  public final TextView tvTitle;

  private CustomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackFridayOfferView bannerBlackFriday, @NonNull Button buttonClose,
      @NonNull RecyclerView rvAmenities, @NonNull ScrollView svOfferDetail,
      @NonNull TextView tvOfferDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBlackFriday = bannerBlackFriday;
    this.buttonClose = buttonClose;
    this.rvAmenities = rvAmenities;
    this.svOfferDetail = svOfferDetail;
    this.tvOfferDetail = tvOfferDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view manually keeps the returned
    // view as the layout root itself. Passing true to the inflater would return the parent
    // instead, and the root cast in bind would not hold.
    View root = inflater.inflate(R.layout.custom_dialog_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if the banner and button are found but
      // rvAmenities is missing, id holds R.id.rvAmenities at the break and the last three views
      // are never searched.
      id = R.id.bannerBlackFriday;
      BlackFridayOfferView bannerBlackFriday = ViewBindings.findChildViewById(rootView, R.id.bannerBlackFriday);
      if (bannerBlackFriday == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, R.id.buttonClose);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, R.id.rvAmenities);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.svOfferDetail;
      ScrollView svOfferDetail = ViewBindings.findChildViewById(rootView, R.id.svOfferDetail);
      if (svOfferDetail == null) {
        break missingId;
      }

      id = R.id.tvOfferDetail;
      TextView tvOfferDetail = ViewBindings.findChildViewById(rootView, R.id.tvOfferDetail);
      if (tvOfferDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CustomDialogFragmentBinding((ConstraintLayout) rootView, bannerBlackFriday,
          buttonClose, rvAmenities, svOfferDetail, tvOfferDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
