/*
 * Binds the stay block of a hotel order card: six text views, three for check-in and three for
 * check-out, each side split into day, hour and month-year. HotelOrderItemBinding creates it by
 * calling bind on its included view, and inflate exists for standalone use. The binding holds
 * direct references, so code that fills in the dates goes through these fields without further
 * lookups.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelOrderItemStayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotelCheckinDay;

  @NonNull
  public final TextView tvHotelCheckinHour;

  @NonNull
  public final TextView tvHotelCheckinMonthYear;

  @NonNull
  public final TextView tvHotelCheckoutDay;

  @NonNull
  public final TextView tvHotelCheckoutHour;

  @NonNull
  public final TextView tvHotelCheckoutMonthYear;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private HotelOrderItemStayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotelCheckinDay,
      @NonNull TextView tvHotelCheckinHour,
      @NonNull TextView tvHotelCheckinMonthYear,
      @NonNull TextView tvHotelCheckoutDay,
      @NonNull TextView tvHotelCheckoutHour,
      @NonNull TextView tvHotelCheckoutMonthYear) {
    this.rootView = rootView;
    this.tvHotelCheckinDay = tvHotelCheckinDay;
    this.tvHotelCheckinHour = tvHotelCheckinHour;
    this.tvHotelCheckinMonthYear = tvHotelCheckinMonthYear;
    this.tvHotelCheckoutDay = tvHotelCheckoutDay;
    this.tvHotelCheckoutHour = tvHotelCheckoutHour;
    this.tvHotelCheckoutMonthYear = tvHotelCheckoutMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelOrderItemStayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hotel_order_item_stay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelOrderItemStayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run check-in day, hour, month-year, then check-out day, hour, month-year; id is
    // updated before each one, so the first absent view is the one reported.
    missingId: {
      id = R.id.tvHotelCheckinDay;
      TextView tvHotelCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckinDay == null) {
        break missingId;
      }

      id = R.id.tvHotelCheckinHour;
      TextView tvHotelCheckinHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckinHour == null) {
        break missingId;
      }

      id = R.id.tvHotelCheckinMonthYear;
      TextView tvHotelCheckinMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckinMonthYear == null) {
        break missingId;
      }

      id = R.id.tvHotelCheckoutDay;
      TextView tvHotelCheckoutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckoutDay == null) {
        break missingId;
      }

      id = R.id.tvHotelCheckoutHour;
      TextView tvHotelCheckoutHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckoutHour == null) {
        break missingId;
      }

      id = R.id.tvHotelCheckoutMonthYear;
      TextView tvHotelCheckoutMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckoutMonthYear == null) {
        break missingId;
      }

      // All six text views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new HotelOrderItemStayLayoutBinding((ConstraintLayout) rootView, tvHotelCheckinDay, tvHotelCheckinHour, tvHotelCheckinMonthYear, tvHotelCheckoutDay, tvHotelCheckoutHour, tvHotelCheckoutMonthYear);
    }
    // For example, if only tvHotelCheckoutHour is missing, the four lookups before it succeed, the
    // last one is never reached, and the message names tvHotelCheckoutHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
