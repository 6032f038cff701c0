/*
 * Binds the hero_destination_card_item layout, holding its inner text container and two text views
 * as final fields under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * hand the result to bind. bind looks up the three children by ID in order, and the first absent
 * one ends the search with an exception naming it. getRoot returns the top-level layout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeroDestinationCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTexts;

  @NonNull
  public final TextView tvDestinationSubtitle;

  @NonNull
  public final TextView tvTitle;

  private HeroDestinationCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTexts, @NonNull TextView tvDestinationSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTexts = clTexts;
    this.tvDestinationSubtitle = tvDestinationSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroDestinationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroDestinationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root, with layout params
    // still taken from parent when one is given.
    View root = inflater.inflate(R.layout.hero_destination_card_item, parent, false);
    // Adding to parent here needs a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroDestinationCardItemBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control jumps past the return. At that point id still holds the ID
    // that was being searched.
    missingId: {
      id = R.id.clTexts;
      ConstraintLayout clTexts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTexts == null) {
        break missingId;
      }

      id = R.id.tvDestinationSubtitle;
      TextView tvDestinationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views. The root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new HeroDestinationCardItemBinding((ConstraintLayout) rootView, clTexts,
          tvDestinationSubtitle, tvTitle);
    }
    // Converts the failing integer ID into its resource name so the message identifies the view,
    // for example tvTitle when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
