/*
 * Binds product_tag_item, a LinearLayout with an image and a text view, to a holder. bind looks up
 * ivProductTag and tvProductTag under the root and throws on the first one absent. llProductTag is
 * the root itself, so it and getRoot() are the same view.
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

public final class ProductTagItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivProductTag;

  public final LinearLayout llProductTag;

  public final TextView tvProductTag;

  private ProductTagItemBinding(LinearLayout rootView, ImageView ivProductTag,
      LinearLayout llProductTag, TextView tvProductTag) {
    this.rootView = rootView;
    this.ivProductTag = ivProductTag;
    this.llProductTag = llProductTag;
    this.tvProductTag = tvProductTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductTagItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, and attaching, when asked, is a separate addView call. A
    // null parent with attachToParent true therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.product_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductTagItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivProductTag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, R.id.ivProductTag);
      if (ivProductTag == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing ivProductTag is reported first, and a
      // root that is not a LinearLayout throws ClassCastException before tvProductTag is checked.
      LinearLayout llProductTag = (LinearLayout) rootView;

      id = R.id.tvProductTag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, R.id.tvProductTag);
      if (tvProductTag == null) {
        break missingId;
      }

      return new ProductTagItemBinding((LinearLayout) rootView, ivProductTag, llProductTag,
          tvProductTag);
    }
    // Throws instead of returning null, so a caller never receives a holder with an unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
