/*
 * Binds the product_nav_bar_item layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the btProduct child and wraps both in one immutable holder. The
 * root is exposed twice, as getRoot() and as container, so both refer to the same
 * ConstraintLayout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class GarnoRexBarItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btProduct;

  public final ConstraintLayout container;

  private GarnoRexBarItemBinding(ConstraintLayout rootView, TextView btProduct,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.btProduct = btProduct;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GarnoRexBarItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GarnoRexBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params and the attachment
    // happens below. That means parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.product_nav_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarnoRexBarItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btProduct;
      TextView btProduct = ViewBindings.findChildViewById(rootView, R.id.btProduct);
      if (btProduct == null) {
        break missingId;
      }

      // container is not a lookup but the root itself. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new GarnoRexBarItemBinding((ConstraintLayout) rootView, btProduct, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
