/*
 * Binds the product_nav_bar_view layout, whose root is a CardView, to a holder that exposes the
 * card and its RecyclerView. inflate creates the tree and delegates to bind, which fails fast if
 * the list view is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class GarnoRexBarViewBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cvMain;

  public final RecyclerView rvGarnoRexBar;

  private GarnoRexBarViewBinding(CardView rootView, CardView cvMain,
      RecyclerView rvGarnoRexBar) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rvGarnoRexBar = rvGarnoRexBar;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static GarnoRexBarViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent until a caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static GarnoRexBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_nav_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarnoRexBarViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cvMain is the root cast, not a lookup, so it is the same object getRoot() returns. A root
      // that is not a CardView throws ClassCastException before any id check runs.
      CardView cvMain = (CardView) rootView;

      id = R.id.rvGarnoRexBar;
      RecyclerView rvGarnoRexBar = ViewBindings.findChildViewById(rootView, R.id.rvGarnoRexBar);
      if (rvGarnoRexBar == null) {
        break missingId;
      }

      return new GarnoRexBarViewBinding((CardView) rootView, cvMain, rvGarnoRexBar);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:type/entry, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
