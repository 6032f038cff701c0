/*
 * Gives typed access to the views of the activity_hotel_map_list layout: a content frame, a
 * toolbar wrapped in its own ToolbarNewLayoutBinding, and a CustomViewPager. Both inflate
 * overloads inflate the layout and then pass its root to bind, and callers holding an already
 * inflated root can call bind directly. bind finds each required child by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so any instance it returns
 * has all its fields set.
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
import br.com.drarerio.views.CustomViewPager;

public final class ActivityHotelMapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityHotelMapListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarNewLayoutBinding toolbarLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters; the view is attached by addView below and only when attachToParent is true,
    // which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelMapListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // just searched for, so the code after the block can report exactly which view is missing.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding, and
      // that binding's bind runs its own required-view checks.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHotelMapListBinding((ConstraintLayout) rootView, contentFrame,
          binding_toolbarLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
