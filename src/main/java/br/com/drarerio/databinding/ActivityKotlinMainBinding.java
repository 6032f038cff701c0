/*
 * Gives typed access to the views of the activity_kotlin_main layout: the root ConstraintLayout, a
 * frame layout and a BottomNavigationView. The inflate overloads inflate the layout and hand its
 * root to bind, which can also be called directly on an already inflated root. bind checks the two
 * child views in order and throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityKotlinMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityKotlinMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frameLayout,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKotlinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKotlinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kotlin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKotlinMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If the cast above succeeds, only these two children can be missing, and id records
      // whichever lookup failed.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // container and rootView are the same object here, so getRoot() and container always return
      // the same view.
      return new ActivityKotlinMainBinding((ConstraintLayout) rootView, container, frameLayout,
          navigation);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
