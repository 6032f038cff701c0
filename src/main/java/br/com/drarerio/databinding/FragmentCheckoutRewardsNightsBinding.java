/*
 * Binds the rewards-nights checkout layout. inflate produces the view tree and passes its root to
 * bind. bind finds five required views, including the included toolbar, which is wrapped in its
 * own binding. The result exposes these as final fields beside a LinearLayout root from getRoot.
 * Binding either completes with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCheckoutRewardsNightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCheckoutNightsContinue;

  @NonNull
  public final ConstraintLayout clCheckoutNights;

  @NonNull
  public final CardView cvCheckoutNightsButtonContainer;

  @NonNull
  public final RecyclerView rvCheckoutNights;

  /**
   * The included toolbar, held through its own binding so its inner views are reachable.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private FragmentCheckoutRewardsNightsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCheckoutNightsContinue, @NonNull ConstraintLayout clCheckoutNights,
      @NonNull CardView cvCheckoutNightsButtonContainer, @NonNull RecyclerView rvCheckoutNights,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btCheckoutNightsContinue = btCheckoutNightsContinue;
    this.clCheckoutNights = clCheckoutNights;
    this.cvCheckoutNightsButtonContainer = cvCheckoutNightsButtonContainer;
    this.rvCheckoutNights = rvCheckoutNights;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutRewardsNightsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutRewardsNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so inflate returns the layout's root and not the parent. addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_checkout_rewards_nights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutRewardsNightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor, and the id last assigned identifies the
    // failed lookup.
    missingId: {
      id = R.id.btCheckoutNightsContinue;
      Button btCheckoutNightsContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCheckoutNightsContinue == null) {
        break missingId;
      }

      id = R.id.clCheckoutNights;
      ConstraintLayout clCheckoutNights = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutNights == null) {
        break missingId;
      }

      id = R.id.cvCheckoutNightsButtonContainer;
      CardView cvCheckoutNightsButtonContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCheckoutNightsButtonContainer == null) {
        break missingId;
      }

      id = R.id.rvCheckoutNights;
      RecyclerView rvCheckoutNights = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutNights == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View, since it is the top of an included layout that the nested binding
      // handles.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is the last lookup here, so any failure inside the nested bind happens only
      // after the other four views were found.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCheckoutRewardsNightsBinding((LinearLayout) rootView,
          btCheckoutNightsContinue, clCheckoutNights, cvCheckoutNightsButtonContainer,
          rvCheckoutNights, binding_toolbarLayout);
    }
    // If both clCheckoutNights and rvCheckoutNights are absent, the earlier check breaks first and
    // only R.id.clCheckoutNights is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
