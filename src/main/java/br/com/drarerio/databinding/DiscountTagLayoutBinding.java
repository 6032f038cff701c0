/*
 * Binds the discount_tag_layout layout, whose LinearLayout root holds two TextViews. bind looks up
 * only those two text views by ID. tagVerticalViewGroup is the root itself, so it and getRoot()
 * return the same object.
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

public final class DiscountTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView tagTextView;

  /**
   * This is the same object as rootView, not a separate child, so changing it changes the root.
   */
  @NonNull
  public final LinearLayout tagVerticalViewGroup;

  private DiscountTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountTextView, @NonNull TextView tagTextView,
      @NonNull LinearLayout tagVerticalViewGroup) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.tagTextView = tagTextView;
    this.tagVerticalViewGroup = tagVerticalViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.discount_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountTagLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the two lookups, so a break leaves the ID of the view that was
    // not found.
    missingId: {
      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, R.id.discount_text_view);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.tag_text_view;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, R.id.tag_text_view);
      if (tagTextView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so this step cannot take the missing-ID path and
      // instead throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tagVerticalViewGroup = (LinearLayout) rootView;

      return new DiscountTagLayoutBinding((LinearLayout) rootView, discountTextView, tagTextView,
          tagVerticalViewGroup);
    }
    // Reached only through a break, with id holding discount_text_view or tag_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
