/*
 * Binds the banner_bf_offer layout, exposing a button, a LinearLayout, two images and two text
 * views under a RelativeLayout root. Both inflate overloads produce the root and pass it to bind,
 * which also serves views inflated elsewhere. bind resolves the six looked-up children in a fixed
 * order and takes clBlackFridayBanner from the root itself. It either returns a binding with every
 * field set or throws naming the first missing child.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class BannerBfOfferBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnBlackFridayOffer;

  public final RelativeLayout clBlackFridayBanner;

  public final LinearLayout flBlackFriday;

  public final ImageView ivBlackFridayBannerImage;

  public final ImageView ivBlackFridayImage;

  public final TextView tvBlackFridayBannerDescription;

  public final TextView tvBlackFridayPdf;

  private BannerBfOfferBinding(RelativeLayout rootView, Button btnBlackFridayOffer,
      RelativeLayout clBlackFridayBanner, LinearLayout flBlackFriday,
      ImageView ivBlackFridayBannerImage, ImageView ivBlackFridayImage,
      TextView tvBlackFridayBannerDescription, TextView tvBlackFridayPdf) {
    this.rootView = rootView;
    this.btnBlackFridayOffer = btnBlackFridayOffer;
    this.clBlackFridayBanner = clBlackFridayBanner;
    this.flBlackFriday = flBlackFriday;
    this.ivBlackFridayBannerImage = ivBlackFridayBannerImage;
    this.ivBlackFridayImage = ivBlackFridayImage;
    this.tvBlackFridayBannerDescription = tvBlackFridayBannerDescription;
    this.tvBlackFridayPdf = tvBlackFridayPdf;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BannerBfOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerBfOfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater in every case so root is this layout's own top view; the
    // addView below attaches it on request and throws for a null parent.
    View root = inflater.inflate(R.layout.banner_bf_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerBfOfferBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBlackFridayOffer;
      Button btnBlackFridayOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackFridayOffer == null) {
        break missingId;
      }

      // This cast sits between two lookups and leaves id at R.id.btnBlackFridayOffer, but it never
      // breaks, so that value is never reported from here. A root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout clBlackFridayBanner = (RelativeLayout) rootView;

      id = R.id.flBlackFriday;
      LinearLayout flBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (flBlackFriday == null) {
        break missingId;
      }

      id = R.id.ivBlackFridayBannerImage;
      ImageView ivBlackFridayBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackFridayBannerImage == null) {
        break missingId;
      }

      id = R.id.ivBlackFridayImage;
      ImageView ivBlackFridayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackFridayImage == null) {
        break missingId;
      }

      id = R.id.tvBlackFridayBannerDescription;
      TextView tvBlackFridayBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackFridayBannerDescription == null) {
        break missingId;
      }

      id = R.id.tvBlackFridayPdf;
      TextView tvBlackFridayPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackFridayPdf == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and clBlackFridayBanner refer to
      // one object.
      return new BannerBfOfferBinding((RelativeLayout) rootView, btnBlackFridayOffer,
          clBlackFridayBanner, flBlackFriday, ivBlackFridayBannerImage, ivBlackFridayImage,
          tvBlackFridayBannerDescription, tvBlackFridayPdf);
    }
    // For example, if only tvBlackFridayPdf is missing, the five earlier lookups succeed, the
    // break happens at the last check, and the message names tvBlackFridayPdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
