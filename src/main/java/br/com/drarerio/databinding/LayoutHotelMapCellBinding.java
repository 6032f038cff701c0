/*
 * Binds the layout_hotel_map_cell layout, whose root is a CardView, to typed fields. The inflate
 * overloads inflate that layout and delegate to bind. bind first casts the root, then finds ten
 * children by id in order, and builds the instance only when all of them exist. Missing children
 * raise an exception that names the first absent id, so every field of a returned instance is set.
 * cardView and the private rootView hold the same CardView object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.DiscountTagView;

public final class LayoutHotelMapCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView and getRoot(), exposed as a public field; bind assigns both from
   * one cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView hotelTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHotelStars;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView stayTitleTextView;

  @NonNull
  public final DiscountTagView tagViewGroup;

  @NonNull
  public final TextView tvHotelMapInCash;

  @NonNull
  public final TextView tvHotelStars;

  @NonNull
  public final TextView txParcel;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private so that only bind, after its lookups, supplies the arguments; nothing is validated
   * here.
   */
  private LayoutHotelMapCellBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView hotelTextView, @NonNull ImageView image, @NonNull ImageView ivHotelStars,
      @NonNull TextView placeTextView, @NonNull TextView stayTitleTextView,
      @NonNull DiscountTagView tagViewGroup, @NonNull TextView tvHotelMapInCash,
      @NonNull TextView tvHotelStars, @NonNull TextView txParcel, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hotelTextView = hotelTextView;
    this.image = image;
    this.ivHotelStars = ivHotelStars;
    this.placeTextView = placeTextView;
    this.stayTitleTextView = stayTitleTextView;
    this.tagViewGroup = tagViewGroup;
    this.tvHotelMapInCash = tvHotelMapInCash;
    this.tvHotelStars = tvHotelStars;
    this.txParcel = txParcel;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelMapCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches through the inflater; parent only shapes the root's layout params. Passing true
   * for attachToParent needs a non-null parent or addView throws.
   */
  @NonNull
  public static LayoutHotelMapCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hotel_map_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelMapCellBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, unlike the final cast below. A root that is not a CardView
    // therefore fails at once with ClassCastException and no child is searched.
    CardView cardView = (CardView) rootView;

    int id;
    // Each lookup writes its id into id before searching, so a break leaves it naming the missing
    // view. The id searched for tagViewGroup is tag_view_group. If hotelTextView through
    // stayTitleTextView are found but tag_view_group is not, id is R.id.tag_view_group and the
    // four later lookups are skipped.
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

      id = R.id.stayTitleTextView;
      TextView stayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTitleTextView == null) {
        break missingId;
      }

      id = R.id.tag_view_group;
      DiscountTagView tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.tvHotelMapInCash;
      TextView tvHotelMapInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelMapInCash == null) {
        break missingId;
      }

      id = R.id.tvHotelStars;
      TextView tvHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelStars == null) {
        break missingId;
      }

      id = R.id.txParcel;
      TextView txParcel = ViewBindings.findChildViewById(rootView, id);
      if (txParcel == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The second cast cannot fail, because the earlier cast already proved the root is a
      // CardView; both references point to that one view.
      return new LayoutHotelMapCellBinding((CardView) rootView, cardView, hotelTextView, image,
          ivHotelStars, placeTextView, stayTitleTextView, tagViewGroup, tvHotelMapInCash,
          tvHotelStars, txParcel, valueTextView);
    }
    // Reached only by a break. The exception text carries the resource name of the first missing
    // id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
