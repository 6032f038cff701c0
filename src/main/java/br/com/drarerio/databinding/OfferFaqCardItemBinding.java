/*
 * Binds the FAQ offer card layout: inflate builds the view tree, and bind pulls out three children
 * by ID and takes the CardView root itself as a fourth. The card field and the root are the same
 * object, so only the banner, button and text lookups can fail. Each failure ends in a
 * NullPointerException that names the first absent ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.drarerio.R;
import br.com.drarerio.views.BlackFridayOfferView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code offer_faq_card_item} which provides access to its root
 * and contained views by binding them to IDs.
 */
public final class OfferFaqCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cardOfferFaq.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlackFridayOfferView bannerBlackFriday;

  @NonNull
  public final Button btnOfferFaq;

  @NonNull
  public final CardView cardOfferFaq;

  @NonNull
  public final TextView tvOfferFaq;

  private OfferFaqCardItemBinding(@NonNull CardView rootView,
      @NonNull BlackFridayOfferView bannerBlackFriday, @NonNull Button btnOfferFaq,
      @NonNull CardView cardOfferFaq, @NonNull TextView tvOfferFaq) {
    this.rootView = rootView;
    this.bannerBlackFriday = bannerBlackFriday;
    this.btnOfferFaq = btnOfferFaq;
    this.cardOfferFaq = cardOfferFaq;
    this.tvOfferFaq = tvOfferFaq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferFaqCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferFaqCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.offer_faq_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferFaqCardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // id is set before each lookup so that a break leaves it on the missing view. It is not
    // updated for cardOfferFaq, which needs no lookup.
    missingId: {
      id = R.id.bannerBlackFriday;
      BlackFridayOfferView bannerBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlackFriday == null) {
        break missingId;
      }

      id = R.id.btnOfferFaq;
      Button btnOfferFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferFaq == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by ID, so it cannot be missing. A root that is not a
      // CardView throws ClassCastException here, after the first two lookups have succeeded.
      CardView cardOfferFaq = (CardView) rootView;

      id = R.id.tvOfferFaq;
      TextView tvOfferFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferFaq == null) {
        break missingId;
      }

      return new OfferFaqCardItemBinding((CardView) rootView, bannerBlackFriday, btnOfferFaq,
          cardOfferFaq, tvOfferFaq);
    }
    // Example: with bannerBlackFriday present but btnOfferFaq absent, id is R.id.btnOfferFaq, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
