/*
 * Binds hotel_detail_cancelation_layout, a LinearLayout root with a label TextView and a second
 * TextView, into typed fields. inflate creates the tree, and bind resolves
 * cancelation_label_text_view and then hotel_cancelation, returning a binding only when both
 * exist.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailCancelationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelationLabelTextView;

  @NonNull
  public final TextView hotelCancelation;

  /**
   * Only bind calls this, after confirming that both TextViews were found.
   */
  private HotelDetailCancelationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelationLabelTextView, @NonNull TextView hotelCancelation) {
    this.rootView = rootView;
    this.cancelationLabelTextView = cancelationLabelTextView;
    this.hotelCancelation = hotelCancelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailCancelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailCancelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater and attachment is handled by addView below, so bind always
    // gets the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.hotel_detail_cancelation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailCancelationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cancelation_label_text_view;
      TextView cancelationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelationLabelTextView == null) {
        break missingId;
      }

      id = R.id.hotel_cancelation;
      TextView hotelCancelation = ViewBindings.findChildViewById(rootView, id);
      if (hotelCancelation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new HotelDetailCancelationLayoutBinding((LinearLayout) rootView,
          cancelationLabelTextView, hotelCancelation);
    }
    // Names the first missing id; if only hotel_cancelation is absent, the label view is found and
    // discarded, and the message names hotel_cancelation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
