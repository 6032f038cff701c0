/*
 * Binds inspire_fragment, a ConstraintLayout screen with a SearchTabView, a StoryView and a
 * Button, so a fragment can reach them through typed fields. bind reuses the root as
 * constraintLayout, then looks up the other three by id. It either returns a holder with all four
 * set or throws a NullPointerException naming the first id not found. inflate creates the layout
 * and routes through bind, so both paths apply the same checks.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.search.SearchTabView;
import br.com.drarerio.views.stories.StoryView;

public final class InspireFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, but exposed as a public field, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SearchTabView searchTab;

  @NonNull
  public final StoryView storyView;

  /**
   * Declared as Button, so a view with this id of any other type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button tvDestination;

  private InspireFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull SearchTabView searchTab,
      @NonNull StoryView storyView, @NonNull Button tvDestination) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.searchTab = searchTab;
    this.storyView = storyView;
    this.tvDestination = tvDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspire_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspireFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.searchTab;
      SearchTabView searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.storyView;
      StoryView storyView = ViewBindings.findChildViewById(rootView, id);
      if (storyView == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      Button tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      return new InspireFragmentBinding((ConstraintLayout) rootView, constraintLayout, searchTab,
          storyView, tvDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
