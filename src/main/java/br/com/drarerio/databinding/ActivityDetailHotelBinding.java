/*
 * Wraps the hotel-detail screen's inflated view tree in one object. Its final fields hold typed
 * references to each required child view, or to the binding of each included sub-layout. Both
 * inflate overloads end in bind, which walks a fixed list of ids under the root, builds nested
 * bindings as it goes, and passes everything to the private constructor. If any id has no matching
 * view, bind stops at that id and throws a NullPointerException naming its resource, so callers
 * never get a partly filled binding. getRoot hands back the CoordinatorLayout at the top of the
 * tree.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.features.hotel.view.HotelAvailabilityView;
import br.com.drarerio.views.DiscountTagView;
import br.com.drarerio.views.producttag.ProductTagView;
import br.com.drarerio.views.weather.WeatherView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class ActivityDetailHotelBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonActionGroup;

  /**
   * Holds the binding of an included layout rather than a view; the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final HotelCollapsingToolbarLayoutBinding collapseToolbar;

  /**
   * Points to the same object as rootView, because bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final Button hotelActionButton;

  @NonNull
  public final HotelAvailabilityView hotelAvailability;

  /**
   * Like collapseToolbar, this field and the next four hold bindings of included layouts, each
   * built from the view found under its id.
   */
  @NonNull
  public final HotelDetailCancelationLayoutBinding hotelDetailCancelationLayout;

  @NonNull
  public final HotelDetailCommoditiesLayoutBinding hotelDetailCommoditiesLayout;

  @NonNull
  public final HotelDetailCardHostingUnavailableBinding hotelDetailHostingUnavailable;

  @NonNull
  public final HotelDetailMapLayoutBinding hotelDetailMapLayout;

  @NonNull
  public final HotelDetailTaxesLayoutBinding hotelDetailTaxesLayout;

  /**
   * Declared as WeatherView, so the view under this id must really be one; otherwise the typed
   * assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WeatherView hotelDetailWeatherLayout;

  @NonNull
  public final TextView hotelTextSummary;

  @NonNull
  public final ImageView imageLogoTrip;

  @NonNull
  public final ImageView imageTripReview;

  @NonNull
  public final LinearLayout infoCheckInCheckOutGroupView;

  @NonNull
  public final TextView labelHourCheckInCheckOutTextView;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearTextPrice;

  @NonNull
  public final ConstraintLayout llTripAdvisorReview;

  /**
   * Held like any other child; bind finds it by id, so its place in the tree can change without
   * touching this class as long as it stays below the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout priceRelative;

  /**
   * Another custom view type, bound under the same type rule as hotelDetailWeatherLayout.
   */
  @NonNull
  public final ProductTagView ptvTags;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView starHotelWritten;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final DiscountTagView tagViewGroup;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView titleTextView;

  /**
   * Included-layout binding, created in bind from the view with id tripAdvisorReview.
   */
  @NonNull
  public final HotelDetailReviewTripBinding tripAdvisorReview;

  @NonNull
  public final TextView tvCountReviews;

  @NonNull
  public final TextView tvDetailHotelInCash;

  @NonNull
  public final TextView tvDetailHotelParcel;

  @NonNull
  public final TextView tvRatting;

  @NonNull
  public final TextView tvTotalDailyPrice;

  @NonNull
  public final TextView txHourCheckInOut;

  @NonNull
  public final TextView txStartTo;

  /**
   * Takes the root plus one argument per public field, in declaration order. bind is the only
   * caller, so adding or removing a view means changing this list, the fields and that call
   * together, keeping the same order.
   */
  private ActivityDetailHotelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout buttonActionGroup,
      @NonNull HotelCollapsingToolbarLayoutBinding collapseToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout group,
      @NonNull LinearLayout group2, @NonNull Button hotelActionButton,
      @NonNull HotelAvailabilityView hotelAvailability,
      @NonNull HotelDetailCancelationLayoutBinding hotelDetailCancelationLayout,
      @NonNull HotelDetailCommoditiesLayoutBinding hotelDetailCommoditiesLayout,
      @NonNull HotelDetailCardHostingUnavailableBinding hotelDetailHostingUnavailable,
      @NonNull HotelDetailMapLayoutBinding hotelDetailMapLayout,
      @NonNull HotelDetailTaxesLayoutBinding hotelDetailTaxesLayout,
      @NonNull WeatherView hotelDetailWeatherLayout, @NonNull TextView hotelTextSummary,
      @NonNull ImageView imageLogoTrip, @NonNull ImageView imageTripReview,
      @NonNull LinearLayout infoCheckInCheckOutGroupView,
      @NonNull TextView labelHourCheckInCheckOutTextView, @NonNull LinearLayout linearPrice,
      @NonNull LinearLayout linearTextPrice, @NonNull ConstraintLayout llTripAdvisorReview,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout priceRelative,
      @NonNull ProductTagView ptvTags, @NonNull TextView readMore,
      @NonNull TextView starHotelWritten, @NonNull TextView subtitle,
      @NonNull DiscountTagView tagViewGroup, @NonNull TextView textViewPrice,
      @NonNull TextView titleTextView, @NonNull HotelDetailReviewTripBinding tripAdvisorReview,
      @NonNull TextView tvCountReviews, @NonNull TextView tvDetailHotelInCash,
      @NonNull TextView tvDetailHotelParcel, @NonNull TextView tvRatting,
      @NonNull TextView tvTotalDailyPrice, @NonNull TextView txHourCheckInOut,
      @NonNull TextView txStartTo) {
    // Plain assignments with no checks; bind has already stopped on any missing view before it
    // calls this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonActionGroup = buttonActionGroup;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.group = group;
    this.group2 = group2;
    this.hotelActionButton = hotelActionButton;
    this.hotelAvailability = hotelAvailability;
    this.hotelDetailCancelationLayout = hotelDetailCancelationLayout;
    this.hotelDetailCommoditiesLayout = hotelDetailCommoditiesLayout;
    this.hotelDetailHostingUnavailable = hotelDetailHostingUnavailable;
    this.hotelDetailMapLayout = hotelDetailMapLayout;
    this.hotelDetailTaxesLayout = hotelDetailTaxesLayout;
    this.hotelDetailWeatherLayout = hotelDetailWeatherLayout;
    this.hotelTextSummary = hotelTextSummary;
    this.imageLogoTrip = imageLogoTrip;
    this.imageTripReview = imageTripReview;
    this.infoCheckInCheckOutGroupView = infoCheckInCheckOutGroupView;
    this.labelHourCheckInCheckOutTextView = labelHourCheckInCheckOutTextView;
    this.linearPrice = linearPrice;
    this.linearTextPrice = linearTextPrice;
    this.llTripAdvisorReview = llTripAdvisorReview;
    this.nestedScrollView = nestedScrollView;
    this.priceRelative = priceRelative;
    this.ptvTags = ptvTags;
    this.readMore = readMore;
    this.starHotelWritten = starHotelWritten;
    this.subtitle = subtitle;
    this.tagViewGroup = tagViewGroup;
    this.textViewPrice = textViewPrice;
    this.titleTextView = titleTextView;
    this.tripAdvisorReview = tripAdvisorReview;
    this.tvCountReviews = tvCountReviews;
    this.tvDetailHotelInCash = tvDetailHotelInCash;
    this.tvDetailHotelParcel = tvDetailHotelParcel;
    this.tvRatting = tvRatting;
    this.tvTotalDailyPrice = tvTotalDailyPrice;
    this.txHourCheckInOut = txHourCheckInOut;
    this.txStartTo = txStartTo;
  }

  /**
   * Returns the CoordinatorLayout that bind received and cast, which is also the object the
   * coordinatorLayout field points to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater builds no layout params for the
   * root from the layout's own root attributes, so those params only appear once the root is added
   * to a container.
   */
  @NonNull
  public static ActivityDetailHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout given by its numeric resource id. Passing the parent with attachToRoot
    // false lets the parent generate the root's layout params, while the call still returns the
    // inflated root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(2131558442, parent, false);
    // Attaching by hand after inflation sends the same root reference to bind whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to the parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree and fills the binding from it. rootView must be a
   * CoordinatorLayout, or the casts below throw a ClassCastException even when every id is found.
   */
  @NonNull
  public static ActivityDetailHotelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // null means no view in that part of the tree carries this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_action_group;
      LinearLayout buttonActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionGroup == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      // Included layouts are looked up as plain View, then handed to their own binding's bind,
      // which resolves the views inside them.
      View collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }
      // Built right after its view is found, so anything thrown by the nested bind surfaces before
      // the remaining ids are checked.
      HotelCollapsingToolbarLayoutBinding binding_collapseToolbar = HotelCollapsingToolbarLayoutBinding.bind(collapseToolbar);

      // The root is cast rather than searched for, because the child lookup never matches the
      // root; the same object is later passed as both rootView and this field.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.hotel_action_button;
      Button hotelActionButton = ViewBindings.findChildViewById(rootView, id);
      if (hotelActionButton == null) {
        break missingId;
      }

      id = R.id.hotelAvailability;
      // The assignment to a custom view type fails with a ClassCastException, not the missing-view
      // error, if the view under this id is of another class.
      HotelAvailabilityView hotelAvailability = ViewBindings.findChildViewById(rootView, id);
      if (hotelAvailability == null) {
        break missingId;
      }

      id = R.id.hotelDetailCancelationLayout;
      View hotelDetailCancelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailCancelationLayout == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the nested binding is created at once from the view just
      // found, before the next lookup starts.
      HotelDetailCancelationLayoutBinding binding_hotelDetailCancelationLayout = HotelDetailCancelationLayoutBinding.bind(hotelDetailCancelationLayout);

      id = R.id.hotelDetailCommoditiesLayout;
      View hotelDetailCommoditiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailCommoditiesLayout == null) {
        break missingId;
      }
      HotelDetailCommoditiesLayoutBinding binding_hotelDetailCommoditiesLayout = HotelDetailCommoditiesLayoutBinding.bind(hotelDetailCommoditiesLayout);

      id = R.id.hotel_detail_hosting_unavailable;
      View hotelDetailHostingUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailHostingUnavailable == null) {
        break missingId;
      }
      HotelDetailCardHostingUnavailableBinding binding_hotelDetailHostingUnavailable = HotelDetailCardHostingUnavailableBinding.bind(hotelDetailHostingUnavailable);

      id = R.id.hotelDetailMapLayout;
      View hotelDetailMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailMapLayout == null) {
        break missingId;
      }
      HotelDetailMapLayoutBinding binding_hotelDetailMapLayout = HotelDetailMapLayoutBinding.bind(hotelDetailMapLayout);

      id = R.id.hotelDetailTaxesLayout;
      View hotelDetailTaxesLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailTaxesLayout == null) {
        break missingId;
      }
      HotelDetailTaxesLayoutBinding binding_hotelDetailTaxesLayout = HotelDetailTaxesLayoutBinding.bind(hotelDetailTaxesLayout);

      id = R.id.hotelDetailWeatherLayout;
      WeatherView hotelDetailWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailWeatherLayout == null) {
        break missingId;
      }

      id = R.id.hotel_text_summary;
      TextView hotelTextSummary = ViewBindings.findChildViewById(rootView, id);
      if (hotelTextSummary == null) {
        break missingId;
      }

      id = R.id.imageLogoTrip;
      ImageView imageLogoTrip = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoTrip == null) {
        break missingId;
      }

      id = R.id.imageTripReview;
      ImageView imageTripReview = ViewBindings.findChildViewById(rootView, id);
      if (imageTripReview == null) {
        break missingId;
      }

      id = R.id.infoCheckInCheckOutGroupView;
      LinearLayout infoCheckInCheckOutGroupView = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckInCheckOutGroupView == null) {
        break missingId;
      }

      id = R.id.labelHourCheckInCheckOutTextView;
      TextView labelHourCheckInCheckOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelHourCheckInCheckOutTextView == null) {
        break missingId;
      }

      id = R.id.linearPrice;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.linear_text_price;
      LinearLayout linearTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearTextPrice == null) {
        break missingId;
      }

      id = R.id.llTripAdvisorReview;
      ConstraintLayout llTripAdvisorReview = ViewBindings.findChildViewById(rootView, id);
      if (llTripAdvisorReview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price_relative;
      ConstraintLayout priceRelative = ViewBindings.findChildViewById(rootView, id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.ptvTags;
      ProductTagView ptvTags = ViewBindings.findChildViewById(rootView, id);
      if (ptvTags == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.starHotelWritten;
      TextView starHotelWritten = ViewBindings.findChildViewById(rootView, id);
      if (starHotelWritten == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_view_group;
      // DiscountTagView is a custom type, so the same ClassCastException rule applies here as for
      // the other custom views.
      DiscountTagView tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tripAdvisorReview;
      View tripAdvisorReview = ViewBindings.findChildViewById(rootView, id);
      if (tripAdvisorReview == null) {
        break missingId;
      }
      // The last included layout in the order; from here on only plain views are looked up.
      HotelDetailReviewTripBinding binding_tripAdvisorReview = HotelDetailReviewTripBinding.bind(tripAdvisorReview);

      id = R.id.tvCountReviews;
      TextView tvCountReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReviews == null) {
        break missingId;
      }

      id = R.id.tvDetailHotelInCash;
      TextView tvDetailHotelInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHotelInCash == null) {
        break missingId;
      }

      id = R.id.tvDetailHotelParcel;
      TextView tvDetailHotelParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHotelParcel == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      id = R.id.tvTotalDailyPrice;
      TextView tvTotalDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDailyPrice == null) {
        break missingId;
      }

      id = R.id.txHourCheckInOut;
      TextView txHourCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (txHourCheckInOut == null) {
        break missingId;
      }

      id = R.id.txStartTo;
      // Last required view; getting past this check means every id above resolved.
      TextView txStartTo = ViewBindings.findChildViewById(rootView, id);
      if (txStartTo == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so the same CoordinatorLayout appears as both
      // rootView and coordinatorLayout.
      return new ActivityDetailHotelBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonActionGroup, binding_collapseToolbar, coordinatorLayout, group, group2,
          hotelActionButton, hotelAvailability, binding_hotelDetailCancelationLayout,
          binding_hotelDetailCommoditiesLayout, binding_hotelDetailHostingUnavailable,
          binding_hotelDetailMapLayout, binding_hotelDetailTaxesLayout, hotelDetailWeatherLayout,
          hotelTextSummary, imageLogoTrip, imageTripReview, infoCheckInCheckOutGroupView,
          labelHourCheckInCheckOutTextView, linearPrice, linearTextPrice, llTripAdvisorReview,
          nestedScrollView, priceRelative, ptvTags, readMore, starHotelWritten, subtitle,
          tagViewGroup, textViewPrice, titleTextView, binding_tripAdvisorReview, tvCountReviews,
          tvDetailHotelInCash, tvDetailHotelParcel, tvRatting, tvTotalDailyPrice,
          txHourCheckInOut, txStartTo);
    }
    // Reached only through a break, with id holding the first id that did not resolve.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/group when the group view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so callers of bind and inflate
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
