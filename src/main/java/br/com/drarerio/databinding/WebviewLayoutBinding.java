/*
 * Binds the webview_layout views: a content frame, a WebView, and an included toolbar wrapped in
 * its own ToolbarNewLayoutBinding. inflate delegates to bind, which looks up each child by id in
 * order. It throws a NullPointerException naming the first id it cannot find, and only then casts
 * the root to LinearLayout to build the holder.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class WebviewLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  /**
   * Holds a nested binding rather than a raw view; its root is the view found under
   * R.id.toolbarLayout.
   */
  public final ToolbarNewLayoutBinding toolbarLayout;

  public final WebView webview;

  private WebviewLayoutBinding(LinearLayout rootView,
      FrameLayout contentFrame, ToolbarNewLayoutBinding toolbarLayout,
      WebView webview) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewLayoutBinding bind(View rootView) {
    // Unlike the root-first bindings, the root is cast only at the end. A non-LinearLayout root
    // therefore throws ClassCastException only after all three lookups succeed.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup, so any failure inside it surfaces before a
      // missing webview is reported.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewLayoutBinding((LinearLayout) rootView, contentFrame, binding_toolbarLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
