/*
 * Binds the calendar screen's layout to typed fields, so callers reach its views without repeated
 * lookups. An inflate overload builds the view tree from activity_calendar and hands its root to
 * bind. Bind finds each required child by id, wraps the header child in its own
 * HeaderCalendarBinding and stores everything in a new instance. A required child that is not
 * found stops binding with a NullPointerException naming its id, so a caller gets either every
 * field filled or no object at all.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.squareup.timessquare.CalendarPickerView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; activityCalendar holds this same view, because bind
   * passes the one root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCalendar;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final LinearLayout checkinDateGroup;

  @NonNull
  public final TextView checkinMonthDateTextView;

  @NonNull
  public final LinearLayout checkoutDateGroup;

  @NonNull
  public final TextView checkoutMonthDateTextView;

  @NonNull
  public final ConstraintLayout clCheckinCheckout;

  @NonNull
  public final Button doneButton;

  /**
   * Binding built over the header_calendar_group child view; views inside that header are reached
   * through its fields rather than through this class.
   */
  @NonNull
  public final HeaderCalendarBinding headerCalendarGroup;

  @NonNull
  public final TextView tvTravelInterval;

  private ActivityCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCalendar, @NonNull CalendarPickerView calendarView,
      @NonNull LinearLayout checkinDateGroup, @NonNull TextView checkinMonthDateTextView,
      @NonNull LinearLayout checkoutDateGroup, @NonNull TextView checkoutMonthDateTextView,
      @NonNull ConstraintLayout clCheckinCheckout, @NonNull Button doneButton,
      @NonNull HeaderCalendarBinding headerCalendarGroup, @NonNull TextView tvTravelInterval) {
    this.rootView = rootView;
    this.activityCalendar = activityCalendar;
    this.calendarView = calendarView;
    this.checkinDateGroup = checkinDateGroup;
    this.checkinMonthDateTextView = checkinMonthDateTextView;
    this.checkoutDateGroup = checkoutDateGroup;
    this.checkoutMonthDateTextView = checkoutMonthDateTextView;
    this.clCheckinCheckout = clCheckinCheckout;
    this.doneButton = doneButton;
    this.headerCalendarGroup = headerCalendarGroup;
    this.tvTravelInterval = tvTravelInterval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached until the caller places it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, and a given parent only
    // supplies layout parameters; attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a miss breaks out of this labeled block to
    // the throw below. For example, if checkinDateGroup is absent, id still holds
    // R.id.checkinDateGroup, the message names that resource, and the checks after it never run.
    missingId: {
      // The root itself serves as activityCalendar, so this cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      RelativeLayout activityCalendar = (RelativeLayout) rootView;
      id = R.id.calendar_view;
      // Each cast like this assumes that the child with this id has the declared type; a view of
      // another type raises ClassCastException instead of the missing-id error.
      CalendarPickerView calendarView = (CalendarPickerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.checkinDateGroup;
      LinearLayout checkinDateGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkinDateGroup == null) {
        break missingId;
      }

      id = R.id.checkinMonthDateTextView;
      TextView checkinMonthDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkinMonthDateTextView == null) {
        break missingId;
      }

      id = R.id.checkoutDateGroup;
      LinearLayout checkoutDateGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateGroup == null) {
        break missingId;
      }

      id = R.id.checkoutMonthDateTextView;
      TextView checkoutMonthDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutMonthDateTextView == null) {
        break missingId;
      }

      id = R.id.clCheckinCheckout;
      ConstraintLayout clCheckinCheckout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCheckinCheckout == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header_calendar_group;
      View headerCalendarGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerCalendarGroup == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding is always built on a header view
      // that exists.
      HeaderCalendarBinding binding_headerCalendarGroup = HeaderCalendarBinding.bind(headerCalendarGroup);

      id = R.id.tvTravelInterval;
      TextView tvTravelInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInterval == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((RelativeLayout) rootView, activityCalendar, calendarView,
          checkinDateGroup, checkinMonthDateTextView, checkoutDateGroup, checkoutMonthDateTextView,
          clCheckinCheckout, doneButton, binding_headerCalendarGroup, tvTravelInterval);
    }
    // Reached only through a break, so id identifies the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
