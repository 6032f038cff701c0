/*
 * Wraps the custom_view_layout tree: a ConstraintLayout root with an action button, close and icon
 * images, and title, subtitle and description texts. bind finds the children in declaration order
 * and stops at the first one missing, throwing with its resource name. inflate only builds the
 * tree and hands it to bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CustomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  /**
   * Holds the same object as the private root, giving callers a typed public handle to it.
   */
  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CustomViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull ConstraintLayout clCustom, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.clCustom = clCustom;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so the inflater returns the
    // layout root, which bind then casts.
    View root = inflater.inflate(R.layout.custom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btAction is absent, the break leaves id at R.id.btAction and the message names it. The
      // ConstraintLayout cast below is never reached.
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, R.id.btAction);
      if (btAction == null) {
        break missingId;
      }

      // Taken from the root directly, since the child lookup does not match the root view itself.
      // clCustom therefore cannot be missing, and no id is recorded for it.
      ConstraintLayout clCustom = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six looked-up children are non-null.
      return new CustomViewLayoutBinding((ConstraintLayout) rootView, btAction, clCustom, ivClose,
          ivIcon, tvDescription, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
