/*
 * Binds the offer type card layout. It finds one image view and two text views by ID and exposes
 * the CardView root both through getRoot and as cardOfferTypeItem. inflate always goes through
 * bind, so the same checks run whichever way the binding is created. A missing child ends in a
 * NullPointerException that names its ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.drarerio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code offer_type_card_item} which provides access to its
 * root and contained views by binding them to IDs.
 */
public final class OfferTypeCardItemBinding implements ViewBinding {
  /**
   * Same object as cardOfferTypeItem; bind casts the root twice to fill both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardOfferTypeItem;

  @NonNull
  public final ImageView ivOfferType;

  @NonNull
  public final TextView tvOfferTypeSubTitle;

  @NonNull
  public final TextView tvOfferTypeTitle;

  private OfferTypeCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardOfferTypeItem, @NonNull ImageView ivOfferType,
      @NonNull TextView tvOfferTypeSubTitle, @NonNull TextView tvOfferTypeTitle) {
    this.rootView = rootView;
    this.cardOfferTypeItem = cardOfferTypeItem;
    this.ivOfferType = ivOfferType;
    this.tvOfferTypeSubTitle = tvOfferTypeSubTitle;
    this.tvOfferTypeTitle = tvOfferTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferTypeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferTypeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView call below decides attachment. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.offer_type_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferTypeCardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView throws ClassCastException before any
      // lookup. id is still unassigned here, which compiles because no break comes before its
      // first assignment.
      CardView cardOfferTypeItem = (CardView) rootView;

      id = R.id.ivOfferType;
      ImageView ivOfferType = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferType == null) {
        break missingId;
      }

      id = R.id.tvOfferTypeSubTitle;
      TextView tvOfferTypeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTypeSubTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the image and the subtitle were both
      // found.
      id = R.id.tvOfferTypeTitle;
      TextView tvOfferTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTypeTitle == null) {
        break missingId;
      }

      return new OfferTypeCardItemBinding((CardView) rootView, cardOfferTypeItem, ivOfferType,
          tvOfferTypeSubTitle, tvOfferTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
