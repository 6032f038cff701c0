/*
 * Binds the home_collection_item layout, giving typed access to a nested RecyclerView and to title
 * and see-more text views under a ConstraintLayout root. The inflate overloads build the tree and
 * call bind. bind reuses the root for one field, resolves the three children by ID and returns the
 * instance only if all are present. Otherwise it throws an exception that names the first absent
 * view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it from rootView, so it and getRoot refer to one layout.
   */
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvSeeMore;

  private HomeCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollection, @NonNull RecyclerView rvCollection,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.clCollection = clCollection;
    this.rvCollection = rvCollection;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the item's root while still applying
    // parent's layout params.
    View root = inflater.inflate(R.layout.home_collection_item, parent, false);
    // A true attachToParent with a null parent fails at addView. The one-argument overload passes
    // null with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set from the root with no lookup, before id is first assigned. A mismatched root type
      // throws ClassCastException here and never reaches the missing-view message.
      ConstraintLayout clCollection = (ConstraintLayout) rootView;

      id = R.id.rvCollection;
      // The cast to RecyclerView requires that the view with this ID has that type; any other type
      // throws ClassCastException, while an absent view breaks out of the block.
      RecyclerView rvCollection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      TextView tvCollectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new HomeCollectionItemBinding((ConstraintLayout) rootView, clCollection, rvCollection,
          tvCollectionTitle, tvSeeMore);
    }
    // Reports the first ID whose lookup returned null, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
