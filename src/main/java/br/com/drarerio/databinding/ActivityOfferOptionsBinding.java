/*
 * Holds typed references to the views of the activity_offer_options layout: the clFilterOptions
 * container, recyclerView, toolbar, and the auto-complete fields tvCity and tvDays. Callers either
 * inflate the layout through inflate or wrap an already inflated view with bind. Both paths end in
 * bind, which looks up each required view by id and throws for the first one it cannot find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityOfferOptionsBinding implements ViewBinding {
  /**
   * The layout's top view; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final AutoCompleteTextView tvDays;

  private ActivityOfferOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterOptions,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView tvCity,
      @NonNull AutoCompleteTextView tvDays) {
    this.rootView = rootView;
    this.clFilterOptions = clFilterOptions;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent build the root's layout params, and it
    // keeps the inflated root as the return value. With attaching, the parent would be returned
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_offer_options, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break in this block skips the constructor call and falls through to the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.clFilterOptions;
      ConstraintLayout clFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (clFilterOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AutoCompleteTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AutoCompleteTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityOfferOptionsBinding((ConstraintLayout) rootView, clFilterOptions, recyclerView, toolbar, tvCity, tvDays);
    }
    // Example: if tvCity is absent, id is still R.id.tvCity here, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
