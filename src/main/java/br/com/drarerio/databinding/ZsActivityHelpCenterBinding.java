/*
 * Exposes the views of the zs_activity_help_center layout, a CoordinatorLayout with a floating
 * contact button, a fragment container, a loading view, a shadow view and a toolbar. Callers
 * inflate it with or without a parent, or pass an inflated view to bind. bind finds the five
 * children by id in declaration order. It throws a NullPointerException naming the first missing
 * one, and casts the root only when building the result.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ZsActivityHelpCenterBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FloatingActionButton contactUsButton;

  public final FrameLayout fragmentContainer;

  /**
   * Typed only as View: bind accepts whatever view carries R.id.loading_view, with no narrower
   * cast. supportCompatShadow below is handled the same way.
   */
  public final View loadingView;

  public final View supportCompatShadow;

  public final Toolbar supportToolbar;

  private ZsActivityHelpCenterBinding(CoordinatorLayout rootView,
      FloatingActionButton contactUsButton, FrameLayout fragmentContainer,
      View loadingView, View supportCompatShadow,
      Toolbar supportToolbar) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.supportCompatShadow = supportCompatShadow;
    this.supportToolbar = supportToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ZsActivityHelpCenterBinding inflate(LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ZsActivityHelpCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. When attachToParent is true it is added by
    // hand, so the method still returns the inflated root; a null parent with true throws.
    View root = inflater.inflate(R.layout.zs_activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZsActivityHelpCenterBinding bind(View rootView) {
    // id records the current lookup so that, after a break, the message can name the absent view.
    int id;
    missingId: {
      // Order decides the report. If contact_us_button and fragment_container are found but
      // loading_view is absent, the exception names loading_view and the two later ids are never
      // checked.
      id = R.id.contact_us_button;
      FloatingActionButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.support_compat_shadow;
      View supportCompatShadow = ViewBindings.findChildViewById(rootView, id);
      if (supportCompatShadow == null) {
        break missingId;
      }

      id = R.id.support_toolbar;
      Toolbar supportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbar == null) {
        break missingId;
      }

      return new ZsActivityHelpCenterBinding((CoordinatorLayout) rootView, contactUsButton,
          fragmentContainer, loadingView, supportCompatShadow, supportToolbar);
    }
    // getResourceName yields the package:type/name form of the id, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
