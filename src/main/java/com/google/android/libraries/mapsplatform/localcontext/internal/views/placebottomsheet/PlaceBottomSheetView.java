/*
 * Bottom-sheet view that shows one place's name, address, price level, rating, travel time, photos
 * and reviews. The constructor inflates the layout, looks up each child view and starts hidden.
 * bind must then be called to install the adapters, loading timer, state callback and back action;
 * setPlaceState checks that the timer exists. Each setPlaceState call redraws the fields from a
 * PlaceState, hides the sheet when no place is present, and drives the distance spinner through
 * the VisibilityTimer. Settled sheet states are passed to the controller along with the current
 * place.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.LocalContextBottomSheetBehavior;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.VisibilityTimer;
import com.google.android.libraries.mapsplatform.localcontext.internal.LoadResult;
import com.google.android.libraries.mapsplatform.localcontext.internal.DirectionsRoute;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceState;
import com.google.android.libraries.mapsplatform.localcontext.internal.Place;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceSummary;
import com.google.android.libraries.mapsplatform.localcontext.internal.Preconditions2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.atomic.AtomicReference;

public class PlaceBottomSheetView extends CoordinatorLayout {
  /**
   * The sheet body that the bottom-sheet behavior is attached to; when touch is enabled, tapping
   * it expands the sheet.
   */
  private final ConstraintLayout contentLayout;
  /**
   * Cast from BottomSheetBehavior.from, so the layout must declare a
   * LocalContextBottomSheetBehavior on the content view or construction throws.
   */
  private final LocalContextBottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

  /**
   * The state show() moves the sheet into, fixed to STATE_COLLAPSED in the constructor.
   */
  private final int collapsedState;

  private final TextView nameView;
  private final TextView typeView;
  private final TextView typeSeparatorView;
  private final TextView priceLevelView;
  private final TextView noRatingsView;
  private final TextView ratingView;
  private final RatingBar ratingStarsView;
  private final TextView userRatingsTotalView;
  private final ProgressBar distanceProgressBar;
  private final TextView distanceView;
  private final TextView noReviewsView;
  private final MaterialButton backButton;
  private final RecyclerView photosList;
  private final RecyclerView reviewsList;
  private final ImageView noPhotosView;

  /**
   * Starts empty, so the content click lambda can call getPlace before any setPlaceState call.
   */
  private PlaceState placeState = PlaceState.empty();
  /**
   * Null until bind runs; hide() checks for null because the constructor calls it earlier, and
   * setPlaceState refuses to run while it is null.
   */
  private VisibilityTimer loadingTimer;
  /**
   * Created in bind; setPlaceState updates its place so that later state logs carry it.
   */
  private StateCallback stateCallback;
  private PhotoAdapter photosAdapter;
  private ReviewAdapter reviewsAdapter;

  public PlaceBottomSheetView(Context context) {
    this(context, null, 0);
  }

  public PlaceBottomSheetView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlaceBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    try {
      inflate(context, R.layout.place_bottom_sheet_view, this);

      // Each lookup goes through checkNotNull, so a layout missing one of these ids fails during
      // construction.
      contentLayout = Preconditions2.checkNotNull((ConstraintLayout) findViewById(R.id.content));
      bottomSheetBehavior =
          Preconditions2.checkNotNull(
              (LocalContextBottomSheetBehavior<ConstraintLayout>)
                  BottomSheetBehavior.from(contentLayout));
      collapsedState = BottomSheetBehavior.STATE_COLLAPSED;
      // Touch starts enabled; bind turns it off for configuration 0.
      bottomSheetBehavior.setTouchDisabled(false);

      nameView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_bottom_sheet_name));
      typeView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_type));
      typeSeparatorView =
          Preconditions2.checkNotNull(
              (TextView) findViewById(R.id.place_type_price_level_separator));
      priceLevelView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_price_level));
      noRatingsView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_no_ratings));
      ratingView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_rating));
      ratingStarsView =
          Preconditions2.checkNotNull((RatingBar) findViewById(R.id.place_rating_stars));
      userRatingsTotalView =
          Preconditions2.checkNotNull((TextView) findViewById(R.id.place_user_ratings_total));
      distanceProgressBar =
          Preconditions2.checkNotNull((ProgressBar) findViewById(R.id.distance_progress_bar));
      distanceView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_distance));
      noReviewsView = Preconditions2.checkNotNull((TextView) findViewById(R.id.place_no_reviews));
      backButton = Preconditions2.checkNotNull((MaterialButton) findViewById(R.id.back_button));
      photosList = Preconditions2.checkNotNull((RecyclerView) findViewById(R.id.photos));
      reviewsList = Preconditions2.checkNotNull((RecyclerView) findViewById(R.id.place_reviews));
      noPhotosView = Preconditions2.checkNotNull((ImageView) findViewById(R.id.no_photos));

      // Photos scroll horizontally and reviews scroll vertically.
      photosList.setLayoutManager(
          new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      reviewsList.setLayoutManager(
          new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

      // Set the end guideline for the sheet name & type from resources.
      TypedValue guidePercentValue = new TypedValue();
      // resolveRefs is true and getFloat reads the value, so the dimen must resolve to a float
      // resource; a value of 0.7 would place the guideline at 70 percent of the parent.
      this.getResources()
          .getValue(R.dimen.place_sheet_name_guideline_percent, guidePercentValue, true);
      float guidePercent = guidePercentValue.getFloat();
      Guideline guide =
          Preconditions2.checkNotNull((Guideline) findViewById(R.id.place_name_end_guideline));
      ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
      lp.guidePercent = guidePercent;
      // The modified params are set back so the new percent is applied to the guideline.
      guide.setLayoutParams(lp);

      // Called before bind, so loadingTimer is still null here and only the sheet state and
      // visibility change.
      hide();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Binds a controller & configuration to the sheet.
   */
  public final void bind(
      LocalContextController2 controller,
      LifecycleOwner lifecycleOwner,
      int configuration,
      BackAction backAction) {
    // A new timer is built on every bind and replaces any earlier one in loadingTimer.
    VisibilityTimer timer = VisibilityTimer.builder().showDelayMs(2000).build();

    // Configuration 0 disables touch handling on the sheet.
    if (configuration == 0) {
      bottomSheetBehavior.setTouchDisabled(true);
    } else {
      // The tap is logged only when the sheet was not already expanded, and it reads placeState
      // when the tap happens, not when bind ran.
      contentLayout.setOnClickListener(
          view -> {
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
              bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
              controller.logPlacesheetTap(placeState.getPlace());
            }
          });
    }

    // Both adapters receive the same controller; PhotoAdapter passes it on to each photo row.
    photosAdapter = new PhotoAdapter(controller);
    reviewsAdapter = new ReviewAdapter(controller);
    photosList.setAdapter(photosAdapter);
    reviewsList.setAdapter(reviewsAdapter);

    loadingTimer = timer;

    loadingTimer
        .getVisibility()
        .observe(
            lifecycleOwner,
            visibility -> {
              // The spinner follows the timer directly. The distance text is shown only when the
              // spinner is not VISIBLE and the text is non-empty: GONE with "5 min" shows the
              // distance, while VISIBLE or an empty text hides it.
              distanceProgressBar.setVisibility(visibility);
              if (visibility == View.VISIBLE || TextUtils.isEmpty(distanceView.getText())) {
                distanceView.setVisibility(View.GONE);
              } else {
                distanceView.setVisibility(View.VISIBLE);
              }
            });

    stateCallback = new StateCallback(controller);
    // Each bind adds a further callback, so binding twice logs every state change twice.
    bottomSheetBehavior.addBottomSheetCallback(stateCallback);

    // Errors thrown by the back action are reported to CrashReporter before being rethrown.
    backButton.setOnClickListener(
        view -> {
          try {
            backAction.onAction();
          } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
          }
        });
  }

  public final void show() {
    // Only makes the sheet visible and collapsed; its content comes from setPlaceState.
    setVisibility(VISIBLE);
    bottomSheetBehavior.setState(collapsedState);
  }

  public final void hide() {
    // Hides the sheet, removes the view from layout and resets the timer when bind has run.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    setVisibility(View.GONE);
    if (loadingTimer != null) {
      loadingTimer.reset();
    }
  }

  public final void setPlaceState(PlaceState placeState) {
    try {
      // Throws when bind has not run yet, because stateCallback and the adapters are also created
      // there.
      Preconditions2.checkState(
          loadingTimer != null, "setState can only be called after initialization.");

      this.placeState = placeState;
      Place place = placeState.getPlace();
      // The place is passed on even when null, so later state logs carry null.
      stateCallback.setPlace(place);

      // With no place, every detail view and the sheet are hidden, and the method returns before
      // touching the adapters or the timer.
      if (place == null) {
        setAllVisibility(GONE);
        hide();
        return;
      } else {
        // Shows everything, then turns off the four placeholder and progress views; the steps
        // below turn them back on as needed.
        setAllVisibility(VISIBLE);
        noRatingsView.setVisibility(GONE);
        distanceProgressBar.setVisibility(GONE);
        noReviewsView.setVisibility(GONE);
        noPhotosView.setVisibility(GONE);
      }

      LoadResult<DirectionsRoute> routeResult = placeState.getRoute();

      // PlaceSummary does the formatting; the type line actually shows the summary's address text.
      PlaceSummary context = PlaceSummary.create(getContext(), place).build();
      nameView.setText(context.getDisplayName());
      typeView.setText(context.getAddress());
      // The separator appears only when both texts are non-empty: an address with price text "$$"
      // shows it, and an empty price text hides it.
      typeSeparatorView.setVisibility(
          !TextUtils.isEmpty(context.getAddress())
                  && !TextUtils.isEmpty(context.getPriceLevelText())
              ? VISIBLE
              : GONE);
      priceLevelView.setText(context.getPriceLevelText());
      ratingView.setText(context.getFormattedRating());
      ratingStarsView.setRating(context.getRatingValue());
      userRatingsTotalView.setText(context.getTotalRatingText());
      reviewsAdapter.setReviews(place.getReviews());

      // With no route value, the text is cleared, so the timer observer also keeps the distance
      // hidden.
      if (routeResult.getValue() != null) {
        distanceView.setText(routeResult.getValue().getDurationText());
      } else {
        distanceView.setText("");
        distanceView.setVisibility(GONE);
      }

      // An empty photo list swaps in the no-photos image; otherwise the list is shown and given
      // the new photos.
      if (place.getPhotos().isEmpty()) {
        photosList.setVisibility(GONE);
        noPhotosView.setVisibility(VISIBLE);
      } else {
        photosList.setVisibility(VISIBLE);
        noPhotosView.setVisibility(GONE);
        photosList.u1(0);
        photosAdapter.setPhotos(place.getPhotos());
      }

      // The reviews placeholder depends only on whether the review list is empty.
      if (place.getReviews().isEmpty()) {
        noReviewsView.setVisibility(VISIBLE);
      } else {
        noReviewsView.setVisibility(GONE);
      }

      // NOT_STARTED only resets the timer. LOADING resets it before calling show, so show always
      // starts from a reset timer. Every other state hides the timer.
      switch (routeResult.getState()) {
        case NOT_STARTED:
          loadingTimer.reset();
          break;
        case LOADING:
          loadingTimer.reset();
          loadingTimer.show();
          break;
        default:
          loadingTimer.hide();
          break;
      }

      // Both values must be non-null for the rating views to show; a rating of 4.5 with a null
      // total shows the no-ratings text instead.
      if (place.getRating() != null && place.getUserRatingsTotal() != null) {
        noRatingsView.setVisibility(GONE);
        ratingView.setVisibility(VISIBLE);
        ratingStarsView.setVisibility(VISIBLE);
        userRatingsTotalView.setVisibility(VISIBLE);
      } else {
        noRatingsView.setVisibility(VISIBLE);
        ratingView.setVisibility(GONE);
        ratingStarsView.setVisibility(GONE);
        userRatingsTotalView.setVisibility(GONE);
      }
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /**
   * Applies one visibility to the detail views below; reviewsList is not among them.
   */
  private void setAllVisibility(int visibility) {
    nameView.setVisibility(visibility);
    typeView.setVisibility(visibility);
    typeSeparatorView.setVisibility(visibility);
    priceLevelView.setVisibility(visibility);
    noRatingsView.setVisibility(visibility);
    ratingView.setVisibility(visibility);
    ratingStarsView.setVisibility(visibility);
    userRatingsTotalView.setVisibility(visibility);
    distanceProgressBar.setVisibility(visibility);
    distanceView.setVisibility(visibility);
    noReviewsView.setVisibility(visibility);
    backButton.setVisibility(visibility);
    photosList.setVisibility(visibility);
    noPhotosView.setVisibility(visibility);
  }

  /**
   * Forwards only the collapsed, expanded, half-expanded and hidden states to the controller;
   * dragging and settling are ignored.
   */
  private static final class StateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Holds the latest place from setPlaceState, which may be null; it is read on each forwarded
     * state change.
     */
    private final AtomicReference<Place> place = new AtomicReference<>();

    private final LocalContextController2 controller;

    StateCallback(LocalContextController2 controller) {
      this.controller = controller;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
      if (!(newState == BottomSheetBehavior.STATE_COLLAPSED
          || newState == BottomSheetBehavior.STATE_EXPANDED
          || newState == BottomSheetBehavior.STATE_HALF_EXPANDED
          || newState == BottomSheetBehavior.STATE_HIDDEN)) {
        return;
      }

      try {
        controller.logBottomSheetState(newState, place.get());
      } catch (Error | RuntimeException e) {
        CrashReporter.report(e);
        throw e;
      }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {}

    final void setPlace(Place place) {
      this.place.set(place);
    }
  }

  /** Action to perform if the back button in the view is clicked. */
  public interface BackAction {
    /**
     * Any Error or RuntimeException thrown here is reported to CrashReporter and rethrown by the
     * button's click listener.
     */
    void onAction();
  }
}
