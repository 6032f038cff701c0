/*
 * Binds the amenities_detail_item layout: a LinearLayout root holding an image and a text view.
 * inflate creates the layout and passes its root to bind, which finds both children by ID and
 * throws if either is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AmenitiesDetailItemBinding implements ViewBinding {
  /**
   * Same object as container; bind takes both from the cast root.
   */
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView imgIncluded;

  public final TextView txIncluded;

  private AmenitiesDetailItemBinding(LinearLayout rootView, LinearLayout container,
      ImageView imgIncluded, TextView txIncluded) {
    this.rootView = rootView;
    this.container = container;
    this.imgIncluded = imgIncluded;
    this.txIncluded = txIncluded;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmenitiesDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmenitiesDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root; a requested attach happens in
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.amenities_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmenitiesDetailItemBinding bind(View rootView) {
    int id;
    missingId: {
      // No ID check is needed because the root serves as container; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_included;
      ImageView imgIncluded = ViewBindings.findChildViewById(rootView, id);
      if (imgIncluded == null) {
        break missingId;
      }

      id = R.id.tx_included;
      TextView txIncluded = ViewBindings.findChildViewById(rootView, id);
      if (txIncluded == null) {
        break missingId;
      }

      return new AmenitiesDetailItemBinding((LinearLayout) rootView, container, imgIncluded,
          txIncluded);
    }
    // With img_included missing, id still equals R.id.img_included, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
