/*
 * Wraps the coupons_fragment layout and exposes its ConstraintLayout root and the
 * recyclerViewCoupons list. Callers either inflate the layout, which then passes through bind, or
 * bind a tree they inflated themselves. Either way the list is found once and held in a final
 * field.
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

public final class CouponsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  private CouponsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCoupons) {
    this.rootView = rootView;
    this.recyclerViewCoupons = recyclerViewCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are derived for the root, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsFragmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. When that lookup fails, the code after the block turns
    // the number into a resource name such as package:id/recyclerViewCoupons for the exception
    // message.
    int id;
    missingId: {
      id = R.id.recyclerViewCoupons;
      RecyclerView recyclerViewCoupons = ViewBindings.findChildViewById(rootView, R.id.recyclerViewCoupons);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      return new CouponsFragmentBinding((ConstraintLayout) rootView, recyclerViewCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
