/*
 * Binds the trip_advisor_trip_type_item layout, a LinearLayout root with two TextViews for a trip
 * type's name and count. The inflate overloads hand the root to bind, which finds both children by
 * id before it builds the holder.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TripAdvisorTripTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTripTypeCount;

  @NonNull
  public final TextView tvTripTypeName;

  private TripAdvisorTripTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTripTypeCount, @NonNull TextView tvTripTypeName) {
    this.rootView = rootView;
    this.tvTripTypeCount = tvTripTypeCount;
    this.tvTripTypeName = tvTripTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAdvisorTripTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and is added to parent only when attachToParent is
   * true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static TripAdvisorTripTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_advisor_trip_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorTripTypeItemBinding bind(@NonNull View rootView) {
    // tvTripTypeCount is checked first, so if both children are missing only its name reaches the
    // exception. The LinearLayout cast runs only after both lookups succeed.
    int id;
    missingId: {
      id = R.id.tvTripTypeCount;
      TextView tvTripTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeCount == null) {
        break missingId;
      }

      id = R.id.tvTripTypeName;
      TextView tvTripTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeName == null) {
        break missingId;
      }

      return new TripAdvisorTripTypeItemBinding((LinearLayout) rootView, tvTripTypeCount,
          tvTripTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
