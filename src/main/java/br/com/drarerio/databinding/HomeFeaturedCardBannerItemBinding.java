/*
 * Binds the views of the home_featured_card_banner_item layout, whose root is a CardView, to typed
 * fields. Callers either inflate the layout through an inflate overload or pass an existing root
 * to bind, and both paths end in bind. bind finds each required child by id, casts it, and only
 * then builds an instance through the private constructor, so a missing child throws instead of
 * yielding a half-filled binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeFeaturedCardBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  /**
   * Not found by id: bind fills this with the root itself, so cardTicket and getRoot() are the
   * same CardView.
   */
  @NonNull
  public final CardView cardTicket;

  @NonNull
  public final ConstraintLayout clSimpleCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFeaturedTitleDescription;

  /**
   * Private, so every instance comes out of bind with all child views already found.
   */
  private HomeFeaturedCardBannerItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierHorizontal, @NonNull CardView cardTicket,
      @NonNull ConstraintLayout clSimpleCard, @NonNull ImageView ivImage,
      @NonNull TextView tvFeaturedTitleDescription) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.cardTicket = cardTicket;
    this.clSimpleCard = clSimpleCard;
    this.ivImage = ivImage;
    this.tvFeaturedTitleDescription = tvFeaturedTitleDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedCardBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedCardBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching is
    // done by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_featured_card_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedCardBannerItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any type other than CardView fails
      // here with ClassCastException.
      CardView cardTicket = (CardView) rootView;

      id = R.id.clSimpleCard;
      ConstraintLayout clSimpleCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSimpleCard == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTitleDescription;
      TextView tvFeaturedTitleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitleDescription == null) {
        break missingId;
      }

      return new HomeFeaturedCardBannerItemBinding((CardView) rootView, barrierHorizontal,
          cardTicket, clSimpleCard, ivImage, tvFeaturedTitleDescription);
    }
    // Reached only through a break, with id still set to the lookup that failed; if ivImage is
    // absent, the message names the ivImage resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
