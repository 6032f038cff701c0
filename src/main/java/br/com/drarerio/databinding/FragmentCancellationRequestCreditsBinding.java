/*
 * Holds the button and two text views of the request-credits panel, which has a ConstraintLayout
 * root. It is created either by inflating that layout or by calling bind on an existing view. The
 * cancellation-order binding calls bind with its included clRequestCreditsLayout view, so the same
 * three lookups run for that screen.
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

public final class FragmentCancellationRequestCreditsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btRequestCredits;

  public final TextView tvRequestCreditsDescription;

  public final TextView tvRequestCreditsTitle;

  private FragmentCancellationRequestCreditsBinding(ConstraintLayout rootView,
      Button btRequestCredits, TextView tvRequestCreditsDescription,
      TextView tvRequestCreditsTitle) {
    this.rootView = rootView;
    this.btRequestCredits = btRequestCredits;
    this.tvRequestCreditsDescription = tvRequestCreditsDescription;
    this.tvRequestCreditsTitle = tvRequestCreditsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCancellationRequestCreditsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCancellationRequestCreditsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation so the returned root is always the panel itself.
    View root = inflater.inflate(R.layout.fragment_cancellation_request_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in the order button, description, title. The first null leaves its ID in id and
   * drops to the throw, so if only the title is missing the message names tvRequestCreditsTitle.
   */
  public static FragmentCancellationRequestCreditsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btRequestCredits;
      Button btRequestCredits = (Button) ViewBindings.findChildViewById(rootView, R.id.btRequestCredits);
      if (btRequestCredits != null) {
        id = R.id.tvRequestCreditsDescription;
        TextView tvRequestCreditsDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRequestCreditsDescription);
        if (tvRequestCreditsDescription != null) {
          id = R.id.tvRequestCreditsTitle;
          TextView tvRequestCreditsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRequestCreditsTitle);
          if (tvRequestCreditsTitle != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here even after all
            // three views are found.
            return new FragmentCancellationRequestCreditsBinding((ConstraintLayout) rootView,
                btRequestCredits, tvRequestCreditsDescription, tvRequestCreditsTitle);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
