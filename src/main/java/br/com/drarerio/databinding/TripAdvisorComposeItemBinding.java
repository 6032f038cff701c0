/*
 * Binds trip_advisor_compose_item, a LinearLayout root holding a ProgressBar and two TextViews.
 * inflate inflates the layout without letting the inflater attach it, optionally adds the root to
 * parent, then binds it. bind finds pbComposeBar, tvComposeCount and tvComposeName in that order
 * and builds the instance only when all three are present. Otherwise it throws with the resource
 * name of the first one missing.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TripAdvisorComposeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the bar is held; this binding sets neither progress nor max.
   */
  @NonNull
  public final ProgressBar pbComposeBar;

  @NonNull
  public final TextView tvComposeCount;

  @NonNull
  public final TextView tvComposeName;

  private TripAdvisorComposeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbComposeBar, @NonNull TextView tvComposeCount,
      @NonNull TextView tvComposeName) {
    this.rootView = rootView;
    this.pbComposeBar = pbComposeBar;
    this.tvComposeCount = tvComposeCount;
    this.tvComposeName = tvComposeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAdvisorComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAdvisorComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself, not parent, because attachment is left to the step below.
    View root = inflater.inflate(R.layout.trip_advisor_compose_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorComposeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. For example, if pbComposeBar and tvComposeName are both
    // missing, only pbComposeBar is reported.
    missingId: {
      id = R.id.pbComposeBar;
      ProgressBar pbComposeBar = ViewBindings.findChildViewById(rootView, id);
      if (pbComposeBar == null) {
        break missingId;
      }

      id = R.id.tvComposeCount;
      TextView tvComposeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeCount == null) {
        break missingId;
      }

      id = R.id.tvComposeName;
      TextView tvComposeName = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeName == null) {
        break missingId;
      }

      // All three children exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new TripAdvisorComposeItemBinding((LinearLayout) rootView, pbComposeBar,
          tvComposeCount, tvComposeName);
    }
    // Converts the failing numeric id to its resource name for the message, for example a name
    // ending in id/tvComposeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
