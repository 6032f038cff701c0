/*
 * Binds the layout_home_item_progress layout: a LinearLayout root containing one
 * LottieAnimationView. inflate delegates to bind, which requires that single child and builds the
 * instance. The root is exposed twice, through getRoot and through the progressRoot field.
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

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutHomeItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView itemProgressBar;

  /**
   * Refers to the same LinearLayout object that getRoot returns, because bind assigns it by
   * casting rootView.
   */
  @NonNull
  public final LinearLayout progressRoot;

  private LayoutHomeItemProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView itemProgressBar, @NonNull LinearLayout progressRoot) {
    this.rootView = rootView;
    this.itemProgressBar = itemProgressBar;
    this.progressRoot = progressRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static LayoutHomeItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is checked. If itemProgressBar is absent, the break leaves id as
   * R.id.itemProgressBar for the message.
   */
  @NonNull
  public static LayoutHomeItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemProgressBar;
      LottieAnimationView itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      // The root itself fills this field, so no id lookup is done for it; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout progressRoot = (LinearLayout) rootView;

      return new LayoutHomeItemProgressBinding((LinearLayout) rootView, itemProgressBar,
          progressRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
