/*
 * Binds the kotlin_package_option_view layout to fifteen typed fields. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up each field's view by id under that root,
 * in a fixed order, and builds the binding only when every lookup succeeds. If a lookup fails, it
 * throws a NullPointerException naming the first id that failed. The root must be a LinearLayout,
 * because it is cast to one and returned by getRoot.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.DiscountTagView;

/**
 * The private constructor means every instance comes from bind, so all fifteen fields refer to
 * views found under the same root.
 */
public final class KotlinPackageOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is itself a View with an id, so it is found and checked like the
   * other fields, and a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barriePrice;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final TextView freeCancelHotelTextView;

  @NonNull
  public final ConstraintLayout gridItemFeatures;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final DiscountTagView tagViewGroup;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvLowestPriceTag;

  @NonNull
  public final TextView tvOptionInCash;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txDestiny;

  @NonNull
  public final TextView txItemLabel;

  @NonNull
  public final TextView txLabelDays;

  @NonNull
  public final TextView txLabelPeople;

  /**
   * Stores arguments only; bind has already checked that none of them is null.
   */
  private KotlinPackageOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barriePrice, @NonNull Button btBuy, @NonNull ConstraintLayout clPrices,
      @NonNull TextView freeCancelHotelTextView, @NonNull ConstraintLayout gridItemFeatures,
      @NonNull TextView priceTextView, @NonNull DiscountTagView tagViewGroup,
      @NonNull TextView titleTextView, @NonNull TextView tvLowestPriceTag,
      @NonNull TextView tvOptionInCash, @NonNull TextView txDescription,
      @NonNull TextView txDestiny, @NonNull TextView txItemLabel, @NonNull TextView txLabelDays,
      @NonNull TextView txLabelPeople) {
    this.rootView = rootView;
    this.barriePrice = barriePrice;
    this.btBuy = btBuy;
    this.clPrices = clPrices;
    this.freeCancelHotelTextView = freeCancelHotelTextView;
    this.gridItemFeatures = gridItemFeatures;
    this.priceTextView = priceTextView;
    this.tagViewGroup = tagViewGroup;
    this.titleTextView = titleTextView;
    this.tvLowestPriceTag = tvLowestPriceTag;
    this.tvOptionInCash = tvOptionInCash;
    this.txDescription = txDescription;
    this.txDestiny = txDestiny;
    this.txItemLabel = txItemLabel;
    this.txLabelDays = txLabelDays;
    this.txLabelPeople = txLabelPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KotlinPackageOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static KotlinPackageOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes get LayoutParams; attaching is left to
    // the explicit addView below, so the value returned is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.kotlin_package_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, provided it is a LinearLayout containing every required
   * id.
   */
  @NonNull
  public static KotlinPackageOptionViewBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the failed id. For
      // example, if barriePrice and btBuy are found but clPrices is not, id stays R.id.clPrices
      // and the remaining twelve lookups are skipped.
      id = R.id.barriePrice;
      Barrier barriePrice = ViewBindings.findChildViewById(rootView, id);
      if (barriePrice == null) {
        break missingId;
      }

      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      // The same id name is also looked up by other bindings, but each search covers only the root
      // passed to this bind, so views in separate layouts do not collide.
      id = R.id.freeCancelHotelTextView;
      TextView freeCancelHotelTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeCancelHotelTextView == null) {
        break missingId;
      }

      id = R.id.gridItemFeatures;
      ConstraintLayout gridItemFeatures = ViewBindings.findChildViewById(rootView, id);
      if (gridItemFeatures == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The result is assigned straight to a DiscountTagView variable, so the view under this id
      // must be of that type.
      id = R.id.tag_view_group;
      DiscountTagView tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvLowestPriceTag;
      TextView tvLowestPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPriceTag == null) {
        break missingId;
      }

      id = R.id.tvOptionInCash;
      TextView tvOptionInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionInCash == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txDestiny;
      TextView txDestiny = ViewBindings.findChildViewById(rootView, id);
      if (txDestiny == null) {
        break missingId;
      }

      id = R.id.txItemLabel;
      TextView txItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txItemLabel == null) {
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

      // Reached only when all fifteen lookups succeed. The LinearLayout cast comes last, so a
      // wrong root type raises ClassCastException rather than the missing-view error.
      return new KotlinPackageOptionViewBinding((LinearLayout) rootView, barriePrice, btBuy,
          clPrices, freeCancelHotelTextView, gridItemFeatures, priceTextView, tagViewGroup,
          titleTextView, tvLowestPriceTag, tvOptionInCash, txDescription, txDestiny, txItemLabel,
          txLabelDays, txLabelPeople);
    }
    // Converts the stored numeric id into its package:type/entry name, so the message reads like
    // package:id/clPrices rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; later ids were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
