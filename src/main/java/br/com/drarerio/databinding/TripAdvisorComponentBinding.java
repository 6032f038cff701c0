/*
 * Binds trip_advisor_component, a ConstraintLayout root holding a button, a rating image, a
 * reviews RecyclerView and two text views. inflate inflates the layout with attachment left off,
 * adds the root to parent if asked, and hands it to bind; bind can also be used on its own for an
 * already inflated root. bind finds the five children in the fixed order btMoreAvaliations,
 * ivTripadvisorRatting, rvReviews, title, tvTripAdvisorCount. The binding is constructed only when
 * all are present, and the first one missing ends the lookups and is reported by resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TripAdvisorComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btMoreAvaliations;

  @NonNull
  public final ImageView ivTripadvisorRatting;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTripAdvisorCount;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument is a view
   * that was found.
   */
  private TripAdvisorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btMoreAvaliations, @NonNull ImageView ivTripadvisorRatting,
      @NonNull RecyclerView rvReviews, @NonNull TextView title,
      @NonNull TextView tvTripAdvisorCount) {
    this.rootView = rootView;
    this.btMoreAvaliations = btMoreAvaliations;
    this.ivTripadvisorRatting = ivTripadvisorRatting;
    this.rvReviews = rvReviews;
    this.title = title;
    this.tvTripAdvisorCount = tvTripAdvisorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAdvisorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAdvisorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than parent is what lets bind cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.trip_advisor_component, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent is not allowed, as addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // On a break, id holds the id of the lookup that failed, and the code after the block turns it
    // into a name.
    missingId: {
      id = R.id.btMoreAvaliations;
      Button btMoreAvaliations = ViewBindings.findChildViewById(rootView, id);
      if (btMoreAvaliations == null) {
        break missingId;
      }

      id = R.id.ivTripadvisorRatting;
      ImageView ivTripadvisorRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivTripadvisorRatting == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      // If the view with this id is not a RecyclerView, the assignment cast throws
      // ClassCastException rather than breaking out.
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTripAdvisorCount;
      TextView tvTripAdvisorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAdvisorCount == null) {
        break missingId;
      }

      // Reached only with all five views found; the ConstraintLayout cast of the root runs here.
      return new TripAdvisorComponentBinding((ConstraintLayout) rootView, btMoreAvaliations,
          ivTripadvisorRatting, rvReviews, title, tvTripAdvisorCount);
    }
    // getResourceName yields package:type/entry, so a missing title child is reported as a name
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
