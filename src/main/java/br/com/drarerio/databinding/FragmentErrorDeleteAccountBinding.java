/*
 * Binds the error screen shown for account deletion: `inflate` builds the tree from
 * `R.layout.fragment_error_delete_account` and `bind` looks up a `RecyclerView` and three text
 * views beneath a `ScrollView` root. Lookups run in a fixed order, and the first one missing makes
 * `bind` throw with that view's resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

/**
 * Immutable after construction: it holds the `ScrollView` root and four required child views, all
 * set once by `bind`.
 */
public final class FragmentErrorDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvReasonsDeleteAccount;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentErrorDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvReasonsDeleteAccount, @NonNull TextView tvBottomDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReasonsDeleteAccount = rvReasonsDeleteAccount;
    this.tvBottomDescription = tvBottomDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines, and a
    // true `attachToParent` with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_error_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The first of the four ids that is not found breaks out of this block, and its id is then
    // reported by the throw below.
    missingId: {
      id = R.id.rvReasonsDeleteAccount;
      RecyclerView rvReasonsDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.rvReasonsDeleteAccount);
      if (rvReasonsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, R.id.tvBottomDescription);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ScrollView`; any other root type throws a
      // `ClassCastException` even when all four children were found.
      return new FragmentErrorDeleteAccountBinding((ScrollView) rootView, rvReasonsDeleteAccount,
          tvBottomDescription, tvDescription, tvTitle);
    }
    // Converts the last id assigned before the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
