/*
 * Binds trip_advisor_attribute_item, a LinearLayout root holding an ImageView and a TextView. Both
 * inflate overloads inflate the layout without letting the inflater attach it, optionally add it
 * to parent, and pass the root to bind. bind finds ivAttribute and then tvTitle by id and
 * constructs the binding only if both exist. Otherwise it throws with the name of the first
 * missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class TripAdvisorAttributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final TextView tvTitle;

  private TripAdvisorAttributeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttribute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAttribute = ivAttribute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAdvisorAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAdvisorAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the item root rather than parent, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.trip_advisor_attribute_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAdvisorAttributeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivAttribute;
      // Null when no descendant has this id, which breaks out with id still set. A view with this
      // id that is not an ImageView throws ClassCastException instead.
      ImageView ivAttribute = ViewBindings.findChildViewById(rootView, id);
      if (ivAttribute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new TripAdvisorAttributeItemBinding((LinearLayout) rootView, ivAttribute, tvTitle);
    }
    // If only tvTitle is missing, id is R.id.tvTitle here and the message ends in its resource
    // name, of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
