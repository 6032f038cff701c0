/*
 * Gives typed access to the on_boarding_pix_dialog layout: a ConstraintLayout root that holds two
 * included onboarding layouts and a toolbar, each wrapped in its own binding. Both inflate methods
 * load the layout and pass the root to bind, and bind can also be called on a view that already
 * exists. bind resolves the three children in a fixed order and throws on the first one it cannot
 * find.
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

import br.com.drarerio.R;

public final class OnBoardingPixDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by OnBoardingPix1Binding.bind on the child found under this id, so the views inside the
   * included layout are checked when this binding is created.
   */
  @NonNull
  public final OnBoardingPix1Binding onBoardingPix1Layout;

  @NonNull
  public final OnBoardingPix2Binding onBoardingPix2Layout;

  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  private OnBoardingPixDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnBoardingPix1Binding onBoardingPix1Layout,
      @NonNull OnBoardingPix2Binding onBoardingPix2Layout,
      @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.onBoardingPix1Layout = onBoardingPix1Layout;
    this.onBoardingPix2Layout = onBoardingPix2Layout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a given parent still supplies layout params. It is
    // then added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.on_boarding_pix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPixDialogBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.onBoardingPix1Layout;
      View onBoardingPix1Layout = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPix1Layout == null) {
        break missingId;
      }
      // The child's bind runs at once, so a view missing inside the included layout throws from
      // there, before the later ids in this block are looked up.
      OnBoardingPix1Binding binding_onBoardingPix1Layout = OnBoardingPix1Binding.bind(onBoardingPix1Layout);

      id = R.id.onBoardingPix2Layout;
      View onBoardingPix2Layout = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPix2Layout == null) {
        break missingId;
      }
      OnBoardingPix2Binding binding_onBoardingPix2Layout = OnBoardingPix2Binding.bind(onBoardingPix2Layout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OnBoardingPixDialogBinding((ConstraintLayout) rootView, binding_onBoardingPix1Layout,
          binding_onBoardingPix2Layout, binding_toolbarLayout);
    }
    // id still holds the last id tried. For example, if onBoardingPix1Layout is found but
    // onBoardingPix2Layout is not, the message names onBoardingPix2Layout, in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
