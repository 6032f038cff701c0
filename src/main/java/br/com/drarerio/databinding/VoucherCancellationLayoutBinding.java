/*
 * Binds voucher_cancellation_layout: a LinearLayout root, exposed both through getRoot and as
 * clVoucherCancellation, that holds two ConstraintLayout containers and a TextView. Either inflate
 * overload ends in bind, which finds the two containers and the text by id and throws with the
 * resource name of the first one that is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherCancellationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout clVoucherCancellation;

  /**
   * Typed as ConstraintLayout, not as a button widget, so only View and ViewGroup behaviour is
   * available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clVoucherCancellationButton;

  @NonNull
  public final ConstraintLayout clVoucherCancellationPoliticsButton;

  @NonNull
  public final TextView tvVoucherCancellationText;

  /**
   * Receives the root twice, once for the private rootView and once for the public
   * clVoucherCancellation; nothing here checks that they match.
   */
  private VoucherCancellationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clVoucherCancellation,
      @NonNull ConstraintLayout clVoucherCancellationButton,
      @NonNull ConstraintLayout clVoucherCancellationPoliticsButton,
      @NonNull TextView tvVoucherCancellationText) {
    this.rootView = rootView;
    this.clVoucherCancellation = clVoucherCancellation;
    this.clVoucherCancellationButton = clVoucherCancellationButton;
    this.clVoucherCancellationPoliticsButton = clVoucherCancellationPoliticsButton;
    this.tvVoucherCancellationText = tvVoucherCancellationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the inflated view itself; when attachToParent is true the view is
   * appended to parent with addView, which throws if parent is null.
   */
  @NonNull
  public static VoucherCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_cancellation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCancellationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, but the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout clVoucherCancellation = (LinearLayout) rootView;

      id = R.id.clVoucherCancellationButton;
      ConstraintLayout clVoucherCancellationButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCancellationButton == null) {
        break missingId;
      }

      // Found after clVoucherCancellationButton, so if both containers are missing the exception
      // names clVoucherCancellationButton.
      id = R.id.clVoucherCancellationPoliticsButton;
      ConstraintLayout clVoucherCancellationPoliticsButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCancellationPoliticsButton == null) {
        break missingId;
      }

      id = R.id.tvVoucherCancellationText;
      TextView tvVoucherCancellationText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCancellationText == null) {
        break missingId;
      }

      return new VoucherCancellationLayoutBinding((LinearLayout) rootView, clVoucherCancellation,
          clVoucherCancellationButton, clVoucherCancellationPoliticsButton,
          tvVoucherCancellationText);
    }
    // For a layout missing only tvVoucherCancellationText, id still holds
    // R.id.tvVoucherCancellationText here, and the message ends with its package:id/ entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
