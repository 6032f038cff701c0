/*
 * Binds the hero_section_card_item layout, exposing its root ConstraintLayout, an image and a
 * title and subtitle text view. The inflate overloads create the tree and defer to bind. bind
 * takes the root as one field and looks up the other three by ID. It returns an instance only when
 * all three are found, and otherwise throws an exception naming the first absent ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeroSectionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout itself, not a child, so it is the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintHeroSectionCard;

  @NonNull
  public final ImageView imageViewHeroSectionCard;

  @NonNull
  public final TextView textViewHeroSectionSubTitle;

  @NonNull
  public final TextView textViewHeroSectionTitle;

  private HeroSectionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeroSectionCard,
      @NonNull ImageView imageViewHeroSectionCard,
      @NonNull TextView textViewHeroSectionSubTitle, @NonNull TextView textViewHeroSectionTitle) {
    this.rootView = rootView;
    this.constraintHeroSectionCard = constraintHeroSectionCard;
    this.imageViewHeroSectionCard = imageViewHeroSectionCard;
    this.textViewHeroSectionSubTitle = textViewHeroSectionSubTitle;
    this.textViewHeroSectionTitle = textViewHeroSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroSectionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroSectionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the item's root, not parent.
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.hero_section_card_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroSectionCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes before any assignment to id, and this step has no break, so a failure can only be
      // reported for the three lookups below. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout constraintHeroSectionCard = (ConstraintLayout) rootView;

      // Lookups stop at the first null, so with both the image and the subtitle absent, only the
      // image ID is reported.
      id = R.id.imageViewHeroSectionCard;
      ImageView imageViewHeroSectionCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeroSectionCard == null) {
        break missingId;
      }

      id = R.id.textViewHeroSectionSubTitle;
      TextView textViewHeroSectionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeroSectionSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeroSectionTitle;
      TextView textViewHeroSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeroSectionTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time, for the root field. Both the root
      // field and constraintHeroSectionCard end up holding the same view.
      return new HeroSectionCardItemBinding((ConstraintLayout) rootView,
          constraintHeroSectionCard, imageViewHeroSectionCard, textViewHeroSectionSubTitle,
          textViewHeroSectionTitle);
    }
    // Only reachable through a break. The integer ID becomes its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
