/*
 * Binds the kotlin_recommendation_item layout, whose root is a CardView, to typed fields. Both
 * inflate methods build the tree and pass its root to bind. bind casts the root and then looks up
 * twelve more views by id under it. The root itself is exposed twice, as rootView through getRoot
 * and as the public cardView field. If any of the twelve ids is absent, bind throws a
 * NullPointerException naming the first one that failed.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.DiscountTagView;

public final class KotlinRecommendationItemBinding implements ViewBinding {
  /**
   * rootView and cardView refer to the same object, since bind passes the cast root as both
   * arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView hotelTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHotelStars;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView stayTitleTextView;

  @NonNull
  public final DiscountTagView tagViewGroup;

  @NonNull
  public final TextView tvHotelStars;

  @NonNull
  public final TextView tvInCash;

  @NonNull
  public final TextView txDays;

  @NonNull
  public final TextView txPeople;

  @NonNull
  public final TextView valueTextView;

  /**
   * Receives the root twice, once as rootView and once as cardView; it only stores them and does
   * no checks.
   */
  private KotlinRecommendationItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Guideline guidelineHorizontal, @NonNull TextView hotelTextView,
      @NonNull ImageView image, @NonNull ImageView ivHotelStars, @NonNull TextView placeTextView,
      @NonNull TextView stayTitleTextView, @NonNull DiscountTagView tagViewGroup,
      @NonNull TextView tvHotelStars, @NonNull TextView tvInCash, @NonNull TextView txDays,
      @NonNull TextView txPeople, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.hotelTextView = hotelTextView;
    this.image = image;
    this.ivHotelStars = ivHotelStars;
    this.placeTextView = placeTextView;
    this.stayTitleTextView = stayTitleTextView;
    this.tagViewGroup = tagViewGroup;
    this.tvHotelStars = tvHotelStars;
    this.tvInCash = tvInCash;
    this.txDays = txDays;
    this.txPeople = txPeople;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KotlinRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KotlinRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build the root's LayoutParams and always passes false for attaching,
    // so the returned view is the CardView root itself; the optional addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.kotlin_recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView and must contain all twelve ids among its descendants, or bind
   * throws.
   */
  @NonNull
  public static KotlinRecommendationItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by name.
    int id;
    missingId: {
      // Unlike the views looked up by id below, the root needs no lookup and cannot be missing.
      // Because this cast comes first, a root that is not a CardView raises ClassCastException
      // before any id is checked.
      CardView cardView = (CardView) rootView;

      // A Guideline is a View with an id, so it is required like the other views. From here on, id
      // keeps the last id tried, so a missing guideline leaves id at R.id.guideline_horizontal for
      // the message below.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.hotelTextView;
      TextView hotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHotelStars;
      ImageView ivHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelStars == null) {
        break missingId;
      }

      id = R.id.placeTextView;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.stayTitleTextView;
      TextView stayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTitleTextView == null) {
        break missingId;
      }

      id = R.id.tag_view_group;
      DiscountTagView tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.tvHotelStars;
      TextView tvHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelStars == null) {
        break missingId;
      }

      id = R.id.tvInCash;
      TextView tvInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInCash == null) {
        break missingId;
      }

      id = R.id.txDays;
      TextView txDays = ViewBindings.findChildViewById(rootView, id);
      if (txDays == null) {
        break missingId;
      }

      id = R.id.txPeople;
      TextView txPeople = ViewBindings.findChildViewById(rootView, id);
      if (txPeople == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast again here even though cardView already holds it cast, so both
      // constructor arguments are the same object.
      return new KotlinRecommendationItemBinding((CardView) rootView, cardView, guidelineHorizontal,
          hotelTextView, image, ivHotelStars, placeTextView, stayTitleTextView, tagViewGroup,
          tvHotelStars, tvInCash, txDays, txPeople, valueTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing image view is reported as
    // package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
