/*
 * Binds hotel_detail_commodities_layout, a LinearLayout root with seven TextViews: btn_amenity,
 * five numbered commodity texts and a title. inflate creates the tree, and bind looks up each view
 * in declaration order. bind stops at the first missing id and throws with its resource name. When
 * all seven exist, they are passed in the same order to the private constructor, and each field is
 * final and non-null afterwards.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HotelDetailCommoditiesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAmenity;

  /**
   * commoditiesText1 to commoditiesText5 are five separate fields, not a list; each must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView commoditiesText1;

  @NonNull
  public final TextView commoditiesText2;

  @NonNull
  public final TextView commoditiesText3;

  @NonNull
  public final TextView commoditiesText4;

  @NonNull
  public final TextView commoditiesText5;

  @NonNull
  public final TextView commoditiesTitle;

  /**
   * Argument order matches field order; swapping two TextView parameters would still compile but
   * bind the wrong views.
   */
  private HotelDetailCommoditiesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAmenity, @NonNull TextView commoditiesText1,
      @NonNull TextView commoditiesText2, @NonNull TextView commoditiesText3,
      @NonNull TextView commoditiesText4, @NonNull TextView commoditiesText5,
      @NonNull TextView commoditiesTitle) {
    this.rootView = rootView;
    this.btnAmenity = btnAmenity;
    this.commoditiesText1 = commoditiesText1;
    this.commoditiesText2 = commoditiesText2;
    this.commoditiesText3 = commoditiesText3;
    this.commoditiesText4 = commoditiesText4;
    this.commoditiesText5 = commoditiesText5;
    this.commoditiesTitle = commoditiesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailCommoditiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailCommoditiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.hotel_detail_commodities_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailCommoditiesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_amenity;
      TextView btnAmenity = ViewBindings.findChildViewById(rootView, id);
      if (btnAmenity == null) {
        break missingId;
      }

      // The five numbered lookups run in order from 1 to 5, so with text3 and text5 both missing,
      // the error names commodities_text3.
      id = R.id.commodities_text1;
      TextView commoditiesText1 = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesText1 == null) {
        break missingId;
      }

      id = R.id.commodities_text2;
      TextView commoditiesText2 = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesText2 == null) {
        break missingId;
      }

      id = R.id.commodities_text3;
      TextView commoditiesText3 = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesText3 == null) {
        break missingId;
      }

      id = R.id.commodities_text4;
      TextView commoditiesText4 = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesText4 == null) {
        break missingId;
      }

      id = R.id.commodities_text5;
      TextView commoditiesText5 = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesText5 == null) {
        break missingId;
      }

      id = R.id.commodities_title;
      TextView commoditiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new HotelDetailCommoditiesLayoutBinding((LinearLayout) rootView, btnAmenity,
          commoditiesText1, commoditiesText2, commoditiesText3, commoditiesText4, commoditiesText5,
          commoditiesTitle);
    }
    // id holds the last assigned id, which is the lookup that failed; getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
