/*
 * Holds typed references to the views of the pager_gallery_layout layout: a RelativeLayout root
 * holding a LinearLayout, two TextViews and a FrameLayout. inflate builds the view and passes it
 * to bind. bind finds the four children by id in order and throws naming the first one missing;
 * otherwise it returns them with the root cast and stored as both rootView and
 * pagerGaleryContainer.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PagerGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bfSeal;

  @NonNull
  public final TextView blackFridayTextView;

  @NonNull
  public final TextView customPageNumberIndicator;

  /**
   * Typed as FrameLayout, so bind accepts any FrameLayout or subclass found under this id.
   */
  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final RelativeLayout pagerGaleryContainer;

  private PagerGalleryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bfSeal,
      @NonNull TextView blackFridayTextView, @NonNull TextView customPageNumberIndicator,
      @NonNull FrameLayout pager, @NonNull RelativeLayout pagerGaleryContainer) {
    this.rootView = rootView;
    this.bfSeal = bfSeal;
    this.blackFridayTextView = blackFridayTextView;
    this.customPageNumberIndicator = customPageNumberIndicator;
    this.pager = pager;
    this.pagerGaleryContainer = pagerGaleryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but adding to it happens only below, so
    // attachToParent true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.pager_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PagerGalleryLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // These ids use underscore names while the fields hold camel-case forms; only the id takes
      // part in the lookup, never the field name.
      id = R.id.bf_seal;
      LinearLayout bfSeal = ViewBindings.findChildViewById(rootView, id);
      if (bfSeal == null) {
        break missingId;
      }

      id = R.id.black_friday_text_view;
      TextView blackFridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackFridayTextView == null) {
        break missingId;
      }

      id = R.id.custom_page_number_indicator;
      TextView customPageNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customPageNumberIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      FrameLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast last, after the four lookups, so a root that is not a RelativeLayout
      // shows up as ClassCastException only when every child is present.
      RelativeLayout pagerGaleryContainer = (RelativeLayout) rootView;

      return new PagerGalleryLayoutBinding((RelativeLayout) rootView, bfSeal, blackFridayTextView,
          customPageNumberIndicator, pager, pagerGaleryContainer);
    }
    // Example: with bf_seal present and black_friday_text_view absent, id holds
    // R.id.black_friday_text_view when the block is left, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
