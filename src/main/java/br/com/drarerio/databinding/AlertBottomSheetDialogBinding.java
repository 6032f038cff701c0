/*
 * Binds the alert_bottom_sheet_dialog layout, exposing two buttons plus a title and subtitle text
 * view beneath a ConstraintLayout root. The inflate overloads create the layout and defer to bind.
 * bind resolves the four children in order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AlertBottomSheetDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btClose;

  public final Button btSeeMoreInformations;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private AlertBottomSheetDialogBinding(ConstraintLayout rootView, Button btClose,
      Button btSeeMoreInformations, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSeeMoreInformations = btSeeMoreInformations;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind works on the layout root; the
    // addView below attaches it and throws for a null parent.
    View root = inflater.inflate(R.layout.alert_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertBottomSheetDialogBinding bind(View rootView) {
    int id;
    // id is overwritten before each search, which lets the code after the block report whichever
    // child was missing when the break happened.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btSeeMoreInformations;
      Button btSeeMoreInformations = ViewBindings.findChildViewById(rootView, id);
      if (btSeeMoreInformations == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not checked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AlertBottomSheetDialogBinding((ConstraintLayout) rootView, btClose,
          btSeeMoreInformations, tvSubtitle, tvTitle);
    }
    // Example: with btSeeMoreInformations missing, the lookups for tvSubtitle and tvTitle never
    // run and the message names btSeeMoreInformations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
