/*
 * Binds the account_fragment layout, whose CoordinatorLayout root holds two included layouts and a
 * NestedScrollView. bind finds each include by ID and hands it to AccountItemListBinding.bind or
 * AccountUserInfoBinding.bind, so this binding succeeds only if every view in those nested layouts
 * is also found. A missing direct child throws NullPointerException naming the first absent ID, in
 * field order.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AccountFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AccountItemListBinding accountItemListLayout;

  @NonNull
  public final AccountUserInfoBinding accountUserInfoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private AccountFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccountItemListBinding accountItemListLayout,
      @NonNull AccountUserInfoBinding accountUserInfoLayout,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.accountItemListLayout = accountItemListLayout;
    this.accountUserInfoLayout = accountUserInfoLayout;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same pattern applies: inflate detached, then add manually. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountItemListLayout;
      View accountItemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountItemListLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included account_item_list
      // layout throws from there, before accountUserInfoLayout or nestedScrollView is looked up.
      AccountItemListBinding binding_accountItemListLayout = AccountItemListBinding.bind(accountItemListLayout);

      id = R.id.accountUserInfoLayout;
      View accountUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountUserInfoLayout == null) {
        break missingId;
      }
      AccountUserInfoBinding binding_accountUserInfoLayout = AccountUserInfoBinding.bind(accountUserInfoLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException instead of the missing-ID error.
      return new AccountFragmentBinding((CoordinatorLayout) rootView,
          binding_accountItemListLayout, binding_accountUserInfoLayout, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
