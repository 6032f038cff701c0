/*
 * Holds typed references to the views of the base_activity_fragment layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each required child by id and wraps the toolbar child in its own ToolbarNewLayoutBinding. If
 * a lookup fails, it throws a NullPointerException that names the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class BaseActivityFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot() return the
   * same LinearLayout object.
   */
  public final LinearLayout frameLayout;

  public final FrameLayout map;

  /**
   * A nested binding over the toolbarLayout child, so the toolbar's own views are reached through
   * this object rather than through fields of this class.
   */
  public final ToolbarNewLayoutBinding toolbarLayout;

  private BaseActivityFragmentBinding(LinearLayout rootView,
      FrameLayout contentFrame, LinearLayout frameLayout,
      FrameLayout map, ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.frameLayout = frameLayout;
    this.map = map;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseActivityFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is created without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static BaseActivityFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityFragmentBinding bind(View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast only after content_frame is found, so a root of another type raises
      // ClassCastException here rather than the missing-view exception.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.map;
      FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      return new BaseActivityFragmentBinding((LinearLayout) rootView, contentFrame, frameLayout,
          map, binding_toolbarLayout);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order: with map and toolbarLayout both absent, it names map. getResourceName gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
