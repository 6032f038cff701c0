/*
 * Binds the kotlin_hotel_guest_availability layout to typed fields, so callers reach its views
 * without calling findViewById themselves. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up nineteen views under that root by resource id, in a fixed order, and
 * passes them with the root to the private constructor, which stores them. If any id has no
 * matching view, no binding is returned and a NullPointerException names the first id that failed.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.RecommendationOfferView;

/**
 * Instances exist only through bind, because the constructor is private, so every instance has
 * passed the lookup of all nineteen views.
 */
public final class KotlinHotelGuestAvailabilityBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout; getRoot returns it so the caller
   * can attach or display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and, once bind succeeds, refers to a view that is a descendant of
   * rootView, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView adultsTextView;

  @NonNull
  public final FrameLayout cardDate;

  @NonNull
  public final FrameLayout cardGuest;

  @NonNull
  public final TextView childrenTextView;

  @NonNull
  public final TextView dateAndGuestsTextView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateViewGroup;

  @NonNull
  public final TextView freeCancelHotelTextView;

  @NonNull
  public final LinearLayout guestViewGroup;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final ImageView ivFreeCancelHotel;

  @NonNull
  public final LinearLayout layoutPeople;

  @NonNull
  public final LinearLayout lineLoadingRecommendation;

  @NonNull
  public final LinearLayout linearRecommendation;

  @NonNull
  public final LinearLayout loadingProgress;

  @NonNull
  public final CardView noAvailabilityView;

  @NonNull
  public final RecommendationOfferView recommendationView;

  @NonNull
  public final TextView txNotFoundRecommendation;

  @NonNull
  public final TextView txSeeAll;

  /**
   * Only stores its arguments; all lookup and validation happen in bind before this runs.
   */
  private KotlinHotelGuestAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adultsTextView, @NonNull FrameLayout cardDate,
      @NonNull FrameLayout cardGuest, @NonNull TextView childrenTextView,
      @NonNull TextView dateAndGuestsTextView, @NonNull TextView dateText,
      @NonNull LinearLayout dateViewGroup, @NonNull TextView freeCancelHotelTextView,
      @NonNull LinearLayout guestViewGroup, @NonNull ProgressBar itemProgressBar,
      @NonNull ImageView ivFreeCancelHotel, @NonNull LinearLayout layoutPeople,
      @NonNull LinearLayout lineLoadingRecommendation, @NonNull LinearLayout linearRecommendation,
      @NonNull LinearLayout loadingProgress, @NonNull CardView noAvailabilityView,
      @NonNull RecommendationOfferView recommendationView,
      @NonNull TextView txNotFoundRecommendation, @NonNull TextView txSeeAll) {
    this.rootView = rootView;
    this.adultsTextView = adultsTextView;
    this.cardDate = cardDate;
    this.cardGuest = cardGuest;
    this.childrenTextView = childrenTextView;
    this.dateAndGuestsTextView = dateAndGuestsTextView;
    this.dateText = dateText;
    this.dateViewGroup = dateViewGroup;
    this.freeCancelHotelTextView = freeCancelHotelTextView;
    this.guestViewGroup = guestViewGroup;
    this.itemProgressBar = itemProgressBar;
    this.ivFreeCancelHotel = ivFreeCancelHotel;
    this.layoutPeople = layoutPeople;
    this.lineLoadingRecommendation = lineLoadingRecommendation;
    this.linearRecommendation = linearRecommendation;
    this.loadingProgress = loadingProgress;
    this.noAvailabilityView = noAvailabilityView;
    this.recommendationView = recommendationView;
    this.txNotFoundRecommendation = txNotFoundRecommendation;
    this.txSeeAll = txSeeAll;
  }

  /**
   * Overrides the ViewBinding contract with a narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML get no
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static KotlinHotelGuestAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static KotlinHotelGuestAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can build LayoutParams from the root's layout_ attributes, but always
    // passes false for attaching. LayoutInflater returns the parent instead of the new root when
    // it attaches, so attaching is done separately below, and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.kotlin_hotel_guest_availability, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the LayoutParams built during inflation, giving the same
      // result as attaching through the inflater.
      parent.addView(root);
    }
    // Any missing child view makes this throw, even after the root was added to parent above.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout and
   * contains every required id among its descendants.
   */
  @NonNull
  public static KotlinHotelGuestAvailabilityBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by name.
    int id;
    missingId: {
      // The id variable is set before each lookup, so when the block is left it still holds the id
      // that failed. For example, if adults_text_view is found but card_date is not, id stays
      // R.id.card_date and the later checks never run.
      id = R.id.adults_text_view;
      TextView adultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adultsTextView == null) {
        break missingId;
      }

      id = R.id.card_date;
      FrameLayout cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_guest;
      FrameLayout cardGuest = ViewBindings.findChildViewById(rootView, id);
      if (cardGuest == null) {
        break missingId;
      }

      id = R.id.children_text_view;
      TextView childrenTextView = ViewBindings.findChildViewById(rootView, id);
      if (childrenTextView == null) {
        break missingId;
      }

      id = R.id.date_and_guests_text_view;
      TextView dateAndGuestsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndGuestsTextView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_view_group;
      LinearLayout dateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateViewGroup == null) {
        break missingId;
      }

      id = R.id.freeCancelHotelTextView;
      TextView freeCancelHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeCancelHotelTextView == null) {
        break missingId;
      }

      id = R.id.guest_view_group;
      LinearLayout guestViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestViewGroup == null) {
        break missingId;
      }

      id = R.id.itemProgressBar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.ivFreeCancelHotel;
      ImageView ivFreeCancelHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCancelHotel == null) {
        break missingId;
      }

      id = R.id.layoutPeople;
      LinearLayout layoutPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeople == null) {
        break missingId;
      }

      id = R.id.lineLoadingRecommendation;
      LinearLayout lineLoadingRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (lineLoadingRecommendation == null) {
        break missingId;
      }

      id = R.id.linearRecommendation;
      LinearLayout linearRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (linearRecommendation == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LinearLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.noAvailabilityView;
      CardView noAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailabilityView == null) {
        break missingId;
      }

      id = R.id.recommendationView;
      RecommendationOfferView recommendationView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      id = R.id.txNotFoundRecommendation;
      TextView txNotFoundRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (txNotFoundRecommendation == null) {
        break missingId;
      }

      id = R.id.txSeeAll;
      TextView txSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txSeeAll == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of the wrong type with
      // every id present raises ClassCastException, not the NullPointerException below.
      return new KotlinHotelGuestAvailabilityBinding((LinearLayout) rootView, adultsTextView,
          cardDate, cardGuest, childrenTextView, dateAndGuestsTextView, dateText, dateViewGroup,
          freeCancelHotelTextView, guestViewGroup, itemProgressBar, ivFreeCancelHotel, layoutPeople,
          lineLoadingRecommendation, linearRecommendation, loadingProgress, noAvailabilityView,
          recommendationView, txNotFoundRecommendation, txSeeAll);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message for
    // the card_date example reads like package:id/card_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it can expose another missing id on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
