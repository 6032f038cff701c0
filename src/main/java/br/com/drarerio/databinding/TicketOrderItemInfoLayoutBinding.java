/*
 * Wraps the ticket order info layout so its views can be reached as typed final fields. The root
 * is a ConstraintLayout with seventeen required children, and the statusView child is wrapped in a
 * nested binding. Both inflate overloads inflate the layout resource, attach it to a parent only
 * if asked, and end in bind. bind can also be called on its own with a root that is already
 * inflated. It looks up every child by id in a fixed order and builds the instance only if all are
 * found; otherwise it throws and names the first missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TicketOrderItemInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageButton ivCopyOrderNumber;

  /**
   * Holds the object returned by AdapterOperationTimelineVerticalItemBinding.bind for the
   * statusView child, not the child View itself.
   */
  @NonNull
  public final AdapterOperationTimelineVerticalItemBinding statusView;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvOpeningHoursLabel;

  @NonNull
  public final TextView tvOpeningHoursValue;

  @NonNull
  public final TextView tvOrderNumberLabel;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTicketValidityDay;

  @NonNull
  public final TextView tvTicketValidityMonthYear;

  @NonNull
  public final TextView tvTicketsLabel;

  @NonNull
  public final TextView tvTicketsOrderNumberLabel;

  @NonNull
  public final TextView tvTicketsOrderNumberValue;

  @NonNull
  public final TextView tvTicketsValue;

  @NonNull
  public final TextView tvTravelersLabel;

  @NonNull
  public final TextView tvTravelersValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and runs no checks of its own.
   */
  private TicketOrderItemInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontal, @NonNull ImageButton ivCopyOrderNumber,
      @NonNull AdapterOperationTimelineVerticalItemBinding statusView,
      @NonNull TextView tvDateLabel, @NonNull TextView tvOpeningHoursLabel,
      @NonNull TextView tvOpeningHoursValue, @NonNull TextView tvOrderNumberLabel,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTicketValidityDay, @NonNull TextView tvTicketValidityMonthYear,
      @NonNull TextView tvTicketsLabel, @NonNull TextView tvTicketsOrderNumberLabel,
      @NonNull TextView tvTicketsOrderNumberValue, @NonNull TextView tvTicketsValue,
      @NonNull TextView tvTravelersLabel, @NonNull TextView tvTravelersValue) {
    this.rootView = rootView;
    this.glHorizontal = glHorizontal;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.statusView = statusView;
    this.tvDateLabel = tvDateLabel;
    this.tvOpeningHoursLabel = tvOpeningHoursLabel;
    this.tvOpeningHoursValue = tvOpeningHoursValue;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTicketValidityDay = tvTicketValidityDay;
    this.tvTicketValidityMonthYear = tvTicketValidityMonthYear;
    this.tvTicketsLabel = tvTicketsLabel;
    this.tvTicketsOrderNumberLabel = tvTicketsOrderNumberLabel;
    this.tvTicketsOrderNumberValue = tvTicketsOrderNumberValue;
    this.tvTicketsValue = tvTicketsValue;
    this.tvTravelersLabel = tvTravelersLabel;
    this.tvTravelersValue = tvTravelersValue;
  }

  /**
   * Returns the layout root with its concrete ConstraintLayout type, narrowing the View return
   * type of ViewBinding so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static TicketOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static TicketOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root rather than the parent. The parent, when given, still supplies layout params, and bind
    // needs this root, not the container.
    View root = inflater.inflate(R.layout.ticket_order_item_info_layout, parent, false);
    // Attaching after inflation gives the same tree as letting the inflater attach, but keeps root
    // pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required child fails at inflation with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated ticket_order_item_info_layout, and that root must be a
   * ConstraintLayout. The lookups run first, so a wrong root type shows up as a ClassCastException
   * only after every child has been found.
   */
  @NonNull
  public static TicketOrderItemInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. The checks stop at the first miss, so when several views are missing only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.glHorizontal;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. A view that has the id but is of another class fails the assignment cast with a
      // ClassCastException instead of breaking out.
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCopyOrderNumber;
      ImageButton ivCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // Runs right after the statusView child is found and before the remaining lookups, so the
      // nested binding is created even when a later lookup then fails and the result is discarded.
      AdapterOperationTimelineVerticalItemBinding binding_statusView = AdapterOperationTimelineVerticalItemBinding.bind(statusView);

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvOpeningHoursLabel;
      TextView tvOpeningHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvOpeningHoursValue;
      TextView tvOpeningHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursValue == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberLabel;
      TextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberValue;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketValidityDay;
      TextView tvTicketValidityDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValidityDay == null) {
        break missingId;
      }

      id = R.id.tvTicketValidityMonthYear;
      TextView tvTicketValidityMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValidityMonthYear == null) {
        break missingId;
      }

      id = R.id.tvTicketsLabel;
      TextView tvTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketsOrderNumberLabel;
      TextView tvTicketsOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketsOrderNumberValue;
      TextView tvTicketsOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTicketsValue;
      TextView tvTicketsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsValue == null) {
        break missingId;
      }

      id = R.id.tvTravelersLabel;
      TextView tvTravelersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelersValue;
      TextView tvTravelersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of the root to
      // ConstraintLayout happens here.
      return new TicketOrderItemInfoLayoutBinding((ConstraintLayout) rootView, glHorizontal,
          ivCopyOrderNumber, binding_statusView, tvDateLabel, tvOpeningHoursLabel,
          tvOpeningHoursValue, tvOrderNumberLabel, tvOrderNumberValue, tvStatusLabel,
          tvTicketValidityDay, tvTicketValidityMonthYear, tvTicketsLabel, tvTicketsOrderNumberLabel,
          tvTicketsOrderNumberValue, tvTicketsValue, tvTravelersLabel, tvTravelersValue);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing tvTravelersValue is reported as the message prefix followed by a name ending in
    // id/tvTravelersValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
