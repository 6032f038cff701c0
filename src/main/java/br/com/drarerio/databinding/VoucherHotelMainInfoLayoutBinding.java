/*
 * Binds the voucher_hotel_main_info_layout resource: a Button, an ImageButton, an ImageView, a
 * LinearLayout, a RecyclerView, a nested AdapterOperationTimelineVerticalItemBinding and ten
 * TextViews, all under a ConstraintLayout root. Both inflate overloads inflate the resource and
 * hand its root to bind. bind searches for each child in a fixed order and stops at the first one
 * that is absent, reporting it by resource name. Otherwise it builds the instance through the
 * private constructor. The nested binding is created midway through bind from the view with id
 * statusView, so its own lookups run before the last ten TextView searches.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

/**
 * Instances come only from bind, so every field, including the nested statusView binding, was
 * resolved before construction.
 */
public final class VoucherHotelMainInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoucherHotelDownload;

  /**
   * Declared as ImageButton, so the cast in bind fails with ClassCastException if the view with
   * this id is a plain ImageView.
   */
  @NonNull
  public final ImageButton ivVoucherCopyHotelOrderNumberValue;

  @NonNull
  public final ImageView ivVoucherHotelImage;

  @NonNull
  public final LinearLayout llVoucherHotelOrderStatusLabel;

  /**
   * bind does not attach an adapter or layout manager to this list; the caller must provide both.
   */
  @NonNull
  public final RecyclerView rvVoucherHotelOrder;

  /**
   * Typed as a binding, not a View. It is built by passing the child with id statusView to
   * AdapterOperationTimelineVerticalItemBinding.bind.
   */
  @NonNull
  public final AdapterOperationTimelineVerticalItemBinding statusView;

  @NonNull
  public final TextView tvVoucherHotelAddress;

  @NonNull
  public final TextView tvVoucherHotelCheckinDay;

  @NonNull
  public final TextView tvVoucherHotelCheckinHourLabel;

  @NonNull
  public final TextView tvVoucherHotelCheckinMonthYear;

  @NonNull
  public final TextView tvVoucherHotelCheckoutDay;

  @NonNull
  public final TextView tvVoucherHotelCheckoutHourLabel;

  @NonNull
  public final TextView tvVoucherHotelCheckoutMonthYear;

  @NonNull
  public final TextView tvVoucherHotelInfoName;

  @NonNull
  public final TextView tvVoucherHotelOrderNumberValue;

  @NonNull
  public final TextView tvVoucherHotelOrderStatusLabel;

  /**
   * The parameter order must match both the field list and the call in bind. Ten parameters share
   * the TextView type, so a swapped pair compiles but binds each field to the wrong view.
   */
  private VoucherHotelMainInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVoucherHotelDownload,
      @NonNull ImageButton ivVoucherCopyHotelOrderNumberValue,
      @NonNull ImageView ivVoucherHotelImage,
      @NonNull LinearLayout llVoucherHotelOrderStatusLabel,
      @NonNull RecyclerView rvVoucherHotelOrder,
      @NonNull AdapterOperationTimelineVerticalItemBinding statusView,
      @NonNull TextView tvVoucherHotelAddress,
      @NonNull TextView tvVoucherHotelCheckinDay,
      @NonNull TextView tvVoucherHotelCheckinHourLabel,
      @NonNull TextView tvVoucherHotelCheckinMonthYear,
      @NonNull TextView tvVoucherHotelCheckoutDay,
      @NonNull TextView tvVoucherHotelCheckoutHourLabel,
      @NonNull TextView tvVoucherHotelCheckoutMonthYear,
      @NonNull TextView tvVoucherHotelInfoName,
      @NonNull TextView tvVoucherHotelOrderNumberValue,
      @NonNull TextView tvVoucherHotelOrderStatusLabel) {
    this.rootView = rootView;
    this.btVoucherHotelDownload = btVoucherHotelDownload;
    this.ivVoucherCopyHotelOrderNumberValue = ivVoucherCopyHotelOrderNumberValue;
    this.ivVoucherHotelImage = ivVoucherHotelImage;
    this.llVoucherHotelOrderStatusLabel = llVoucherHotelOrderStatusLabel;
    this.rvVoucherHotelOrder = rvVoucherHotelOrder;
    this.statusView = statusView;
    this.tvVoucherHotelAddress = tvVoucherHotelAddress;
    this.tvVoucherHotelCheckinDay = tvVoucherHotelCheckinDay;
    this.tvVoucherHotelCheckinHourLabel = tvVoucherHotelCheckinHourLabel;
    this.tvVoucherHotelCheckinMonthYear = tvVoucherHotelCheckinMonthYear;
    this.tvVoucherHotelCheckoutDay = tvVoucherHotelCheckoutDay;
    this.tvVoucherHotelCheckoutHourLabel = tvVoucherHotelCheckoutHourLabel;
    this.tvVoucherHotelCheckoutMonthYear = tvVoucherHotelCheckoutMonthYear;
    this.tvVoucherHotelInfoName = tvVoucherHotelInfoName;
    this.tvVoucherHotelOrderNumberValue = tvVoucherHotelOrderNumberValue;
    this.tvVoucherHotelOrderStatusLabel = tvVoucherHotelOrderStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static VoucherHotelMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against a container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams. attachToRoot stays false so that the view is
    // added once, by the step below.
    View root = inflater.inflate(R.layout.voucher_hotel_main_info_layout, parent, false);
    // Calling with true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelMainInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is stored before each search, so a break carries the first missing child in this order.
    // For example, if the first five views and statusView are present but tvVoucherHotelAddress is
    // not, the error names the address view, and the nine TextView lookups after it are skipped.
    missingId: {
      id = R.id.btVoucherHotelDownload;
      // Searches rootView's descendants, not rootView itself. The assignment casts to Button, so a
      // view of another class with this id throws ClassCastException rather than taking the
      // missing path.
      Button btVoucherHotelDownload = ViewBindings.findChildViewById(rootView, id);
      if (btVoucherHotelDownload == null) {
        break missingId;
      }

      id = R.id.ivVoucherCopyHotelOrderNumberValue;
      ImageButton ivVoucherCopyHotelOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherCopyHotelOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.ivVoucherHotelImage;
      ImageView ivVoucherHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHotelImage == null) {
        break missingId;
      }

      id = R.id.llVoucherHotelOrderStatusLabel;
      LinearLayout llVoucherHotelOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherHotelOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.rvVoucherHotelOrder;
      RecyclerView rvVoucherHotelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherHotelOrder == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Fetched as a plain View, because the nested binding casts it to whatever type it expects.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // Runs before the remaining ten lookups. Any exception from the nested bind propagates
      // unchanged and bypasses this method's missingId message, so a view missing inside the
      // included layout is reported by that class.
      AdapterOperationTimelineVerticalItemBinding binding_statusView = AdapterOperationTimelineVerticalItemBinding.bind(statusView);

      id = R.id.tvVoucherHotelAddress;
      TextView tvVoucherHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelAddress == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckinDay;
      TextView tvVoucherHotelCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckinDay == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckinHourLabel;
      TextView tvVoucherHotelCheckinHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckinHourLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckinMonthYear;
      TextView tvVoucherHotelCheckinMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckinMonthYear == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckoutDay;
      TextView tvVoucherHotelCheckoutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckoutDay == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckoutHourLabel;
      TextView tvVoucherHotelCheckoutHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckoutHourLabel == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelCheckoutMonthYear;
      TextView tvVoucherHotelCheckoutMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelCheckoutMonthYear == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelInfoName;
      TextView tvVoucherHotelInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelInfoName == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelOrderNumberValue;
      TextView tvVoucherHotelOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherHotelOrderStatusLabel;
      TextView tvVoucherHotelOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHotelOrderStatusLabel == null) {
        break missingId;
      }

      // Passes binding_statusView instead of the raw statusView view. The cast requires a
      // ConstraintLayout root, and any other root type throws ClassCastException after all sixteen
      // lookups have passed.
      return new VoucherHotelMainInfoLayoutBinding((ConstraintLayout) rootView, btVoucherHotelDownload, ivVoucherCopyHotelOrderNumberValue, ivVoucherHotelImage, llVoucherHotelOrderStatusLabel, rvVoucherHotelOrder, binding_statusView, tvVoucherHotelAddress, tvVoucherHotelCheckinDay, tvVoucherHotelCheckinHourLabel, tvVoucherHotelCheckinMonthYear, tvVoucherHotelCheckoutDay, tvVoucherHotelCheckoutHourLabel, tvVoucherHotelCheckoutMonthYear, tvVoucherHotelInfoName, tvVoucherHotelOrderNumberValue, tvVoucherHotelOrderStatusLabel);
    }
    // Converts the numeric id into its package:type/name form so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so inflate and bind declare nothing, but a layout lacking any
    // of these ids crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
