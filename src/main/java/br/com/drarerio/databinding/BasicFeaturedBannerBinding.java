/*
 * Binds the basic_featured_banner layout, a CardView root holding one ImageView. inflate creates
 * the views and passes the root to bind. bind checks that the image child exists and throws a
 * NullPointerException naming its id if it does not.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class BasicFeaturedBannerBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cvBasicBanner;

  public final ImageView ivBasicBanner;

  private BasicFeaturedBannerBinding(CardView rootView, CardView cvBasicBanner,
      ImageView ivBasicBanner) {
    this.rootView = rootView;
    this.cvBasicBanner = cvBasicBanner;
    this.ivBasicBanner = ivBasicBanner;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BasicFeaturedBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicFeaturedBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CardView root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.basic_featured_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicFeaturedBannerBinding bind(View rootView) {
    // The root serves as both rootView and cvBasicBanner, and it is cast before any lookup, so a
    // root that is not a CardView fails with ClassCastException before ivBasicBanner is checked.
    CardView cvBasicBanner = (CardView) rootView;

    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.ivBasicBanner;
      ImageView ivBasicBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBasicBanner);
      if (ivBasicBanner == null) {
        break missingId;
      }

      return new BasicFeaturedBannerBinding((CardView) rootView, cvBasicBanner, ivBasicBanner);
    }
    // Only one id is ever checked, so this message can only name ivBasicBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
