/*
 * Binds the favorites layout: `inflate` builds it from `R.layout.fragment_favorites`, and `bind`
 * requires a `RecyclerView` beneath the root. Both the `rootView` and `testError` fields are
 * filled from the root view itself.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFavorites;

  /**
   * The same object as `rootView`: `bind` does not look it up by id, it casts the root again.
   */
  @NonNull
  public final ConstraintLayout testError;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFavorites, @NonNull ConstraintLayout testError) {
    this.rootView = rootView;
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.testError = testError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The root view doubles as testError.
    int id;
    missingId: {
      id = R.id.recyclerViewFavorites;
      RecyclerView recyclerViewFavorites = ViewBindings.findChildViewById(rootView, R.id.recyclerViewFavorites);
      if (recyclerViewFavorites == null) {
        break missingId;
      }

      // Cannot fail on a missing id, because no lookup is made; a root that is not a
      // `ConstraintLayout` throws a `ClassCastException` here.
      ConstraintLayout testError = (ConstraintLayout) rootView;

      return new FragmentFavoritesBinding((ConstraintLayout) rootView, recyclerViewFavorites,
          testError);
    }
    // Only `R.id.recyclerViewFavorites` can reach this point, since it is the one id actually
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
