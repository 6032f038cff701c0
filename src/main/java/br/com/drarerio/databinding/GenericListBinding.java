/*
 * Binds the generic_list layout, whose LinearLayout root is exposed both through getRoot and as
 * the container field, and whose only looked-up child is itemRecyclerView. With a single lookup,
 * bind checks it directly instead of using a labeled block, and throws if it is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class GenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView itemRecyclerView;

  private GenericListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListBinding bind(@NonNull View rootView) {
    // The root itself serves as container, taken by a cast rather than a search, so it needs no
    // null check; container and getRoot() return the same object.
    LinearLayout container = (LinearLayout) rootView;
    RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, R.id.itemRecyclerView);
    // The only child that can be missing; its id is fixed, so the message names itemRecyclerView
    // directly.
    if (itemRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GenericListBinding((LinearLayout) rootView, container, itemRecyclerView);
  }
}
