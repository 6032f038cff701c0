/*
 * Binds invalid_package_validity_dates_layout and exposes only its root LinearLayout, both as
 * rootView and as clOrderValidityDatesInvalid. With no child lookups, bind fails only on a null
 * root or on a root of the wrong type.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class InvalidPackageValidityDatesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clOrderValidityDatesInvalid;

  private InvalidPackageValidityDatesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clOrderValidityDatesInvalid) {
    this.rootView = rootView;
    this.clOrderValidityDatesInvalid = clOrderValidityDatesInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidPackageValidityDatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidPackageValidityDatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root, because passing the
    // flag through would hand it parent instead.
    View root = inflater.inflate(R.layout.invalid_package_validity_dates_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidPackageValidityDatesLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from becoming a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same cast as for the root below, so the two fields end up sharing one view.
    LinearLayout clOrderValidityDatesInvalid = (LinearLayout) rootView;

    return new InvalidPackageValidityDatesLayoutBinding((LinearLayout) rootView,
        clOrderValidityDatesInvalid);
  }
}
