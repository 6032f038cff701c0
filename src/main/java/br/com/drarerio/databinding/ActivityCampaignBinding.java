/*
 * Binds the campaign screen's layout to typed fields. An inflate overload builds the view tree
 * from activity_campaign and passes the root to bind. Bind looks up the fragment container and the
 * toolbar child, wraps the toolbar in a ToolbarNewLayoutBinding and returns a filled instance. If
 * either child is missing, bind throws a NullPointerException naming the first missing id, so no
 * partly filled object is returned.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navCampaignFragment;

  /**
   * Nested binding over the toolbarLayout child; views inside the toolbar are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private ActivityCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navCampaignFragment,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.navCampaignFragment = navCampaignFragment;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; the parent only provides layout parameters, and
    // the view is added to it explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched. For example, when
    // only the toolbar is absent it holds R.id.toolbarLayout, and the throw after the block
    // reports that name.
    missingId: {
      id = R.id.navCampaignFragment;
      FragmentContainerView navCampaignFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navCampaignFragment == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The root cast assumes that the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityCampaignBinding((ConstraintLayout) rootView, navCampaignFragment,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
