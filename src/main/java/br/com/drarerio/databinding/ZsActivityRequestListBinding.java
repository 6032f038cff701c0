/*
 * Exposes the views of the zs_activity_request_list layout, whose root is a CoordinatorLayout,
 * including a ViewAlmostRealProgressBar from the support request library. inflate turns the layout
 * resource into a view, optionally adds it to a parent, and passes it to bind. bind checks the
 * children one by one in a fixed order and throws a NullPointerException naming the first id that
 * has no view. After all five lookups it returns a holder whose fields are final.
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

import zendesk.support.request.ViewAlmostRealProgressBar;

public final class ZsActivityRequestListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final View requestListCompatShadow;

  /**
   * Same object as rootView, stored a second time under this name.
   */
  public final CoordinatorLayout requestListCoordinatorLayout;

  public final FloatingActionButton requestListCreateNewTicketFab;

  public final ViewAlmostRealProgressBar requestListProgressBar;

  public final FrameLayout requestListSceneRoot;

  public final Toolbar requestListToolbar;

  private ZsActivityRequestListBinding(CoordinatorLayout rootView,
      View requestListCompatShadow,
      CoordinatorLayout requestListCoordinatorLayout,
      FloatingActionButton requestListCreateNewTicketFab,
      ViewAlmostRealProgressBar requestListProgressBar,
      FrameLayout requestListSceneRoot, Toolbar requestListToolbar) {
    this.rootView = rootView;
    this.requestListCompatShadow = requestListCompatShadow;
    this.requestListCoordinatorLayout = requestListCoordinatorLayout;
    this.requestListCreateNewTicketFab = requestListCreateNewTicketFab;
    this.requestListProgressBar = requestListProgressBar;
    this.requestListSceneRoot = requestListSceneRoot;
    this.requestListToolbar = requestListToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ZsActivityRequestListBinding inflate(LayoutInflater inflater) {
    // Creates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ZsActivityRequestListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the return value is the layout
    // root. When attachToParent is true the root is added manually, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.zs_activity_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZsActivityRequestListBinding bind(View rootView) {
    // id is reassigned before each lookup; a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.request_list_compat_shadow;
      View requestListCompatShadow = ViewBindings.findChildViewById(rootView, id);
      if (requestListCompatShadow == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A non-CoordinatorLayout root
      // therefore throws ClassCastException only after request_list_compat_shadow was found.
      CoordinatorLayout requestListCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.request_list_create_new_ticket_fab;
      FloatingActionButton requestListCreateNewTicketFab = ViewBindings.findChildViewById(rootView, id);
      if (requestListCreateNewTicketFab == null) {
        break missingId;
      }

      // If the fab is found but request_list_progressBar is absent, the exception names
      // request_list_progressBar, and the scene root and toolbar lookups do not happen.
      id = R.id.request_list_progressBar;
      ViewAlmostRealProgressBar requestListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestListProgressBar == null) {
        break missingId;
      }

      id = R.id.request_list_scene_root;
      FrameLayout requestListSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (requestListSceneRoot == null) {
        break missingId;
      }

      id = R.id.request_list_toolbar;
      Toolbar requestListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestListToolbar == null) {
        break missingId;
      }

      return new ZsActivityRequestListBinding((CoordinatorLayout) rootView,
          requestListCompatShadow, requestListCoordinatorLayout, requestListCreateNewTicketFab,
          requestListProgressBar, requestListSceneRoot, requestListToolbar);
    }
    // The numeric id is turned into its resource name, so the message is readable without the R
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
