/*
 * Binds the amenity_view layout, an image and a text view inside a LinearLayout root. inflate
 * builds the layout and hands the root to bind, which also accepts a view inflated elsewhere and
 * throws unless both children are found.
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

public final class AmenityViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView image;

  public final TextView sectionCellTitle;

  private AmenityViewBinding(LinearLayout rootView, LinearLayout container, ImageView image,
      TextView sectionCellTitle) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.sectionCellTitle = sectionCellTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmenityViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmenityViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind always sees this layout's root; the addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.amenity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmenityViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Aliases the root as container without a lookup, so getRoot and container return the same
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.section_cell_title;
      TextView sectionCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionCellTitle == null) {
        break missingId;
      }

      return new AmenityViewBinding((LinearLayout) rootView, container, image, sectionCellTitle);
    }
    // The first missing ID wins: if both children are absent, image is reported because it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
