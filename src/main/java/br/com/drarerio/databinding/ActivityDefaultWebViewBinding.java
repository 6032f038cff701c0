/*
 * Binds the default web view screen's layout to typed fields. An inflate overload builds the view
 * tree from activity_default_web_view and passes its root to bind. Bind looks up seven children in
 * a fixed order (content frame, WebView, empty-state text, container and image, then the two
 * toolbar views) and returns them in one instance. The first child not found ends binding with a
 * NullPointerException naming its id, and the lookups after it are skipped.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityDefaultWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final WebView defaultWebview;

  /**
   * Found through the platform id android.R.id.empty, unlike the other fields, which use the app's
   * own ids.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so its lookup applies no cast and accepts any view type with that id.
   */
  @NonNull
  public final View viewToolbar;

  private ActivityDefaultWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull WebView defaultWebview, @NonNull TextView empty,
      @NonNull RelativeLayout emptyContainer, @NonNull ImageView imageEmpty,
      @NonNull Toolbar toolbar, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.defaultWebview = defaultWebview;
    this.empty = empty;
    this.emptyContainer = emptyContainer;
    this.imageEmpty = imageEmpty;
    this.toolbar = toolbar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; a given parent only supplies
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_default_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this labeled block leaves the throw below with
    // the id of the child that was not found.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.defaultWebview;
      WebView defaultWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (defaultWebview == null) {
        break missingId;
      }

      // Because this is a platform id, a missing empty view yields a message naming a platform
      // resource rather than one of the app's.
      id = android.R.id.empty;
      // The cast assumes a TextView under this id; a different view type raises ClassCastException
      // rather than the missing-id error.
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; otherwise
      // ClassCastException is thrown.
      return new ActivityDefaultWebViewBinding((RelativeLayout) rootView, contentFrame,
          defaultWebview, empty, emptyContainer, imageEmpty, toolbar, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
