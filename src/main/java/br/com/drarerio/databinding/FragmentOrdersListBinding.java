/*
 * Binds the fragment_orders_list layout, exposing a TabLayout, a title TextView and a ViewPager2
 * under a ConstraintLayout root. bind resolves the three ids in order and either returns the
 * binding or throws, naming the first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentOrdersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and vpOrdersList are handed over as separate views; this class does not link the
   * tabs to the pager.
   */
  @NonNull
  public final TabLayout tlOrdersList;

  @NonNull
  public final TextView tvOrdersTitle;

  @NonNull
  public final ViewPager2 vpOrdersList;

  private FragmentOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlOrdersList, @NonNull TextView tvOrdersTitle,
      @NonNull ViewPager2 vpOrdersList) {
    this.rootView = rootView;
    this.tlOrdersList = tlOrdersList;
    this.tvOrdersTitle = tvOrdersTitle;
    this.vpOrdersList = vpOrdersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and is added to parent only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is tlOrdersList, then tvOrdersTitle, then vpOrdersList; if the tabs are missing,
      // the other two ids are never searched.
      id = R.id.tlOrdersList;
      TabLayout tlOrdersList = ViewBindings.findChildViewById(rootView, R.id.tlOrdersList);
      if (tlOrdersList == null) {
        break missingId;
      }

      id = R.id.tvOrdersTitle;
      TextView tvOrdersTitle = ViewBindings.findChildViewById(rootView, R.id.tvOrdersTitle);
      if (tvOrdersTitle == null) {
        break missingId;
      }

      id = R.id.vpOrdersList;
      ViewPager2 vpOrdersList = ViewBindings.findChildViewById(rootView, R.id.vpOrdersList);
      if (vpOrdersList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all three lookups
      // succeed.
      return new FragmentOrdersListBinding((ConstraintLayout) rootView, tlOrdersList, tvOrdersTitle,
          vpOrdersList);
    }
    // id still holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
