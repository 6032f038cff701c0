/*
 * Wraps the date_picks layout, a CardView root holding two texts, tvDates and tvWhichDate. bind
 * casts the root first, then looks up both texts, throwing a NullPointerException that names the
 * first one it cannot find. cvDate gets the root itself.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class DatePicksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the private root.
   */
  @NonNull
  public final CardView cvDate;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvWhichDate;

  private DatePicksBinding(@NonNull CardView rootView, @NonNull CardView cvDate,
      @NonNull TextView tvDates, @NonNull TextView tvWhichDate) {
    this.rootView = rootView;
    this.cvDate = cvDate;
    this.tvDates = tvDates;
    this.tvWhichDate = tvWhichDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.date_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePicksBinding bind(@NonNull View rootView) {
    // Done outside the labeled block because the child lookup cannot return the root itself. A
    // root that is not a CardView fails here with ClassCastException.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, R.id.tvDates);
      if (tvDates == null) {
        break missingId;
      }

      // Reached only after tvDates is found. If this lookup fails, id already holds
      // R.id.tvWhichDate, so the message names this view rather than tvDates.
      id = R.id.tvWhichDate;
      TextView tvWhichDate = ViewBindings.findChildViewById(rootView, R.id.tvWhichDate);
      if (tvWhichDate == null) {
        break missingId;
      }

      return new DatePicksBinding((CardView) rootView, cardView, tvDates, tvWhichDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
