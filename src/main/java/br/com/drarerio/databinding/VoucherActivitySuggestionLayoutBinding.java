/*
 * Binds voucher_activity_suggestion_layout, a LinearLayout holding a CirclePageIndicator from the
 * viewpagerindicator library and a ViewPagerCustomDuration pager from the app's views package.
 * bind takes the root itself as clVoucherActivitySuggestion and finds only the indicator and the
 * pager by id, both of which are required. Nothing here connects the indicator to the pager.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.ViewPagerCustomDuration;

import com.viewpagerindicator.CirclePageIndicator;

public final class VoucherActivitySuggestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, so this public field and getRoot() return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clVoucherActivitySuggestion;

  @NonNull
  public final CirclePageIndicator cpiActivitySuggestion;

  @NonNull
  public final ViewPagerCustomDuration vpcdActivitySuggestion;

  private VoucherActivitySuggestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clVoucherActivitySuggestion,
      @NonNull CirclePageIndicator cpiActivitySuggestion,
      @NonNull ViewPagerCustomDuration vpcdActivitySuggestion) {
    this.rootView = rootView;
    this.clVoucherActivitySuggestion = clVoucherActivitySuggestion;
    this.cpiActivitySuggestion = cpiActivitySuggestion;
    this.vpcdActivitySuggestion = vpcdActivitySuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherActivitySuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root comes back detached unless attachToParent is true, in which case it is added to
   * parent afterwards; that path needs a non-null parent.
   */
  @NonNull
  public static VoucherActivitySuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_activity_suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherActivitySuggestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before id is ever assigned; Java accepts this because every break below follows an
      // assignment to id, so the failure path always reads a set value. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout clVoucherActivitySuggestion = (LinearLayout) rootView;

      id = R.id.cpiActivitySuggestion;
      CirclePageIndicator cpiActivitySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (cpiActivitySuggestion == null) {
        break missingId;
      }

      // Checked after the indicator, so when both are missing only cpiActivitySuggestion is named
      // in the exception.
      id = R.id.vpcdActivitySuggestion;
      ViewPagerCustomDuration vpcdActivitySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (vpcdActivitySuggestion == null) {
        break missingId;
      }

      return new VoucherActivitySuggestionLayoutBinding((LinearLayout) rootView,
          clVoucherActivitySuggestion, cpiActivitySuggestion, vpcdActivitySuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
