/*
 * Binds the calendar_days_header_view layout: a LinearLayout root holding seven day-name
 * TextViews. inflate builds the views and hands the root to bind. bind fetches every TextView by
 * id and returns a binding only when all seven exist; otherwise it throws a NullPointerException
 * naming the first missing id in its lookup order.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CalendarDaysHeaderViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind casts rootView once and stores it in both fields.
   */
  public final LinearLayout calendarDaysHeader;

  public final TextView tvDayFriday;

  public final TextView tvDayMonday;

  public final TextView tvDaySaturday;

  public final TextView tvDaySunday;

  public final TextView tvDayThursday;

  public final TextView tvDayTuesday;

  public final TextView tvDayWednesday;

  private CalendarDaysHeaderViewBinding(LinearLayout rootView,
      LinearLayout calendarDaysHeader, TextView tvDayFriday,
      TextView tvDayMonday, TextView tvDaySaturday,
      TextView tvDaySunday, TextView tvDayThursday,
      TextView tvDayTuesday, TextView tvDayWednesday) {
    this.rootView = rootView;
    this.calendarDaysHeader = calendarDaysHeader;
    this.tvDayFriday = tvDayFriday;
    this.tvDayMonday = tvDayMonday;
    this.tvDaySaturday = tvDaySaturday;
    this.tvDaySunday = tvDaySunday;
    this.tvDayThursday = tvDayThursday;
    this.tvDayTuesday = tvDayTuesday;
    this.tvDayWednesday = tvDayWednesday;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarDaysHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarDaysHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the header root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_days_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDaysHeaderViewBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout raises ClassCastException
    // before any TextView is checked.
    LinearLayout calendarDaysHeader = (LinearLayout) rootView;

    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, not weekday order. If tvDaySunday
      // and tvDayMonday are both missing, the exception names tvDayMonday because it is checked
      // first.
      id = R.id.tvDayFriday;
      TextView tvDayFriday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayFriday);
      if (tvDayFriday == null) {
        break missingId;
      }

      id = R.id.tvDayMonday;
      TextView tvDayMonday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayMonday);
      if (tvDayMonday == null) {
        break missingId;
      }

      id = R.id.tvDaySaturday;
      TextView tvDaySaturday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDaySaturday);
      if (tvDaySaturday == null) {
        break missingId;
      }

      id = R.id.tvDaySunday;
      TextView tvDaySunday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDaySunday);
      if (tvDaySunday == null) {
        break missingId;
      }

      id = R.id.tvDayThursday;
      TextView tvDayThursday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayThursday);
      if (tvDayThursday == null) {
        break missingId;
      }

      id = R.id.tvDayTuesday;
      TextView tvDayTuesday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayTuesday);
      if (tvDayTuesday == null) {
        break missingId;
      }

      id = R.id.tvDayWednesday;
      TextView tvDayWednesday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDayWednesday);
      if (tvDayWednesday == null) {
        break missingId;
      }

      // Seven arguments share the TextView type, so a swapped pair still compiles; the order must
      // match the constructor's parameter list exactly or fields will point at the wrong days.
      return new CalendarDaysHeaderViewBinding((LinearLayout) rootView, calendarDaysHeader,
          tvDayFriday, tvDayMonday, tvDaySaturday, tvDaySunday, tvDayThursday, tvDayTuesday,
          tvDayWednesday);
    }
    // The name comes from id as left by the failed step, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
