/*
 * Binds purchased_pix_layout, a ConstraintLayout with a nested clPix ConstraintLayout, an icon and
 * four text views, to a holder of typed references. bind runs six lookups in a fixed order: clPix,
 * ivIcon, tvDescription, tvSubTitle, tvTitle and tvTitleDescription. It records each id before its
 * lookup and throws for the first one absent. clPixLayout is not looked up; it is the root cast,
 * identical to getRoot().
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PurchasedPixLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clPix;

  public final ConstraintLayout clPixLayout;

  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final TextView tvTitleDescription;

  private PurchasedPixLayoutBinding(ConstraintLayout rootView, ConstraintLayout clPix,
      ConstraintLayout clPixLayout, ImageView ivIcon, TextView tvDescription, TextView tvSubTitle,
      TextView tvTitle, TextView tvTitleDescription) {
    this.rootView = rootView;
    this.clPix = clPix;
    this.clPixLayout = clPixLayout;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PurchasedPixLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurchasedPixLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, using parent only for layout params. The optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.purchased_pix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurchasedPixLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clPix;
      ConstraintLayout clPix = ViewBindings.findChildViewById(rootView, R.id.clPix);
      if (clPix == null) {
        break missingId;
      }

      // Placed after the clPix check, so a missing clPix is reported even when the root has the
      // wrong type. Otherwise this cast throws ClassCastException.
      ConstraintLayout clPixLayout = (ConstraintLayout) rootView;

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

      // tvTitle, tvSubTitle, tvDescription and tvTitleDescription are four separate ids, each
      // checked on its own. A layout lacking one of them breaks out only at that step.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, R.id.tvTitleDescription);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the new holder is null.
      return new PurchasedPixLayoutBinding((ConstraintLayout) rootView, clPix, clPixLayout, ivIcon,
          tvDescription, tvSubTitle, tvTitle, tvTitleDescription);
    }
    // For example, a layout missing both tvTitle and tvTitleDescription leaves id at R.id.tvTitle,
    // because the block breaks there before the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
