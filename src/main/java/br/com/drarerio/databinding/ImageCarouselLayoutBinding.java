/*
 * Binds the carousel layout: a ConstraintLayout root holding a gradient image, an
 * IndefinitePagerIndicator page indicator and a RecyclerView. inflate creates the view from
 * image_carousel_layout and hands it to bind, which casts the root and checks the three children
 * in a fixed order before building the holder. A holder exists only when every child was found, so
 * callers can use its fields without null checks.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ImageCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout clCarousel;

  @NonNull
  public final ImageView ivCarouselGradient;

  @NonNull
  public final IndefinitePagerIndicator piCarouselPageIndicator;

  @NonNull
  public final RecyclerView vpCarousel;

  private ImageCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarousel, @NonNull ImageView ivCarouselGradient,
      @NonNull IndefinitePagerIndicator piCarouselPageIndicator,
      @NonNull RecyclerView vpCarousel) {
    this.rootView = rootView;
    this.clCarousel = clCarousel;
    this.ivCarouselGradient = ivCarouselGradient;
    this.piCarouselPageIndicator = piCarouselPageIndicator;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so inflate returns the new root rather
    // than parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.image_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCarouselLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // clCarousel is the root itself, so no lookup runs for it. A root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout clCarousel = (ConstraintLayout) rootView;

      id = R.id.ivCarouselGradient;
      ImageView ivCarouselGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselGradient == null) {
        break missingId;
      }

      id = R.id.piCarouselPageIndicator;
      IndefinitePagerIndicator piCarouselPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piCarouselPageIndicator == null) {
        break missingId;
      }

      id = R.id.vpCarousel;
      RecyclerView vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      return new ImageCarouselLayoutBinding((ConstraintLayout) rootView, clCarousel,
          ivCarouselGradient, piCarouselPageIndicator, vpCarousel);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
