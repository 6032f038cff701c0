/*
 * Binds tag_layout, a LinearLayout root holding a text view and an image view, and exposes the
 * root a second time as tagVerticalViewGroup. bind finds the two children by id and reuses the
 * root for the third field. It throws a NullPointerException naming the first child it cannot
 * find.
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

public final class TagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackFridayTextView;

  @NonNull
  public final ImageView highlightImageView;

  @NonNull
  public final LinearLayout tagVerticalViewGroup;

  private TagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView blackFridayTextView,
      @NonNull ImageView highlightImageView,
      @NonNull LinearLayout tagVerticalViewGroup) {
    this.rootView = rootView;
    this.blackFridayTextView = blackFridayTextView;
    this.highlightImageView = highlightImageView;
    this.tagVerticalViewGroup = tagVerticalViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are in snake_case while the fields are in camelCase. id must hold the
      // resource id, since getResourceName below needs it to build the message.
      id = R.id.black_friday_text_view;
      TextView blackFridayTextView = ViewBindings.findChildViewById(rootView, R.id.black_friday_text_view);
      if (blackFridayTextView == null) {
        break missingId;
      }

      id = R.id.highlight_image_view;
      ImageView highlightImageView = ViewBindings.findChildViewById(rootView, R.id.highlight_image_view);
      if (highlightImageView == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below rootView. It is
      // cast directly instead, so tagVerticalViewGroup and rootView are the same object, and a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout tagVerticalViewGroup = (LinearLayout) rootView;

      return new TagLayoutBinding((LinearLayout) rootView, blackFridayTextView, highlightImageView,
          tagVerticalViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
