/*
 * Binds R.layout.on_boarding_dialog, whose root holds two included layouts: the location screen
 * and the privacy screen. bind finds the root of each include by id and hands it to that layout's
 * own binding class through its bind. The dialog binding therefore exposes nested bindings rather
 * than raw views. A failure inside a nested bind propagates as that binding's own exception.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OnBoardingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnBoardingLocationFragmentBinding onBoardingLocationLayout;

  @NonNull
  public final OnBoardingPrivacyFragmentBinding onBoardingPrivacyLayout;

  private OnBoardingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnBoardingLocationFragmentBinding onBoardingLocationLayout,
      @NonNull OnBoardingPrivacyFragmentBinding onBoardingPrivacyLayout) {
    this.rootView = rootView;
    this.onBoardingLocationLayout = onBoardingLocationLayout;
    this.onBoardingPrivacyLayout = onBoardingPrivacyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_boarding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.onBoardingLocationLayout;
      // The included layout is found as a plain View, because only the nested bind casts it to its
      // concrete root type.
      View onBoardingLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLocationLayout == null) {
        break missingId;
      }
      // This runs before the privacy lookup, so a fault inside the location layout is reported
      // even if the privacy layout is also missing. OnBoardingLocationFragmentBinding.bind casts
      // this view to ConstraintLayout, so the included root must be one.
      OnBoardingLocationFragmentBinding binding_onBoardingLocationLayout = OnBoardingLocationFragmentBinding.bind(onBoardingLocationLayout);

      id = R.id.onBoardingPrivacyLayout;
      View onBoardingPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyLayout == null) {
        break missingId;
      }
      OnBoardingPrivacyFragmentBinding binding_onBoardingPrivacyLayout = OnBoardingPrivacyFragmentBinding.bind(onBoardingPrivacyLayout);

      return new OnBoardingDialogBinding((ConstraintLayout) rootView,
          binding_onBoardingLocationLayout, binding_onBoardingPrivacyLayout);
    }
    // Here id is the outer include id. Views missing inside an include throw from the nested bind
    // before this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
