/*
 * Binds the destination screen's layout, whose only required child is a fragment container, to a
 * typed field. An inflate overload builds the view tree from activity_destination and hands its
 * root to bind, which returns a new instance or throws a NullPointerException naming the missing
 * id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityDestinationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navDestinationFragment;

  private ActivityDestinationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navDestinationFragment) {
    this.rootView = rootView;
    this.navDestinationFragment = navDestinationFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a parent only supplies layout parameters until
    // addView runs when attaching is requested.
    View root = inflater.inflate(R.layout.activity_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a miss throws right here, using the id just
    // searched.
    int id = R.id.navDestinationFragment;
    FragmentContainerView navDestinationFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navDestinationFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes a CoordinatorLayout at the top of the layout; any other type raises
    // ClassCastException.
    return new ActivityDestinationBinding((CoordinatorLayout) rootView, navDestinationFragment);
  }
}
