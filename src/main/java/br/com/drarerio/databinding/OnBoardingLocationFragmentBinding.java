/*
 * Binds R.layout.on_boarding_location_fragment, a ConstraintLayout screen with a title, a
 * description, an image, a scroll view, a go button, two vertical guidelines and a LinearLayout of
 * indicators. Both inflate overloads end in bind, which resolves eight child ids in a fixed order
 * and returns a binding only when all of them exist. Otherwise it throws naming the first one
 * absent. OnBoardingDialogBinding reuses this same bind on its included location layout, so these
 * requirements also hold inside that dialog.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OnBoardingLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goButton;

  @NonNull
  public final TextView onBoardingLocationDesc;

  @NonNull
  public final ImageView onBoardingLocationImage;

  @NonNull
  public final ScrollView onBoardingLocationScrollView;

  @NonNull
  public final TextView onBoardingLocationTitle;

  @NonNull
  public final Guideline onBoardingLocationVerticalGuidelineEnd;

  @NonNull
  public final Guideline onBoardingLocationVerticalGuidelineStart;

  @NonNull
  public final LinearLayout onBoardingLocationindicators;

  private OnBoardingLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goButton, @NonNull TextView onBoardingLocationDesc,
      @NonNull ImageView onBoardingLocationImage,
      @NonNull ScrollView onBoardingLocationScrollView,
      @NonNull TextView onBoardingLocationTitle,
      @NonNull Guideline onBoardingLocationVerticalGuidelineEnd,
      @NonNull Guideline onBoardingLocationVerticalGuidelineStart,
      @NonNull LinearLayout onBoardingLocationindicators) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.onBoardingLocationDesc = onBoardingLocationDesc;
    this.onBoardingLocationImage = onBoardingLocationImage;
    this.onBoardingLocationScrollView = onBoardingLocationScrollView;
    this.onBoardingLocationTitle = onBoardingLocationTitle;
    this.onBoardingLocationVerticalGuidelineEnd = onBoardingLocationVerticalGuidelineEnd;
    this.onBoardingLocationVerticalGuidelineStart = onBoardingLocationVerticalGuidelineStart;
    this.onBoardingLocationindicators = onBoardingLocationindicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false whatever the flag, so bind always receives
    // this layout's own root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.on_boarding_location_fragment, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, and the view is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingLocationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order of lookups fixes which id is reported when several views are missing. goButton is
    // checked first and the indicators container last.
    missingId: {
      id = R.id.goButton;
      Button goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationDesc;
      TextView onBoardingLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationDesc == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationImage;
      ImageView onBoardingLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationImage == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationScrollView;
      ScrollView onBoardingLocationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationScrollView == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationTitle;
      TextView onBoardingLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationTitle == null) {
        break missingId;
      }

      // The guideline resource ids use underscores while the fields use camel case. Renaming a
      // guideline in the layout changes this R.id reference, not the field name.
      id = R.id.onBoardingLocationVertical_guideline_end;
      // Guidelines are views inside ConstraintLayout, so they are found by the same child lookup
      // as the visible widgets and are required just the same.
      Guideline onBoardingLocationVerticalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationVerticalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationVertical_guideline_start;
      Guideline onBoardingLocationVerticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationVerticalGuidelineStart == null) {
        break missingId;
      }

      id = R.id.onBoardingLocationindicators;
      LinearLayout onBoardingLocationindicators = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationindicators == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new OnBoardingLocationFragmentBinding((ConstraintLayout) rootView, goButton,
          onBoardingLocationDesc, onBoardingLocationImage, onBoardingLocationScrollView,
          onBoardingLocationTitle, onBoardingLocationVerticalGuidelineEnd,
          onBoardingLocationVerticalGuidelineStart, onBoardingLocationindicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
