/*
 * Collects the views of a collapsing app bar header under an AppBarLayout root: toolbar, title, a
 * page-number indicator and a FrameLayout pager slot. Inflation goes through bind, which resolves
 * five children by id and returns a binding only when each one is found; a missing one ends in an
 * exception that names it. The root fills two fields, so getRoot and appBarLayout return the same
 * view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class TicketDetailSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the root; bind assigns it from rootView rather than searching for it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final TextView customPageNumberIndicator;

  @NonNull
  public final ConstraintLayout indicatorContraintLayout;

  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private TicketDetailSectionHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull TextView customPageNumberIndicator,
      @NonNull ConstraintLayout indicatorContraintLayout, @NonNull FrameLayout pager,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.customPageNumberIndicator = customPageNumberIndicator;
    this.indicatorContraintLayout = indicatorContraintLayout;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_detail_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any type other than AppBarLayout fails at the first cast with ClassCastException,
   * before any child lookup runs.
   */
  @NonNull
  public static TicketDetailSectionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Because the root stands in for this view, there is no id to look up, and it can never be
      // the view named in the error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookups run in the order collapse_toolbar, custom_page_number_indicator,
      // indicatorContraintLayout, pager, toolbar, toolbar_title. The first one not found decides
      // the id named in the exception.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.custom_page_number_indicator;
      TextView customPageNumberIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customPageNumberIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorContraintLayout;
      ConstraintLayout indicatorContraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContraintLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      FrameLayout pager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TicketDetailSectionHeaderBinding((AppBarLayout) rootView, appBarLayout,
          collapseToolbar, customPageNumberIndicator, indicatorContraintLayout, pager, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the full name of the id held when the block was left. For example, if
    // the collapsing layout, indicator views and pager were found but the toolbar was not, the
    // toolbar id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
