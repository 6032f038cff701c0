/*
 * Wraps the request-refund panel, whose ConstraintLayout root holds a button plus title and
 * description text views. Both inflate and the cancellation-order binding, which passes its
 * included clRequestRefundLayout view, reach bind, which fails with the name of the first missing
 * view.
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

public final class FragmentCancellationRequestRefundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btRequestRefund;

  public final TextView tvRequestRefundDescription;

  public final TextView tvRequestRefundTitle;

  private FragmentCancellationRequestRefundBinding(ConstraintLayout rootView,
      Button btRequestRefund, TextView tvRequestRefundDescription,
      TextView tvRequestRefundTitle) {
    this.rootView = rootView;
    this.btRequestRefund = btRequestRefund;
    this.tvRequestRefundDescription = tvRequestRefundDescription;
    this.tvRequestRefundTitle = tvRequestRefundTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCancellationRequestRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls
   * parent.addView.
   */
  public static FragmentCancellationRequestRefundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancellation_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btRequestRefund, then the description, then the title. For example, with the button
   * present and the description absent, id holds R.id.tvRequestRefundDescription and the title is
   * never looked up.
   */
  public static FragmentCancellationRequestRefundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btRequestRefund;
      Button btRequestRefund = (Button) ViewBindings.findChildViewById(rootView, R.id.btRequestRefund);
      if (btRequestRefund != null) {
        id = R.id.tvRequestRefundDescription;
        TextView tvRequestRefundDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRequestRefundDescription);
        if (tvRequestRefundDescription != null) {
          id = R.id.tvRequestRefundTitle;
          TextView tvRequestRefundTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRequestRefundTitle);
          if (tvRequestRefundTitle != null) {
            // The cast fixes the root type: a panel laid out under any other root class throws
            // ClassCastException here.
            return new FragmentCancellationRequestRefundBinding((ConstraintLayout) rootView,
                btRequestRefund, tvRequestRefundDescription, tvRequestRefundTitle);
          }
        }
      }
    }
    // getResourceName gives the readable resource name for the failing ID, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
