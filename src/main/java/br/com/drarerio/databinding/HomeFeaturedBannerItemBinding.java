/*
 * Binds the home_featured_banner_item layout, a CardView root holding a button, an image, and
 * title and description text views. The inflate overloads build the tree and delegate to bind.
 * bind resolves four children by ID, reuses the root for cvFeaturedBanner, and returns a populated
 * instance or throws at the first absent view. All view references are final and set once in the
 * private constructor.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeFeaturedBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass; any other type
   * fails the cast in bind.
   */
  @NonNull
  public final Button btBanner;

  /**
   * Filled from rootView, so it is the same CardView that getRoot returns, not a nested card.
   */
  @NonNull
  public final CardView cvFeaturedBanner;

  @NonNull
  public final ImageView ivFeaturedBanner;

  @NonNull
  public final TextView tvFeaturedBannerDescription;

  @NonNull
  public final TextView tvFeaturedBannerTitle;

  private HomeFeaturedBannerItemBinding(@NonNull CardView rootView, @NonNull Button btBanner,
      @NonNull CardView cvFeaturedBanner, @NonNull ImageView ivFeaturedBanner,
      @NonNull TextView tvFeaturedBannerDescription, @NonNull TextView tvFeaturedBannerTitle) {
    this.rootView = rootView;
    this.btBanner = btBanner;
    this.cvFeaturedBanner = cvFeaturedBanner;
    this.ivFeaturedBanner = ivFeaturedBanner;
    this.tvFeaturedBannerDescription = tvFeaturedBannerDescription;
    this.tvFeaturedBannerTitle = tvFeaturedBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the banner's own root. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.home_featured_banner_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The one-argument overload passes
    // null and false, so it never calls addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both it and the image are absent, the message names the
      // button.
      id = R.id.btBanner;
      Button btBanner = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btBanner == null) {
        break missingId;
      }

      // No lookup is needed because the root is the card. This step cannot break out of the block,
      // but a non-CardView root throws ClassCastException.
      CardView cvFeaturedBanner = (CardView) rootView;

      id = R.id.ivFeaturedBanner;
      ImageView ivFeaturedBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedBanner == null) {
        break missingId;
      }

      id = R.id.tvFeaturedBannerDescription;
      TextView tvFeaturedBannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedBannerDescription == null) {
        break missingId;
      }

      id = R.id.tvFeaturedBannerTitle;
      TextView tvFeaturedBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedBannerTitle == null) {
        break missingId;
      }

      return new HomeFeaturedBannerItemBinding((CardView) rootView, btBanner, cvFeaturedBanner,
          ivFeaturedBanner, tvFeaturedBannerDescription, tvFeaturedBannerTitle);
    }
    // Runs only after a break. getResourceName gives the name of the ID that returned null, and
    // the exception reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
