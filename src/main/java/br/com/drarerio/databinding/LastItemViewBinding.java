/*
 * Binds the last_item_view layout: a ConstraintLayout root holding two ImageViews and seven
 * TextViews. The inflate overloads create the layout and pass the root to bind. bind looks up all
 * nine children by id in order, stops at the first that is missing, and otherwise builds an
 * instance through the private constructor. Because construction goes only through bind, every
 * public field of an instance refers to a view that was actually found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class LastItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHotelStars;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView tvHotelStars;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txLabelDays;

  @NonNull
  public final TextView txLabelPeople;

  @NonNull
  public final TextView txStatus;

  /**
   * Stores the references exactly as bind found them; no lookup or validation happens here.
   */
  private LastItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotelTextView,
      @NonNull ImageView image, @NonNull ImageView ivHotelStars, @NonNull TextView placeTextView,
      @NonNull TextView tvHotelStars, @NonNull TextView txDate, @NonNull TextView txLabelDays,
      @NonNull TextView txLabelPeople, @NonNull TextView txStatus) {
    this.rootView = rootView;
    this.hotelTextView = hotelTextView;
    this.image = image;
    this.ivHotelStars = ivHotelStars;
    this.placeTextView = placeTextView;
    this.tvHotelStars = tvHotelStars;
    this.txDate = txDate;
    this.txLabelDays = txLabelDays;
    this.txLabelPeople = txLabelPeople;
    this.txStatus = txStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller is responsible for adding
   * getRoot() to a container.
   */
  @NonNull
  public static LastItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the view is added by hand only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static LastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in a fixed order, and each first records its id. If image and
   * ivHotelStars are found but placeTextView is not, the break leaves id equal to
   * R.id.placeTextView. tvHotelStars and every later id are then never searched.
   */
  @NonNull
  public static LastItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotelTextView;
      TextView hotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotelTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHotelStars;
      ImageView ivHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelStars == null) {
        break missingId;
      }

      id = R.id.placeTextView;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.tvHotelStars;
      TextView tvHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelStars == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txLabelDays;
      TextView txLabelDays = ViewBindings.findChildViewById(rootView, id);
      if (txLabelDays == null) {
        break missingId;
      }

      id = R.id.txLabelPeople;
      TextView txLabelPeople = ViewBindings.findChildViewById(rootView, id);
      if (txLabelPeople == null) {
        break missingId;
      }

      id = R.id.txStatus;
      TextView txStatus = ViewBindings.findChildViewById(rootView, id);
      if (txStatus == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a wrongly typed root fails with ClassCastException rather than the missing-view message.
      return new LastItemViewBinding((ConstraintLayout) rootView, hotelTextView, image,
          ivHotelStars, placeTextView, tvHotelStars, txDate, txLabelDays, txLabelPeople, txStatus);
    }
    // Only a break reaches this point. The message carries the resource name of the first absent
    // id so the layout entry can be located directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
