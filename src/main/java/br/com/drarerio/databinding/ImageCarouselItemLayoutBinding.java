/*
 * Inflates the image carousel item layout, finds its offer banner and image by id, and keeps them
 * with the ConstraintLayout root in one immutable holder. Both inflate overloads end in bind,
 * which is also the entry point when the view already exists. bind either returns a holder whose
 * fields are all non-null or throws, naming the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.BlackFridayOfferView;

public final class ImageCarouselItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackFridayOfferView bannerBlackFriday;

  @NonNull
  public final ImageView ivItemCarouselImage;

  private ImageCarouselItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackFridayOfferView bannerBlackFriday, @NonNull ImageView ivItemCarouselImage) {
    this.rootView = rootView;
    this.bannerBlackFriday = bannerBlackFriday;
    this.ivItemCarouselImage = ivItemCarouselImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // and not the parent, while the parent still supplies layout params. Attaching happens on the
    // next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_carousel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCarouselItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerBlackFriday;
      BlackFridayOfferView bannerBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlackFriday == null) {
        break missingId;
      }

      id = R.id.ivItemCarouselImage;
      ImageView ivItemCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCarouselImage == null) {
        break missingId;
      }

      return new ImageCarouselItemLayoutBinding((ConstraintLayout) rootView, bannerBlackFriday,
          ivItemCarouselImage);
    }
    // Only reached after a break, so id holds the last id tried. For example, with the banner
    // found but no image, id is R.id.ivItemCarouselImage and the message ends in
    // :id/ivItemCarouselImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
