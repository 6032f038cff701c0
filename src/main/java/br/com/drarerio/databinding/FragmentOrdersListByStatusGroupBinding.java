/*
 * Binds the fragment_orders_list_by_status_group layout, exposing its single PagedListLayout child
 * beneath a ConstraintLayout root. bind makes one lookup and either wraps the views or throws,
 * naming the missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.view.PagedListLayout;
import br.com.drarerio.R;

public final class FragmentOrdersListByStatusGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the recyclerView prefix in its name, this field is typed as PagedListLayout, and bind
   * looks it up with that type.
   */
  @NonNull
  public final PagedListLayout recyclerViewListOrder;

  private FragmentOrdersListByStatusGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagedListLayout recyclerViewListOrder) {
    this.rootView = rootView;
    this.recyclerViewListOrder = recyclerViewListOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListByStatusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, and attachToParent true then adds it to
   * parent, which must be non-null.
   */
  @NonNull
  public static FragmentOrdersListByStatusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_list_by_status_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersListByStatusGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id searched, so a failure always reports R.id.recyclerViewListOrder.
      id = R.id.recyclerViewListOrder;
      PagedListLayout recyclerViewListOrder = ViewBindings.findChildViewById(rootView, R.id.recyclerViewListOrder);
      if (recyclerViewListOrder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after the lookup succeeds.
      return new FragmentOrdersListByStatusGroupBinding((ConstraintLayout) rootView,
          recyclerViewListOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
