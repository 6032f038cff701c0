/*
 * Collects the widgets of R.layout.fragment_ticket_globick_session into one object with a field
 * per view. These include a recycler view, an auto-complete field inside a text input layout,
 * several text views and an included toolbar. inflate builds the tree without attaching,
 * optionally adds it to the parent, and passes it to bind. bind looks up the sixteen children in
 * field order, wraps the toolbar in ToolbarNewLayoutBinding, and only then calls the private
 * constructor, so an instance never exists with a missing view. The first absent id ends the
 * lookups and is reported by name in a NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTicketGlobickSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass with this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btCancellationPolicy;

  @NonNull
  public final Button btTicketGlobickSessionBuy;

  @NonNull
  public final TextView btTicketGlobickSessionPrice;

  /**
   * A ConstraintLayout found by id below the root, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clTicketGlobickSession;

  @NonNull
  public final LinearLayout llTicketGlobickSession;

  @NonNull
  public final NestedScrollView nsvTicketGlobickSession;

  @NonNull
  public final RecyclerView rvTicketGlobickSessionTicketOptions;

  @NonNull
  public final TextInputLayout tilTicketGlobickSession;

  /**
   * Nested binding of the included toolbar, built from the view found under
   * R.id.toolbar_ticket_globick_session.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarTicketGlobickSession;

  /**
   * Declared as AutoCompleteTextView, so a plain TextView with this id fails with a
   * ClassCastException at lookup.
   */
  @NonNull
  public final AutoCompleteTextView tvTicketGlobickSession;

  @NonNull
  public final TextView tvTicketGlobickSessionInCash;

  @NonNull
  public final TextView tvTicketGlobickSessionTicketsInfo;

  @NonNull
  public final TextView tvTicketGlobickSessionTicketsOptions;

  @NonNull
  public final TextView tvTicketGlobickSessionTitle;

  @NonNull
  public final TextView tvTicketGlobickSessionTotalValue;

  /**
   * A plain View with no narrower type, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewTicketGlobickSession;

  /**
   * Private; bind is the only caller and passes the views in field order after all null checks.
   */
  private FragmentTicketGlobickSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancellationPolicy, @NonNull Button btTicketGlobickSessionBuy,
      @NonNull TextView btTicketGlobickSessionPrice,
      @NonNull ConstraintLayout clTicketGlobickSession,
      @NonNull LinearLayout llTicketGlobickSession, @NonNull NestedScrollView nsvTicketGlobickSession,
      @NonNull RecyclerView rvTicketGlobickSessionTicketOptions,
      @NonNull TextInputLayout tilTicketGlobickSession,
      @NonNull ToolbarNewLayoutBinding toolbarTicketGlobickSession,
      @NonNull AutoCompleteTextView tvTicketGlobickSession,
      @NonNull TextView tvTicketGlobickSessionInCash,
      @NonNull TextView tvTicketGlobickSessionTicketsInfo,
      @NonNull TextView tvTicketGlobickSessionTicketsOptions,
      @NonNull TextView tvTicketGlobickSessionTitle,
      @NonNull TextView tvTicketGlobickSessionTotalValue, @NonNull View viewTicketGlobickSession) {
    this.rootView = rootView;
    this.btCancellationPolicy = btCancellationPolicy;
    this.btTicketGlobickSessionBuy = btTicketGlobickSessionBuy;
    this.btTicketGlobickSessionPrice = btTicketGlobickSessionPrice;
    this.clTicketGlobickSession = clTicketGlobickSession;
    this.llTicketGlobickSession = llTicketGlobickSession;
    this.nsvTicketGlobickSession = nsvTicketGlobickSession;
    this.rvTicketGlobickSessionTicketOptions = rvTicketGlobickSessionTicketOptions;
    this.tilTicketGlobickSession = tilTicketGlobickSession;
    this.toolbarTicketGlobickSession = toolbarTicketGlobickSession;
    this.tvTicketGlobickSession = tvTicketGlobickSession;
    this.tvTicketGlobickSessionInCash = tvTicketGlobickSessionInCash;
    this.tvTicketGlobickSessionTicketsInfo = tvTicketGlobickSessionTicketsInfo;
    this.tvTicketGlobickSessionTicketsOptions = tvTicketGlobickSessionTicketsOptions;
    this.tvTicketGlobickSessionTitle = tvTicketGlobickSessionTitle;
    this.tvTicketGlobickSessionTotalValue = tvTicketGlobickSessionTotalValue;
    this.viewTicketGlobickSession = viewTicketGlobickSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketGlobickSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketGlobickSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root instead of parent; parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_ticket_globick_session, parent, false);
    // With attachToParent true, a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketGlobickSessionBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Lookups run in field order. If both the recycler view and the title are absent, id stops at
    // R.id.rvTicketGlobickSessionTicketOptions and only that name is reported.
    missingId: {
      id = R.id.bt_cancellation_policy;
      TextView btCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.btTicketGlobickSessionBuy;
      Button btTicketGlobickSessionBuy = ViewBindings.findChildViewById(rootView, id);
      if (btTicketGlobickSessionBuy == null) {
        break missingId;
      }

      id = R.id.btTicketGlobickSessionPrice;
      TextView btTicketGlobickSessionPrice = ViewBindings.findChildViewById(rootView, id);
      if (btTicketGlobickSessionPrice == null) {
        break missingId;
      }

      id = R.id.clTicketGlobickSession;
      ConstraintLayout clTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (clTicketGlobickSession == null) {
        break missingId;
      }

      id = R.id.llTicketGlobickSession;
      LinearLayout llTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (llTicketGlobickSession == null) {
        break missingId;
      }

      id = R.id.nsvTicketGlobickSession;
      NestedScrollView nsvTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (nsvTicketGlobickSession == null) {
        break missingId;
      }

      id = R.id.rvTicketGlobickSessionTicketOptions;
      RecyclerView rvTicketGlobickSessionTicketOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketGlobickSessionTicketOptions == null) {
        break missingId;
      }

      id = R.id.tilTicketGlobickSession;
      TextInputLayout tilTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (tilTicketGlobickSession == null) {
        break missingId;
      }

      id = R.id.toolbar_ticket_globick_session;
      // The toolbar container is checked for null like any other view before its own binding is
      // built.
      View toolbarTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicketGlobickSession == null) {
        break missingId;
      }
      // Any exception from ToolbarNewLayoutBinding.bind propagates from here as is, bypassing the
      // missing-id message below.
      ToolbarNewLayoutBinding binding_toolbarTicketGlobickSession = ToolbarNewLayoutBinding.bind(toolbarTicketGlobickSession);

      id = R.id.tvTicketGlobickSession;
      AutoCompleteTextView tvTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSession == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionInCash;
      TextView tvTicketGlobickSessionInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSessionInCash == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionTicketsInfo;
      TextView tvTicketGlobickSessionTicketsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSessionTicketsInfo == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionTicketsOptions;
      TextView tvTicketGlobickSessionTicketsOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSessionTicketsOptions == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionTitle;
      TextView tvTicketGlobickSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionTotalValue;
      TextView tvTicketGlobickSessionTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGlobickSessionTotalValue == null) {
        break missingId;
      }

      id = R.id.viewTicketGlobickSession;
      View viewTicketGlobickSession = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketGlobickSession == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast happens here, so a root that
      // is not a ConstraintLayout fails with a ClassCastException only after the children are
      // found.
      return new FragmentTicketGlobickSessionBinding((ConstraintLayout) rootView,
          btCancellationPolicy, btTicketGlobickSessionBuy, btTicketGlobickSessionPrice,
          clTicketGlobickSession, llTicketGlobickSession, nsvTicketGlobickSession,
          rvTicketGlobickSessionTicketOptions, tilTicketGlobickSession,
          binding_toolbarTicketGlobickSession, tvTicketGlobickSession,
          tvTicketGlobickSessionInCash, tvTicketGlobickSessionTicketsInfo,
          tvTicketGlobickSessionTicketsOptions, tvTicketGlobickSessionTitle,
          tvTicketGlobickSessionTotalValue, viewTicketGlobickSession);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
