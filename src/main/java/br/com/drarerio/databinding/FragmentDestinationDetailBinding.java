/*
 * Exposes the views of R.layout.fragment_destination_detail, whose root is a CoordinatorLayout.
 * bind finds an AppBarLayout, a CollapsingToolbarLayout, three FrameLayouts, an ImageView and
 * three included layouts, wrapping each include in its own binding class via that class's bind.
 * Callers reach the nested views through collectionList, destinationToolbar and lLoading. Every
 * lookup except the root must succeed, in a fixed order, or bind throws naming the first missing
 * ID. The coordinatorLayout field is not searched for but is the root itself.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDestinationDetailBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout clDestinationSectionCard;

  public final CollapsingToolbarLayout collapseToolbar;

  public final HomeCollectionListLayoutBinding collectionList;

  /**
   * Holds the same object as rootView because bind casts the root rather than searching for a
   * child, so getRoot() and this field return one instance.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ToolbarTitleBackRoundedBinding destinationToolbar;

  public final FrameLayout flBottom;

  public final FrameLayout flTop;

  public final ImageView imageViewDestinationSectionCard;

  public final LoadingLottieAnimationBinding lLoading;

  private FragmentDestinationDetailBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, FrameLayout clDestinationSectionCard,
      CollapsingToolbarLayout collapseToolbar,
      HomeCollectionListLayoutBinding collectionList,
      CoordinatorLayout coordinatorLayout,
      ToolbarTitleBackRoundedBinding destinationToolbar, FrameLayout flBottom,
      FrameLayout flTop, ImageView imageViewDestinationSectionCard,
      LoadingLottieAnimationBinding lLoading) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDestinationSectionCard = clDestinationSectionCard;
    this.collapseToolbar = collapseToolbar;
    this.collectionList = collectionList;
    this.coordinatorLayout = coordinatorLayout;
    this.destinationToolbar = destinationToolbar;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.imageViewDestinationSectionCard = imageViewDestinationSectionCard;
    this.lLoading = lLoading;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is detached and carries no layout params
   * from a parent.
   */
  public static FragmentDestinationDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDestinationDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below requires a non-null parent whenever
    // attachToParent is true, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_destination_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDestinationDetailBinding bind(View rootView) {
    // id is updated before each lookup, so when one returns null it still holds that ID; for
    // example, if every view but lLoading is found, the message names R.id.lLoading.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout != null) {
        id = R.id.clDestinationSectionCard;
        FrameLayout clDestinationSectionCard = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.clDestinationSectionCard);
        if (clDestinationSectionCard != null) {
          id = R.id.collapse_toolbar;
          CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapse_toolbar);
          if (collapseToolbar != null) {
            id = R.id.collectionList;
            // Each include is found as a plain View and bound right away, so any exception from a
            // nested bind surfaces before the later views are checked.
            View collectionList = ViewBindings.findChildViewById(rootView, R.id.collectionList);
            if (collectionList != null) {
              HomeCollectionListLayoutBinding binding_collectionList = HomeCollectionListLayoutBinding.bind(collectionList);
              // The root gets no lookup and no null check, and id is left at R.id.collectionList;
              // this step can fail only with a ClassCastException if the root is not a
              // CoordinatorLayout.
              CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
              id = R.id.destinationToolbar;
              View destinationToolbar = ViewBindings.findChildViewById(rootView, R.id.destinationToolbar);
              if (destinationToolbar != null) {
                ToolbarTitleBackRoundedBinding binding_destinationToolbar = ToolbarTitleBackRoundedBinding.bind(destinationToolbar);
                id = R.id.flBottom;
                FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBottom);
                if (flBottom != null) {
                  id = R.id.flTop;
                  FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTop);
                  if (flTop != null) {
                    id = R.id.imageViewDestinationSectionCard;
                    ImageView imageViewDestinationSectionCard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewDestinationSectionCard);
                    if (imageViewDestinationSectionCard != null) {
                      id = R.id.lLoading;
                      View lLoading = ViewBindings.findChildViewById(rootView, R.id.lLoading);
                      if (lLoading != null) {
                        LoadingLottieAnimationBinding binding_lLoading = LoadingLottieAnimationBinding.bind(lLoading);
                        // rootView is cast again for the rootView field, so the constructed
                        // instance holds the same CoordinatorLayout in both rootView and
                        // coordinatorLayout.
                        return new FragmentDestinationDetailBinding((CoordinatorLayout) rootView, appBarLayout, clDestinationSectionCard, collapseToolbar, binding_collectionList, coordinatorLayout, binding_destinationToolbar, flBottom, flTop, imageViewDestinationSectionCard, binding_lLoading);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName maps the tracked ID to a
    // package:id/entry name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
