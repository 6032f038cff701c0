/*
 * Binds R.layout.on_boarding_pix_1, a ConstraintLayout page with a title, description, image,
 * scroll view, a LinearLayout of indicators, a guideline and a continue button. inflate builds the
 * view tree, and bind resolves seven ids in field order into final fields. A binding is returned
 * only when every view is present; otherwise a NullPointerException names the first id not found.
 * The views are fixed at bind time, so a reinflated tree needs a new binding.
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

public final class OnBoardingPix1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Guideline guidelinePix;

  @NonNull
  public final LinearLayout onBoardingIndicators1;

  @NonNull
  public final TextView onBoardingPixDesc;

  @NonNull
  public final ImageView onBoardingPixImage;

  @NonNull
  public final ScrollView onBoardingPixScrollView;

  @NonNull
  public final TextView onBoardingPixTitle;

  private OnBoardingPix1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull Guideline guidelinePix,
      @NonNull LinearLayout onBoardingIndicators1, @NonNull TextView onBoardingPixDesc,
      @NonNull ImageView onBoardingPixImage, @NonNull ScrollView onBoardingPixScrollView,
      @NonNull TextView onBoardingPixTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.guidelinePix = guidelinePix;
    this.onBoardingIndicators1 = onBoardingIndicators1;
    this.onBoardingPixDesc = onBoardingPixDesc;
    this.onBoardingPixImage = onBoardingPixImage;
    this.onBoardingPixScrollView = onBoardingPixScrollView;
    this.onBoardingPixTitle = onBoardingPixTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPix1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the page detached, so the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPix1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever the flag. The parent only lends layout params, and
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.on_boarding_pix_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPix1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is assigned right before each lookup, so when a null breaks out it still holds that
    // lookup's id. For example, a layout lacking onBoardingPixDesc fails after continueButton,
    // guidelinePix and onBoardingIndicators1 succeed, and the message names onBoardingPixDesc.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guidelinePix;
      // The guideline is required like any visible view, so removing it from the layout makes bind
      // throw even though it draws nothing.
      Guideline guidelinePix = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePix == null) {
        break missingId;
      }

      id = R.id.onBoardingIndicators1;
      LinearLayout onBoardingIndicators1 = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingIndicators1 == null) {
        break missingId;
      }

      id = R.id.onBoardingPixDesc;
      TextView onBoardingPixDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPixDesc == null) {
        break missingId;
      }

      id = R.id.onBoardingPixImage;
      ImageView onBoardingPixImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPixImage == null) {
        break missingId;
      }

      id = R.id.onBoardingPixScrollView;
      ScrollView onBoardingPixScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPixScrollView == null) {
        break missingId;
      }

      id = R.id.onBoardingPixTitle;
      TextView onBoardingPixTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPixTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seven lookups succeed, and a root of
      // another type throws ClassCastException here.
      return new OnBoardingPix1Binding((ConstraintLayout) rootView, continueButton, guidelinePix,
          onBoardingIndicators1, onBoardingPixDesc, onBoardingPixImage, onBoardingPixScrollView,
          onBoardingPixTitle);
    }
    // getResourceName is called only on the failure path, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
