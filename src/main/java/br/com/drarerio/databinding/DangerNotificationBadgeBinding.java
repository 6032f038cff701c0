/*
 * Wraps the danger_notification_badge layout and exposes only its FrameLayout root; no child views
 * are bound.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class DangerNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DangerNotificationBadgeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.danger_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerNotificationBadgeBinding bind(@NonNull View rootView) {
    // There is nothing to look up, so a null root is the only case checked before the cast. A root
    // that is not a FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DangerNotificationBadgeBinding((FrameLayout) rootView);
  }
}
