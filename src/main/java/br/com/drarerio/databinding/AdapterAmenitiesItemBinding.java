/*
 * Wraps an inflated amenity-item layout whose root is a LinearLayout, and exposes its image and
 * title views as final fields so callers can use them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child and throws if any is absent. The private
 * constructor runs only once every lookup has succeeded.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterAmenitiesItemBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for a
   * child, so this field can never be the one reported missing.
   */
  public final @NonNull LinearLayout container;

  public final @NonNull ImageView image;

  public final @NonNull TextView sectionCellTitle;

  private AdapterAmenitiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView image,
      @NonNull TextView sectionCellTitle) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.sectionCellTitle = sectionCellTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull AdapterAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. Passing false keeps the
    // returned view as the row itself rather than the parent. Attaching is done by hand below, so
    // when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_amenities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterAmenitiesItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.section_cell_title;
      TextView sectionCellTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.section_cell_title);
      if (sectionCellTitle == null) {
        break missingId;
      }

      return new AdapterAmenitiesItemBinding((LinearLayout) rootView, container, image,
          sectionCellTitle);
    }
    // id still holds the ID whose lookup broke out of the block. For example, a missing title view
    // yields its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
