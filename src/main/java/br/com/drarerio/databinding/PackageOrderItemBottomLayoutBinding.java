/*
 * Holds typed references to the views of the package_order_item_bottom_layout layout, whose root
 * is a LinearLayout containing four Buttons, a TextView and a FrameLayout. inflate creates the
 * view and passes it to bind. bind finds each child by id in declaration order and either returns
 * a binding with every field set or throws naming the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PackageOrderItemBottomLayoutBinding implements ViewBinding {
  /**
   * Same object as clVoucherPackageBottomButtons, since bind stores the cast root under both
   * names.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForm;

  @NonNull
  public final Button btPackageCancellationStatus;

  @NonNull
  public final Button btPackageTicketConfirmation;

  @NonNull
  public final TextView btSeeFlights;

  @NonNull
  public final Button btVoucherDetail;

  @NonNull
  public final LinearLayout clVoucherPackageBottomButtons;

  @NonNull
  public final FrameLayout flSeeFlights;

  private PackageOrderItemBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btForm,
      @NonNull Button btPackageCancellationStatus, @NonNull Button btPackageTicketConfirmation,
      @NonNull TextView btSeeFlights, @NonNull Button btVoucherDetail,
      @NonNull LinearLayout clVoucherPackageBottomButtons, @NonNull FrameLayout flSeeFlights) {
    this.rootView = rootView;
    this.btForm = btForm;
    this.btPackageCancellationStatus = btPackageCancellationStatus;
    this.btPackageTicketConfirmation = btPackageTicketConfirmation;
    this.btSeeFlights = btSeeFlights;
    this.btVoucherDetail = btVoucherDetail;
    this.clVoucherPackageBottomButtons = clVoucherPackageBottomButtons;
    this.flSeeFlights = flSeeFlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOrderItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOrderItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; otherwise addView is called on null.
    View view = inflater.inflate(R.layout.package_order_item_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PackageOrderItemBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btForm;
      // A child whose id matches but whose class is not Button throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      Button btForm = ViewBindings.findChildViewById(rootView, id);
      if (btForm == null) {
        break missingId;
      }

      id = R.id.btPackageCancellationStatus;
      Button btPackageCancellationStatus = ViewBindings.findChildViewById(rootView, id);
      if (btPackageCancellationStatus == null) {
        break missingId;
      }

      id = R.id.btPackageTicketConfirmation;
      Button btPackageTicketConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btPackageTicketConfirmation == null) {
        break missingId;
      }

      id = R.id.btSeeFlights;
      // Declared as TextView, so any TextView subclass with this id, a Button included, satisfies
      // the lookup.
      TextView btSeeFlights = ViewBindings.findChildViewById(rootView, id);
      if (btSeeFlights == null) {
        break missingId;
      }

      id = R.id.btVoucherDetail;
      Button btVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (btVoucherDetail == null) {
        break missingId;
      }

      // The root doubles as this field. The cast sits between two lookups, so a root that is not a
      // LinearLayout fails here only after the five button lookups have passed.
      LinearLayout clVoucherPackageBottomButtons = (LinearLayout) rootView;

      id = R.id.flSeeFlights;
      FrameLayout flSeeFlights = ViewBindings.findChildViewById(rootView, id);
      if (flSeeFlights == null) {
        break missingId;
      }

      return new PackageOrderItemBottomLayoutBinding((LinearLayout) rootView, btForm,
          btPackageCancellationStatus, btPackageTicketConfirmation, btSeeFlights, btVoucherDetail,
          clVoucherPackageBottomButtons, flSeeFlights);
    }
    // Example: if only flSeeFlights is absent, the five earlier lookups pass, id holds
    // R.id.flSeeFlights, and the NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
