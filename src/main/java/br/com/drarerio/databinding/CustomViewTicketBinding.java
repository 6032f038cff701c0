/*
 * Wraps the custom_view_ticket layout: a ConstraintLayout root with an action button, an inner
 * ConstraintLayout, a progress bar, a recycler list, a description text and a bottom view. bind
 * finds each child in turn within a labeled block and breaks out at the first one missing, so the
 * trailing code can name it in a NullPointerException. inflate only builds the tree before handing
 * it to bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CustomViewTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  /**
   * Unlike clCustomMain, this is a child container found by lookup, so it can be the view reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout clCustom;

  /**
   * The root itself, under a second public name.
   */
  @NonNull
  public final ConstraintLayout clCustomMain;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View viewBottom;

  private CustomViewTicketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull ConstraintLayout clCustom, @NonNull ConstraintLayout clCustomMain,
      @NonNull ProgressBar progressBarTicket, @NonNull RecyclerView rvTicket,
      @NonNull TextView tvDescription, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.clCustom = clCustom;
    this.clCustomMain = clCustomMain;
    this.progressBarTicket = progressBarTicket;
    this.rvTicket = rvTicket;
    this.tvDescription = tvDescription;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts.
    View root = inflater.inflate(R.layout.custom_view_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, R.id.btAction);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.clCustom;
      ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, R.id.clCustom);
      if (clCustom == null) {
        break missingId;
      }

      // No lookup or id update happens here because the root is always present. If the root is not
      // a ConstraintLayout, the cast fails instead.
      ConstraintLayout clCustomMain = (ConstraintLayout) rootView;

      // If progressBarTicket were missing, id would still be R.id.progressBarTicket at the break,
      // since the clCustomMain step between lookups does not touch id.
      id = R.id.progressBarTicket;
      ProgressBar progressBarTicket = ViewBindings.findChildViewById(rootView, R.id.progressBarTicket);
      if (progressBarTicket == null) {
        break missingId;
      }

      id = R.id.rvTicket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, R.id.rvTicket);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Declared as a plain View, so a view of any type carrying this ID is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.viewBottom);
      if (viewBottom == null) {
        break missingId;
      }

      return new CustomViewTicketBinding((ConstraintLayout) rootView, btAction, clCustom,
          clCustomMain, progressBarTicket, rvTicket, tvDescription, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
