package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.common.PlaceChooserOptions;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.ImmutableList;
import com.google.android.libraries.mapsplatform.localcontext.internal.LoadResult;
import com.google.android.libraries.mapsplatform.localcontext.internal.LoadState;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.Place;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlaceResult2;
import com.google.android.libraries.mapsplatform.localcontext.internal.Preconditions2;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.LocalContextBottomSheetBehavior;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.VisibilityTimer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet view that displays a list of {@link Place}s using a {@link RecyclerView}, with one
 * selected card.
 */
public class PlaceChooserBottomSheetView extends CoordinatorLayout {

  /** Listens for when the list of {@link Place}s are flung and snap to the next {@link Place}. */
  public interface OnPlaceIndexChangedListener {
    void onPlaceIndexChanged(int index);
  }

  /** Listens for when a {@link Place} is selected from the place chooser. */
  public interface OnPlaceSelectedListener {
    void onPlaceSelected(Place place);
  }

  private PlaceChooserOptions options;
  private LocalContextController2 controller;
  private OnPlaceSelectedListener placeSelectedListener;

  /**
   * Package-private, like layoutManager and snapHelper, so PlaceChooserScrollListener can read
   * these directly.
   */
  OnPlaceIndexChangedListener placeIndexListener;
  private PlaceChooserAdapter adapter;
  LinearLayoutManager layoutManager;
  SnapHelper snapHelper;

  private VisibilityTimer visibilityTimer;

  private final LocalContextBottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

  private final RecyclerView placesListView;
  private final TextView errorView;
  private final ProgressBar progressBar;
  /**
   * Null until the first successful non-empty state. It is compared with Integer.equals, so a null
   * never matches a requested index.
   */
  private Integer selectedIndex;
  /**
   * NOT_STARTED keeps the list and error hidden until a state arrives. It also makes the first
   * real result unequal, so that result is applied.
   */
  private LoadResult<ImmutableList<Place>> loadResult =
      LoadResult.<ImmutableList<Place>>builder().setStatus(LoadState.NOT_STARTED).build();

  public PlaceChooserBottomSheetView(Context context) {
    this(context, null, 0);
  }

  public PlaceChooserBottomSheetView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends here. If inflation or a lookup fails, the final fields cannot be set,
   * so the failure is reported and rethrown.
   */
  @SuppressWarnings("CatchingUnchecked")
  public PlaceChooserBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    try {
      View.inflate(getContext(), R.layout.place_chooser_bottom_sheet_view, this);
      placesListView = findViewById(R.id.places_list_view);
      progressBar = findViewById(R.id.place_chooser_progress_bar);
      errorView = findViewById(R.id.error_view);
      ConstraintLayout bottomSheetConstraintLayout =
          findViewById(R.id.bottom_sheet);
      // The bottom sheet in the layout must use LocalContextBottomSheetBehavior, otherwise this
      // cast throws. Touch is disabled so the sheet cannot be dragged.
      bottomSheetBehavior =
          (LocalContextBottomSheetBehavior<ConstraintLayout>)
              BottomSheetBehavior.from(bottomSheetConstraintLayout);
      bottomSheetBehavior.setTouchDisabled(true);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  /** Sets the params for the place chooser and sets up the list of places. */
  public final void initialize(
      PlaceChooserOptions options,
      LocalContextController2 controller,
      LifecycleOwner lifecycleOwner,
      OnPlaceSelectedListener placeSelectedListener,
      OnPlaceIndexChangedListener placeIndexListener) {
    // A new timer is created on each call. setState refuses to run until this field is assigned.
    VisibilityTimer visibilityTimer = VisibilityTimer.builder().build();
    this.options = options;
    this.controller = controller;
    this.placeSelectedListener = placeSelectedListener;
    this.placeIndexListener = placeIndexListener;
    this.visibilityTimer = visibilityTimer;

    // Initialize LayoutManager and set to RecyclerView.
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    placesListView.C0();
    placesListView.w();
    // SnapHelper will not attach while a fling listener is already set. Clearing it lets
    // initialize run more than once on the same view.
    placesListView.setOnFlingListener(null);
    placesListView.setLayoutManager(layoutManager);

    // Initialize Adapter and set to RecyclerView.
    adapter =
        new PlaceChooserAdapter(
            R.layout.place_chooser_horizontal_list_card, options, placeSelectedListener, controller);

    // Attach the ItemDecoration to the RecyclerView.
    placesListView.j(new PlaceChooserItemDecoration());

    // Attach the SnapHelper to the RecyclerView so the items snap near the edge of the list.
    snapHelper = new PlaceChooserSnapHelper(25);
    // Uses the same offset of 25 that setState passes when moving to a requested index.
    snapHelper.attachToRecyclerView(placesListView);

    // Attach the scroll listener so the selected index is reported when scrolling stops.
    placesListView.n(new PlaceChooserScrollListener(this));

    // Set the Adapter to the RecyclerView so the items can populate with places.
    placesListView.setAdapter(adapter);

    // Every visibility the timer emits refreshes the progress bar, the list and the error view.
    // setState itself never changes view visibility.
    visibilityTimer
        .getVisibility()
        .observe(
            lifecycleOwner,
            visibility -> {
              updateViews(visibility);
            });
  }

  /**
   * Accepts a place chooser state and updates the list of places, the selected place and the
   * loading state accordingly.
   */
  @SuppressWarnings({"CheckReturnValue", "CatchingUnchecked"})
  public final void setState(PlaceResult2 placeResult) {
    try {
      // Throws if initialize has not been called.
      Preconditions2.checkState(
          visibilityTimer != null, "setState can only called after initialization.");

      LoadResult<ImmutableList<Place>> result = placeResult.getResult();
      Integer placeIndex = placeResult.getPlaceIndex();

      // Places are replaced only when the result differs by equals. Delivering the same result
      // again keeps the list and its selection as they are.
      if (!result.equals(loadResult)) {
        loadResult = result;
        // Set the new list of places.
        adapter.setPlaces(
            result.getResponse() == null ? ImmutableList.<Place>of() : result.getResponse());
        // Logged only when the result changes, so repeated deliveries of one list log it once. A
        // SUCCESSFUL result is assumed to carry a response.
        if (result.getStatus() == LoadState.SUCCESSFUL) {
          controller.logPoiListLoaded(result.getResponse().size());
        }
      }

      // loadResult was assigned above, before show or hide, because updateViews reads loadResult
      // rather than this local result.
      if (result.getStatus() == LoadState.LOADING) {
        // Show the loading spinner.
        visibilityTimer.show();

      } else if (result.getStatus() == LoadState.SUCCESSFUL && !result.getResponse().isEmpty()) {
        // Hide the loading spinner.
        visibilityTimer.hide();

        // Check to see if the position needs to change and update it correspondingly.
        if (placeIndex == null) {
          // With no requested index, the first card is selected and 0 is reported back without
          // scrolling.
          selectedIndex = 0;
          placeIndexListener.onPlaceIndexChanged(selectedIndex);
          adapter.setSelectedIndex(selectedIndex);
        } else if (!placeIndex.equals(selectedIndex)) {
          // Uses the same 25 as the snap helper.
          layoutManager.W2(placeIndex, 25);
          selectedIndex = placeIndex;
          adapter.setSelectedIndex(placeIndex);
        }
      } else {
        // Covers errors and empty successful lists. The spinner is hidden, and updateViews picks
        // the message from loadResult.
        visibilityTimer.hide();
      }
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  // Updates views for the error and show or hiding progress.
  final void updateViews(Integer progressVisibility) {
    progressBar.setVisibility(progressVisibility);
    if (loadResult.getStatus() == LoadState.NOT_STARTED
        || loadResult.getStatus() == LoadState.LOADING) {
      // Do not show any other view.
      placesListView.setVisibility(GONE);
      errorView.setVisibility(GONE);

    } else if (loadResult.getStatus() == LoadState.SUCCESSFUL) {
      if (loadResult.getResponse().isEmpty()) {
        // Show the no places found error view.
        placesListView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        // An empty successful list shows the no-places message instead of an empty row.
        errorView.setText(getResources().getText(R.string.chooser_no_places_found));

      } else {
        // Show the list of places.
        placesListView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
      }
    } else {
      // Error happened, show generic error view.
      placesListView.setVisibility(GONE);
      errorView.setVisibility(VISIBLE);
      // The flags overload of fromHtml exists only from API 24 (N); older platforms use the
      // one-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        errorView.setText(
            Html.fromHtml(
                getResources().getString(R.string.local_context_search_error_message),
                Html.FROM_HTML_MODE_LEGACY));
      } else {
        errorView.setText(
            Html.fromHtml(getResources().getString(R.string.local_context_search_error_message)));
      }
    }
  }
}
