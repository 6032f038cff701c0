/*
 * Binds the activity_app_config layout, whose LinearLayout root is also exposed as frameLayout.
 * bind does no child lookups and just casts the root, so the only checks are the explicit null
 * test and the cast.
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

public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  private ActivityAppConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    // No child lookup follows to dereference rootView, and casting null succeeds, so without this
    // check a null root would give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout is the root itself, so getRoot() and frameLayout return the same view. A root of
    // another type throws ClassCastException.
    LinearLayout frameLayout = (LinearLayout) rootView;

    return new ActivityAppConfigBinding((LinearLayout) rootView, frameLayout);
  }
}
