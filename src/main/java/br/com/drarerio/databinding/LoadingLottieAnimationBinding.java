/*
 * Wraps loading_lottie_animation, a layout whose root is a LottieAnimationView from the Lottie
 * library, and exposes that same view as lavProgress. bind needs no child lookups; it only rejects
 * a null root and casts it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingLottieAnimationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lavProgress;

  private LoadingLottieAnimationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lavProgress) {
    this.rootView = rootView;
    this.lavProgress = lavProgress;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lottie_animation, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieAnimationBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and reach the constructor; here it
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lavProgress and rootView are one object. A root of another type fails here with
    // ClassCastException.
    LottieAnimationView lavProgress = (LottieAnimationView) rootView;

    return new LoadingLottieAnimationBinding((LottieAnimationView) rootView, lavProgress);
  }
}
