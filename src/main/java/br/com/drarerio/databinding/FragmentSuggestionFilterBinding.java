/*
 * Gives typed access to the views of R.layout.fragment_suggestion_filter, built either by
 * inflating that layout or by binding an existing tree. bind looks up the search button, the
 * button row and the scroll view, and wraps the two included pick sections in their own binding
 * classes. It constructs the object only after all of these are found; otherwise it throws naming
 * the first missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentSuggestionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSuggestionHotelSearch;

  /**
   * Holds the same object as rootView, so this field and getRoot() refer to one layout.
   */
  @NonNull
  public final ConstraintLayout constraintFilter;

  @NonNull
  public final LinearLayout llSuggestionButton;

  @NonNull
  public final DatePicksBinding sgDatePicks;

  @NonNull
  public final HostsPicksBinding sgHostsPicks;

  @NonNull
  public final NestedScrollView svDialog;

  private FragmentSuggestionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSuggestionHotelSearch, @NonNull ConstraintLayout constraintFilter,
      @NonNull LinearLayout llSuggestionButton, @NonNull DatePicksBinding sgDatePicks,
      @NonNull HostsPicksBinding sgHostsPicks, @NonNull NestedScrollView svDialog) {
    this.rootView = rootView;
    this.btSuggestionHotelSearch = btSuggestionHotelSearch;
    this.constraintFilter = constraintFilter;
    this.llSuggestionButton = llSuggestionButton;
    this.sgDatePicks = sgDatePicks;
    this.sgHostsPicks = sgHostsPicks;
    this.svDialog = svDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root takes its layout params from parent and stays the
    // returned view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_suggestion_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionFilterBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btSuggestionHotelSearch;
      Button btSuggestionHotelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSuggestionHotelSearch == null) {
        break missingId;
      }

      // Taken from the root view itself with no lookup and no change to id, so it can never reach
      // the missing-view path. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintFilter = (ConstraintLayout) rootView;

      id = R.id.llSuggestionButton;
      LinearLayout llSuggestionButton = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionButton == null) {
        break missingId;
      }

      id = R.id.sgDatePicks;
      View sgDatePicks = ViewBindings.findChildViewById(rootView, id);
      if (sgDatePicks == null) {
        break missingId;
      }
      // Each included section is bound only after its container view is found. An exception from
      // DatePicksBinding.bind or HostsPicksBinding.bind propagates directly instead of through the
      // message below.
      DatePicksBinding binding_sgDatePicks = DatePicksBinding.bind(sgDatePicks);

      id = R.id.sgHostsPicks;
      View sgHostsPicks = ViewBindings.findChildViewById(rootView, id);
      if (sgHostsPicks == null) {
        break missingId;
      }
      HostsPicksBinding binding_sgHostsPicks = HostsPicksBinding.bind(sgHostsPicks);

      id = R.id.svDialog;
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      return new FragmentSuggestionFilterBinding((ConstraintLayout) rootView,
          btSuggestionHotelSearch, constraintFilter, llSuggestionButton, binding_sgDatePicks,
          binding_sgHostsPicks, svDialog);
    }
    // id still holds the lookup that broke out of the block. For example, it is R.id.svDialog when
    // only the scroll view is absent, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
