/*
 * Binds the activity_suggestion layout. It exposes two lists, a SearchTabView, an included
 * toolbar, a progress bar, and the text views txActualLocation, txSuggestionFeaturedTitle and
 * noSuggestionResultTx. kotlinActivitySuggestion is the root itself, so it is never looked up and
 * is always the same object that getRoot returns. bind checks the nine child views in a fixed
 * order and throws for the first absent one. The toolbar include is turned into its own
 * ToolbarNewLayoutBinding partway through that sequence, before the later text views are checked.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.search.SearchTabView;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field under its layout id.
   */
  @NonNull
  public final ConstraintLayout kotlinActivitySuggestion;

  @NonNull
  public final LinearLayout llActualLocationDivider;

  @NonNull
  public final TextView noSuggestionResultTx;

  @NonNull
  public final RecyclerView rvSuggestionFeaturedList;

  @NonNull
  public final RecyclerView rvSuggestionList;

  @NonNull
  public final SearchTabView searchTab;

  /**
   * A binding rather than a View, so the included toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final TextView txActualLocation;

  @NonNull
  public final TextView txSuggestionFeaturedTitle;

  @NonNull
  public final ProgressBar wvProgressBar;

  private ActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout kotlinActivitySuggestion,
      @NonNull LinearLayout llActualLocationDivider,
      @NonNull TextView noSuggestionResultTx,
      @NonNull RecyclerView rvSuggestionFeaturedList,
      @NonNull RecyclerView rvSuggestionList,
      @NonNull SearchTabView searchTab,
      @NonNull ToolbarNewLayoutBinding toolbar,
      @NonNull TextView txActualLocation,
      @NonNull TextView txSuggestionFeaturedTitle,
      @NonNull ProgressBar wvProgressBar) {
    this.rootView = rootView;
    this.kotlinActivitySuggestion = kotlinActivitySuggestion;
    this.llActualLocationDivider = llActualLocationDivider;
    this.noSuggestionResultTx = noSuggestionResultTx;
    this.rvSuggestionFeaturedList = rvSuggestionFeaturedList;
    this.rvSuggestionList = rvSuggestionList;
    this.searchTab = searchTab;
    this.toolbar = toolbar;
    this.txActualLocation = txActualLocation;
    this.txSuggestionFeaturedTitle = txSuggestionFeaturedTitle;
    this.wvProgressBar = wvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break anywhere in this block jumps past the return to the throw, with id holding the id
    // that failed.
    missingId: {
      id = R.id.llActualLocationDivider;
      LinearLayout llActualLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (llActualLocationDivider == null) {
        break missingId;
      }

      id = R.id.noSuggestionResultTx;
      TextView noSuggestionResultTx = ViewBindings.findChildViewById(rootView, id);
      if (noSuggestionResultTx == null) {
        break missingId;
      }

      id = R.id.rvSuggestionFeaturedList;
      RecyclerView rvSuggestionFeaturedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionFeaturedList == null) {
        break missingId;
      }

      id = R.id.rvSuggestionList;
      RecyclerView rvSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionList == null) {
        break missingId;
      }

      id = R.id.searchTab;
      // The lookup is typed by the assignment, so a view with this id that is not a SearchTabView
      // fails with a ClassCastException rather than the missing-view error.
      SearchTabView searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining three lookups; if one of those fails,
      // this binding is simply dropped with the exception.
      ToolbarNewLayoutBinding binding_toolbar = ToolbarNewLayoutBinding.bind(toolbar);

      id = R.id.txActualLocation;
      TextView txActualLocation = ViewBindings.findChildViewById(rootView, id);
      if (txActualLocation == null) {
        break missingId;
      }

      id = R.id.txSuggestionFeaturedTitle;
      TextView txSuggestionFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txSuggestionFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.wvProgressBar;
      ProgressBar wvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressBar == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as kotlinActivitySuggestion, and the
      // cast requires a ConstraintLayout.
      return new ActivitySuggestionBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, llActualLocationDivider, noSuggestionResultTx, rvSuggestionFeaturedList, rvSuggestionList, searchTab, binding_toolbar, txActualLocation, txSuggestionFeaturedTitle, wvProgressBar);
    }
    // Example: if only wvProgressBar is absent, the first eight lookups pass and the message names
    // the wvProgressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
